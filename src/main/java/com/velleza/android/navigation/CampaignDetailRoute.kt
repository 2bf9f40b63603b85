package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class CampaignDetailRoute(
    private val contextHolder: NavHostController,
    private val onRouteBlocked: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // Bundle.getLong gives 0 for a missing campaignid, so id is null only when there are no
        // arguments. onBack builds a new route guard on each call.
        CampaignDetailScreen(
            campaignId = p2.arguments?.getLong("campaignid"),
            hajId = p2.arguments?.getString("hajid"),
            popRouteUpTo = { createRouteGuard(contextHolder, onRouteBlocked)(it) },
        )
    }
}
