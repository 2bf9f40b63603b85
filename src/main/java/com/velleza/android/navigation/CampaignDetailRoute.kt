package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

internal class CampaignDetailRoute(
    private val contextHolder: ContextHolder,
    private val onRouteBlocked: (Boolean) -> Unit,
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {
        // Bundle.getLong gives 0 for a missing campaignid, so id is null only when there are no
        // arguments. onBack builds a new route guard on each call.
        CampaignDetailScreen(
            id = p2.arguments?.getLong("campaignid"),
            hajId = p2.arguments?.getString("hajid"),
            onBack = { createRouteGuard(contextHolder, onRouteBlocked)(it) },
        )
    }
}
