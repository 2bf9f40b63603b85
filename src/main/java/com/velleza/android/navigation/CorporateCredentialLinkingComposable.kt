/*
 * Builds the corporate credential-linking destination from a back stack entry. It reads the goto,
 * email and servicecode arguments, substitutes "home" when goto is absent, and passes all three to
 * the screen. A route guard built from the controller and the disabled-route check goes in too,
 * along with a navigation state from the same controller.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingScreen
import androidx.navigation.NavHostController

class CorporateCredentialLinkingComposable(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var str = entry.arguments?.getString("goto")
        val str2 = entry.arguments?.getString("email")
        val str3 = entry.arguments?.getString("servicecode")
        // Either a missing goto key or an entry with no arguments gives "home". Email and
        // servicecode are never defaulted and can reach the screen as null.
        if (str == null) {
            str = "home"
        }
        CorporateCredentialLinkingScreen(
            str2,
            str3,
            str,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController)
        )
    }
}
