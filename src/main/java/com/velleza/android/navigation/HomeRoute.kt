package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.velleza.android.ui.home.HomeScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Home destination. Only the constructor callbacks and navController reach HomeScreen; nothing is
 * read from the route arguments.
 */
internal class HomeRoute(
    private val navController: NavHostController,
    private val onRouteBlocked: (String) -> Boolean,
    private val onSectionOpen: (Boolean) -> Unit,
    private val onSectionOpenWith: (com.velleza.android.data.entities.Donation.Project, Int) -> Unit,
    private val onCampaigns: (String) -> Unit,
    private val onDonations: (String) -> Unit,
    private val onServices: (String) -> Unit
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {

        HomeScreen(
            onRouteClick = createRouteGuard(navController, onRouteBlocked),
            setTopLogoState = remember { {} },
            showQuickLink = onSectionOpen,
            showDonationBottomSheet = onSectionOpenWith,
            showActivityBottomSheet = onCampaigns,
            showStatusInquirySheet = onDonations,
            checkRouteDisabled = onRouteBlocked,
            onComposing = onServices,
        )
    }
}
