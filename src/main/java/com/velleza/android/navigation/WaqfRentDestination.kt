/*
 * Shows the waqf rent screen, which takes no arguments, with only a route guard built from the nav
 * controller and the disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.waqfrent.WaqfRentScreen

internal class WaqfRentDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // A new guard is built from the same controller and check on each composition of this
        // destination.
        WaqfRentScreen(
            onRouteClick = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}
