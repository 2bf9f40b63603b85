/*
 * Shows the services screen with only a route guard built from the controller and the
 * disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.services.ServicesScreen
import androidx.navigation.NavHostController

class ServicesComposable(private val navController: NavHostController, private val checkRouteDisabled: (String) -> Boolean) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The entry's arguments are ignored, so this destination renders the same way whatever
        // route arguments it receives.
        ServicesScreen(createRouteGuard(navController, checkRouteDisabled))
    }
}
