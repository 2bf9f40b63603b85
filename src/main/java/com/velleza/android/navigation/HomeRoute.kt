package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.velleza.android.ui.home.HomeScreen
import state.AddHajjFamilyMemberValidation
import state.ContextHolder

/**
 * Home destination. Only the constructor callbacks and contextHolder reach HomeScreen; nothing is
 * read from the route arguments.
 */
internal class HomeRoute(
    private val contextHolder: ContextHolder,
    private val onRouteBlocked: (Boolean) -> Unit,
    private val onSectionOpen: (String) -> Unit,
    private val onSectionOpenWith: (String, String?) -> Unit,
    private val onCampaigns: (String) -> Unit,
    private val onDonations: (String) -> Unit,
    private val onServices: (String) -> Unit
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {

        HomeScreen(
            routeGuard = createRouteGuard(contextHolder, onRouteBlocked),
            refresh = remember { {} },
            onSectionOpen = onSectionOpen,
            onSectionOpenWith = onSectionOpenWith,
            onAllCampaigns = onCampaigns,
            onAllDonations = onDonations,
            onRouteBlocked = onRouteBlocked,
            onServices = onServices,
        )
    }
}
