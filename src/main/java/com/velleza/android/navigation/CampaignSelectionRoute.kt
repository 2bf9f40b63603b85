/*
 * Shows the campaign selection screen for the hajid argument of a back stack entry. Route clicks
 * from the screen go through a guard built from navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.campaign.CampaignSelectionScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class CampaignSelectionRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    ) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {

        // getString gives null when the key or the whole arguments bundle is missing, and the null
        // is passed on as is.
        val hajId = p2.arguments?.getString("hajid")

        CampaignSelectionScreen(
            hajId = hajId,
            routeGuard = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}
