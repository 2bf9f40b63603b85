/*
 * Builds the corporate OTP-linking destination from the email, servicecode and goto arguments,
 * with goto defaulting to "home". It follows the same shape as credential linking, passing a route
 * guard and a navigation state built from the controller.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingScreen
import androidx.navigation.NavHostController

class CorporateOtpLinkingComposable(private val navController: NavHostController, private val checkRouteDisabled: (String) -> Boolean) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var str = entry.arguments?.getString("goto")
        val str2 = entry.arguments?.getString("email")
        val str3 = entry.arguments?.getString("servicecode")
        // Only goto is defaulted; email and servicecode pass through and may be null.
        if (str == null) {
            str = "home"
        }
        CorporateOtpLinkingScreen(
            str2,
            str3,
            str,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController)
        )
    }
}
