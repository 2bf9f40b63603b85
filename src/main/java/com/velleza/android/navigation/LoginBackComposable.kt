/*
 * Renders the login screen with a route guard and the goto argument, which defaults to "home". The
 * last argument is true, where the plain login destination passes false.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.login.LoginScreen
import androidx.navigation.NavHostController

class LoginBackComposable(private val navController: NavHostController, private val checkRouteDisabled: (String) -> Boolean) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var str = entry.arguments?.getString("goto")
        // Also covers an entry with no arguments.
        if (str == null) {
            str = "home"
        }
        LoginScreen(createRouteGuard(navController, checkRouteDisabled), str, true)
    }
}
