package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mediacenter.NewsDetailScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for one news item, selected by its slug string.
 */
internal class NewsDetailEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // slug is null when arguments is null. A navigation state is requested from navController
        // each time invoke runs.
        NewsDetailScreen(
            newsId = backStackEntry.arguments?.getString("slug"),
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            onBack = createNavigationState(navController),
        )
    }
}
