/*
 * Shows the Hajj card screen for the "hajid" route argument. Route requests go through a guard
 * built from navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.card.HajjCardScreen

class HajjCardDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This is null when the arguments bundle or the "hajid" key is missing, and it is passed
        // on unchanged.
        val hajId = backStackEntry.arguments?.getString("hajid")
        HajjCardScreen(
            hajId = hajId,
            onRouteGuard = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}
