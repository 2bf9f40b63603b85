/*
 * Supplies the content for the dashboard destination. When the navigation host composes it, it
 * renders HajjOperatorDashboardScreen with a route-click handler built by createRouteGuard from
 * the controller and the disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.HajjOperatorDashboardScreen

internal class HajOperatorDashboardRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (String) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // onBack is passed through as onComposing, so the screen, not this route, decides when it
        // is called.
        HajjOperatorDashboardScreen(onRouteClick = createRouteGuard(navController, checkRouteDisabled), onComposing = onBack)
    }
}
