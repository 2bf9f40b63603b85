/*
 * Turns drawer gestures off, then shows the UAE Pass login screen with the route it should
 * continue to, taken from the "goto" argument or defaulting to "home".
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.login.UaePassLoginScreen

internal class UaePassLoginRoute(
    private val navController: NavHostController,
    private val drawerGesturesEnabled: (Boolean) -> Unit,
    private val checkRouteDisabled: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        var target = backStackEntry.arguments?.getString("goto")
        // Called directly during composition, so it repeats on every recomposition; nothing in
        // this route turns gestures back on.
        drawerGesturesEnabled(false)
        // Without an explicit target the login continues to the home route.
        if (target == null) {
            target = "home"
        }

        UaePassLoginScreen(
            nextRoute = target,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
        )
    }
}
