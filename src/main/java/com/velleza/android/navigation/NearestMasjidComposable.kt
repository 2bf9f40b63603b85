package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.nearestmasjid.MasjidFeedbackHandler
import com.velleza.android.ui.nearestmasjid.NearestMasjidScreen
import androidx.navigation.NavHostController

/**
 * Takes no nav arguments; a mosque the screen hands on opens its feedback route through the route
 * guard built from the controller and the auth callback.
 */
class NearestMasjidComposable(private val navController: NavHostController, private val checkRouteDisabled: (String) -> Boolean) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        NearestMasjidScreen(MasjidFeedbackHandler(createRouteGuard(navController, checkRouteDisabled)))
    }
}
