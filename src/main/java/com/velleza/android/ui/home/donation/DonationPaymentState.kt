/*
 * Payment screen state: receipt visibility, success, the server's response if any, and loading.
 */
package com.velleza.android.ui.home.donation

import com.velleza.android.data.entities.Donation.UpdatePaymentResponse

data class DonationPaymentState(
    val showReceipt: Boolean,
    val isPaymentSuccess: Boolean,
    val paymentResponse: UpdatePaymentResponse?,
    val isLoading: Boolean
)
