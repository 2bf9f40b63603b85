package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.login.HajjLoginScreen

/**
 * Shows the Hajj login screen; any navigation it requests goes through the supplied checkRouteDisabled, which
 * receives the target route.
 */
class HajjLoginDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Drop this login entry itself from the back stack
        navController.popBackStack(backStackEntry.destination.id, inclusive = true)
        // The screen receives only the guarded navigation callback and no arguments from the
        // back-stack entry.
        HajjLoginScreen(
            onNavigate = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}
