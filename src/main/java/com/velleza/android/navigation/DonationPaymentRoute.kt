package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.home.donation.DonationPaymentScreen
import state.AddHajjFamilyMemberValidation

internal class DonationPaymentRoute(
    private val onRouteBlocked: (Boolean) -> Unit,
) : (AnimatedContentScope, AddHajjFamilyMemberValidation, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: AddHajjFamilyMemberValidation,
        composer: Composer,
        p4: Int
    ) {
        val url = p2.arguments?.getString("url")
        // The route is unblocked on each composition before the payment page shows, and a null url
        // is passed on as is.
        onRouteBlocked(false)
        DonationPaymentScreen(url = url)
    }
}
