/*
 * Reads an optional goto route from the arguments and shows the user linking form with it. The
 * form also gets a route guard built from the nav controller and the disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import android.os.BaseBundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.HomeRoute
import com.velleza.android.ui.login.UserLinkingFormScreen

internal class UserLinkingFormDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        val bundle: BaseBundle? = backStackEntry.arguments
        // Null here covers both a missing arguments bundle and a bundle without a goto key; either
        // way the route becomes "home", while a given value such as "settings" is kept as is.
        var gotoRoute = bundle?.getString("goto")

        // Fall back to the home route when no target is given
        if (gotoRoute == null) {
            val home = HomeRoute.instance
            gotoRoute = "home"
        }

        UserLinkingFormScreen(
            route = gotoRoute,
            routeGuard = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}
