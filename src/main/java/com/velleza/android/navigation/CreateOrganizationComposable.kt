/*
 * Builds the create-organization destination from the goto and servicecode arguments, with goto
 * defaulting to "home". It passes a route guard and a callback that takes Sso.UserDetails, but no
 * navigation state.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.login.corporate.create.CreateOrganizationScreen
import androidx.navigation.NavHostController
import com.velleza.android.data.entities.Sso

class CreateOrganizationComposable(private val navController: NavHostController, private val checkRouteDisabled: (String) -> Boolean, private val onNavigationEvent: (Sso.UserDetails) -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        var str = entry.arguments?.getString("goto")
        val str2 = entry.arguments?.getString("servicecode")
        if (str == null) {
            str = "home"
        }
        // Goto comes before servicecode here, the reverse of the corporate login destination.
        CreateOrganizationScreen(str, str2, createRouteGuard(navController, checkRouteDisabled), onNavigationEvent)
    }
}
