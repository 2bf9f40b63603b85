/*
 * Builds the corporate login destination from the servicecode and goto arguments, with goto
 * defaulting to "home". It gives the screen a route guard, a navigation state and the
 * onNavigationEvent callback, which the screen receives unchanged.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.login.corporate.login.CorporateLoginScreen
import androidx.navigation.NavHostController

class CorporateLoginComposable(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onNavigationEvent: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var str = entry.arguments?.getString("goto")
        val str2 = entry.arguments?.getString("servicecode")
        // Only goto gets a fallback; servicecode can be null.
        if (str == null) {
            str = "home"
        }
        // Servicecode comes before goto here, unlike the create-organization destination.
        CorporateLoginScreen(
            str2,
            str,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
            onNavigationEvent
        )
    }
}
