package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.buildingmasjid.BuildingMasjidScreen

/**
 * Destination for the building-masjid screen. onAction is forwarded unchanged as its flag
 * callback, while routeCallback only feeds the route guard.
 */
internal class AwqafNavHostDestination116(
    private val navController: NavHostController,
    private val routeCallback: (Boolean) -> Unit,
    private val onAction: (Boolean) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val navigationState = navController.createNavigationState()
        BuildingMasjidScreen(
            routeGuard = navController.createRouteGuard(routeCallback),
            navigationState = navigationState,
            onFlagChange = onAction
        )
    }
}
