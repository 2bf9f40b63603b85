/*
 * Supplies the destination for UserLinkingPopupScreen, passing the "goto" argument as goToRoute
 * along with a route callback from createRouteGuard(navController, checkRouteDisabled).
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.login.UserLinkingPopupScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for the user-linking popup. Navigation from the popup goes through navController's
 * route guard.
 */
internal class UserLinkingPopupEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // The elvis fallback covers both null arguments and a missing "goto", so goToRoute is
        // never null; with no "goto", the screen receives "home".
        UserLinkingPopupScreen(
            goToRoute = backStackEntry.arguments?.getString("goto") ?: "home",
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}
