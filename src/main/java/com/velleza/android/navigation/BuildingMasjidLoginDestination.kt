/*
 * Shows the building-masjid login screen; each time it composes it first pops its own entry off
 * the back stack, then gives the screen a route guard built from the nav controller and the
 * disabled-route check.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.buildingmasjid.BuildingMasjidLoginScreen

internal class BuildingMasjidLoginDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // Remove this destination itself from the back stack
        val destinationId = backStackEntry.destination.id
        // With inclusive true this entry and any entries above it are removed, and saveState false
        // keeps no saved state for them.
        navController.popBackStack(destinationId, true, false)

        BuildingMasjidLoginScreen(
            onNavigate = createRouteGuard(navController, checkRouteDisabled)
        )
    }
}
