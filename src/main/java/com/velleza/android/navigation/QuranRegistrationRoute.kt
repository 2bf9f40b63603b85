/*
 * Shows QuranRegistrationScreen for a registration type and Emirates ID read from the back stack
 * arguments. It forwards onComplete and wires in a route guard and back navigation built from
 * navController.
 */
package com.velleza.android.navigation

import com.velleza.android.ui.base.AppBarState
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.qurancenter.QuranRegistrationScreen
import com.velleza.android.ui.qurancenter.RegistrationType

internal class QuranRegistrationRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onComplete: (AppBarState) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val registrationType = backStackEntry.arguments?.getString("registrationtype")
        // This key is camel-case, unlike "registrationtype"; a missing value reaches the screen as
        // null.
        val emiratesId = backStackEntry.arguments?.getString("emiratesId")
        // valueOf needs the exact constant name, case included, and throws
        // IllegalArgumentException for anything else; only an absent argument gives null.
        QuranRegistrationScreen(
            registrationType = registrationType?.let { RegistrationType.valueOf(it) },
            emiratesId = emiratesId,
            onComposing = onComplete,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
        )
    }
}
