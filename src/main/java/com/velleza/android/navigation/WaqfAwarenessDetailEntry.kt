package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.waqf.WaqfAwarenessDetailScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for one waqf awareness item, keyed by the integer "id" argument.
 */
internal class WaqfAwarenessDetailEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // id is null only when arguments is null. The screen also gets a navigation state
        // requested from navController on each invoke.
        WaqfAwarenessDetailScreen(
            selectedIndex = backStackEntry.arguments?.getInt("id"),
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            onAction = createNavigationState(navController),
        )
    }
}
