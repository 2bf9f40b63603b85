/*
 * Shows the donation payment screen for the url argument and turns drawer gestures off while the
 * screen is composed.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.home.donation.DonationPaymentScreen
import androidx.navigation.NavBackStackEntry

internal class DonationPaymentRoute(
    private val drawerGesturesEnabled: (Boolean) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        val url = p2.arguments?.getString("url")
        // Runs on every composition, before the screen, and nothing here turns gestures back on. A
        // null url still reaches the screen.
        drawerGesturesEnabled(false)
        DonationPaymentScreen(url = url)
    }
}
