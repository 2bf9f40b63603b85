/*
 * Shows the hajj dashboard and reads no route arguments. Contract opening goes to onOpenContract,
 * route clicks go through a guard built from navController and checkRouteDisabled, and the back
 * action is built from navController.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.dashboard.HajjDashboardScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class HajjDashboardRoute(
    private val navController: NavHostController,
    private val onOpenContract: (String) -> Unit,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // Both values are rebuilt on each composition of this destination.
        val routeGuard = createRouteGuard(navController, checkRouteDisabled)
        val navigate = createNavigationState(navController)
        HajjDashboardScreen(
            onComposing = onOpenContract,
            onRouteClick = routeGuard,
            goBack = navigate
        )
    }
}
