package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class CampaignDetailRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // Bundle.getLong gives 0 for a missing campaignid, so id is null only when there are no
        // arguments. popRouteUpTo pops back to the route it is given (RouteNavigationLambda kind 2),
        // skipped for a disabled route and a route not on the back stack.
        CampaignDetailScreen(
            campaignId = p2.arguments?.getLong("campaignid"),
            hajId = p2.arguments?.getString("hajid"),
            popRouteUpTo = { RouteNavigationLambda(navController, checkRouteDisabled, 2)(it) },
        )
    }
}
