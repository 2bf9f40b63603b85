package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.home.donation.DonationDetailScreen
import androidx.navigation.NavBackStackEntry

internal class DonationDetailRoute(
    private val onOpenDonation: (String?, String?) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // No route guard is used here. The id argument may be null, and onOpenDonation goes
        // straight to the screen.
        DonationDetailScreen(
            id = p2.arguments?.getString("id"),
            onOpenDonation = onOpenDonation,
        )
    }
}
