/*
 * Starts a payment status check in the view model's scope, so it is cancelled with the view model.
 * Messages are shown through a dashboard effect handler, and a null reference is sent as an empty
 * string.
 */
package com.velleza.android.ui.home.donation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import kotlinx.coroutines.launch

fun donationPaymentCoroutine(
    viewModel: DonationPaymentViewModel,
    userAutoId: Long?,
    reference: String?,
    context: Context
) {
    val paymentReference = reference ?: ""
    val messageHandler = DashboardEffectHandler(context, 5)
    viewModel.viewModelScope.launch {
        submitPaymentCoroutine(
            viewModel,
            paymentReference,
            messageHandler
        )
    }
}
