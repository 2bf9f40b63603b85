/*
 * Shows the waqf rent detail screen titled by the id argument, with a route guard from the nav
 * controller and disabled-route check plus createNavigationState of the controller.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.waqfrent.WaqfRentDetailScreen

internal class WaqfRentDetailDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        WaqfRentDetailScreen(
            title = backStackEntry.arguments?.getString("id"),
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            factory = createNavigationState(navController)
        )
    }
}
