package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.hajj.campaign.CampaignSelectionScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

internal class CampaignSelectionRoute(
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

        // hajid is read as a String, and CampaignSelectionScreen receives it as is, null included.
        val hajId = p2.arguments?.getString("hajid")

        // This screen gets a route guard but no navigation state.
        CampaignSelectionScreen(
            hajId = hajId,
            routeGuard = createRouteGuard(contextHolder, onRouteBlocked),
        )
    }
}
