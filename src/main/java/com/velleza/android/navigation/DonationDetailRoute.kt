/*
 * Shows the donation detail screen for the id argument of a back stack entry. onOpenDonation is
 * passed through unchanged, so opening a donation from the screen is handled by whoever built this
 * route.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.velleza.android.data.entities.Donation
import com.velleza.android.ui.home.donation.DonationDetailScreen
import androidx.navigation.NavBackStackEntry

internal class DonationDetailRoute(
    private val onOpenDonation: (Donation.Project, Int) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        DonationDetailScreen(
            donationId = p2.arguments?.getString("id"),
            showDonationBottomSheet = onOpenDonation,
        )
    }
}
