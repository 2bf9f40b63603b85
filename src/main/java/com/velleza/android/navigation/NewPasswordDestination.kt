/*
 * Shows the new-password screen, telling it which route to continue to. Route clicks pass through
 * a guard built from navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.login.newpassword.NewPasswordScreen

class NewPasswordDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Only null is replaced by "home": a missing bundle or missing key becomes "home", while
        // an empty string passes through as is.
        val gotoRoute = backStackEntry.arguments?.getString("goto")
            ?: "home"
        NewPasswordScreen(
            goToRoute = gotoRoute,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}
