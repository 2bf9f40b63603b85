/*
 * Supplies the destination for MediaCenterScreen, passing the "page" argument as initialPage
 * together with a route callback from createRouteGuard(navController, checkRouteDisabled).
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mediacenter.MediaCenterScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for the media center. Navigation goes through navController's route guard.
 */
internal class MediaCenterEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // Bundle.getInt returns 0 for a missing "page", so a route without it opens with
        // initialPage 0, while null arrives only when the entry has no arguments at all.
        MediaCenterScreen(
            initialPage = backStackEntry.arguments?.getInt("page"),
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}
