/*
 * Shows the medical dashboard screen for a numeric "hajid" argument. Route clicks go through a
 * guard built from navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.dashboard.HajjMedicalScreen

class HajjMedicalDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // getLong gives 0L for a missing key, so hajjId is null only when the entry has no
        // arguments bundle.
        val hajId = backStackEntry.arguments?.getLong("hajid")

        HajjMedicalScreen(
            hajjId = hajId,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}
