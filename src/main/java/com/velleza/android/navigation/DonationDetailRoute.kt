package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.home.donation.DonationDetailScreen
import state.AddHajjFamilyMemberValidation

internal class DonationDetailRoute(
    private val onOpenDonation: (String?, String?) -> Unit,
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {
        // No route guard is used here. The id argument may be null, and onOpenDonation goes
        // straight to the screen.
        DonationDetailScreen(
            id = p2.arguments?.getString("id"),
            onOpenDonation = onOpenDonation,
        )
    }
}
