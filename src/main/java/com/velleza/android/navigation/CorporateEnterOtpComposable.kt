/*
 * Builds the corporate OTP-entry destination from the otpRequestId, email, servicecode and goto
 * arguments, with goto defaulting to "home". It hands the screen a route guard, a navigation state
 * and a goBackUntil action, all built from the same controller.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpScreen
import androidx.navigation.NavHostController

class CorporateEnterOtpComposable(private val navController: NavHostController, private val checkRouteDisabled: (String) -> Boolean) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var str = entry.arguments?.getString("goto");
        var str2 = entry.arguments?.getString("email");
        var str3 = entry.arguments?.getString("servicecode");
        // Bundle.getLong yields 0 for a missing key, so this is null only when the entry has no
        // arguments at all.
        var l2 = entry.arguments?.getLong("otpRequestId");
        val str4 = str ?: "home"
        // The request id comes first, ahead of email and servicecode.
        CorporateEnterOtpScreen(l2, str2, str3, str4, createRouteGuard(navController, checkRouteDisabled), createNavigationState(navController), goBackUntil = NavControllerActionLambda(navController, 0))
    }
}
