/*
 * Reuses the UAE Pass login screen in its Logout state. The route to continue to comes from the
 * "state" argument, and both a route guard and a back callback are supplied.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.login.UaePassLoginScreen
import com.velleza.android.util.AuthState

class UaePassLogoutDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The auth state is always Logout here. nextRoute falls back to "home" when "state" is
        // missing.
        UaePassLoginScreen(
            authState = AuthState.Logout,
            nextRoute = backStackEntry.arguments?.getString("state")
                ?: "home",
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
        )
    }
}
