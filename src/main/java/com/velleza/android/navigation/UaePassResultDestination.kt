/*
 * Handles the UAE Pass callback by reading a "url" argument. When the url is blank it sends the
 * user home; otherwise it reads the url's status query parameter to show the login screen in its
 * Success or Failure state. Both of those screens continue to the "state" route, or "home" when
 * that is absent, and get the same guard and back callback.
 */
package com.velleza.android.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.login.UaePassLoginScreen
import com.velleza.android.util.AuthState

class UaePassResultDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val urlString = backStackEntry.arguments?.getString("url")
        // Null, empty and whitespace-only URLs all count as missing, and each triggers navigation
        // to home once, from an effect.
        if (urlString.isNullOrBlank()) {
            // No callback URL: go back to the home screen
            LaunchedEffect(Unit) {
                navController.navigate("home")
            }
        } else {
            // Uri.parse does not validate its input, so a malformed string still reaches
            // getQueryParameter.
            val uri = Uri.parse(urlString)
            // fallbackRoute holds the status query value, or null when the url has no status
            // parameter.
            val fallbackRoute = uri.getQueryParameter("status")
            // This is read separately from "url" and only decides where the screen continues
            // afterwards, never which state it shows.
            val routeForData = backStackEntry.arguments?.getString("state")
            // The comparison is exact and case-sensitive. A url whose query is status=success
            // gives Success, while status=SUCCESS, status=error or no status at all each give
            // Failure.
            if (fallbackRoute == "success") {
                UaePassLoginScreen(
                    authState = AuthState.Success,
                    nextRoute = routeForData ?: "home",
                    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
                    goBack = createNavigationState(navController),
                )
            } else {
                // Every non-success outcome, including a missing status, lands here with the same
                // fallback to "home".
                UaePassLoginScreen(
                    authState = AuthState.Failure,
                    nextRoute = routeForData ?: "home",
                    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
                    goBack = createNavigationState(navController),
                )
            }
        }
    }
}
