/*
 * Shows the hajj data update form for the emiratesid argument, with back navigation and a route
 * guard built from navController, and turns drawer gestures off.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.registration.userform.HajjDataUpdateFormScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class HajjDataUpdateFormRoute(
    private val navController: NavHostController,
    private val drawerGesturesEnabled: (Boolean) -> Unit,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // Called before the emiratesid check, so gestures are turned off even when the form is not
        // shown.
        drawerGesturesEnabled(false)

        val emiratesId = p2.arguments?.getString("emiratesid")

        // Without emiratesid nothing is composed, so the destination stays blank.
        if (emiratesId != null) {
            HajjDataUpdateFormScreen(
                query = emiratesId,
                goBack = createNavigationState(navController),
                onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            )
        }
    }
}
