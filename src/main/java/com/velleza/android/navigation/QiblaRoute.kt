/*
 * Shows QiblaScreen, giving it navigation state from createNavigationState(navController) as its
 * location-cancelled handler; the animation scope and back stack entry are not used.
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qibla.QiblaScreen

/**
 * No route guard here; only navigation state is built from navController.
 */
internal class QiblaRoute(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The navigation state is built again on every recomposition rather than remembered.
        QiblaScreen(onLocationCancelled = createNavigationState(navController))
    }
}
