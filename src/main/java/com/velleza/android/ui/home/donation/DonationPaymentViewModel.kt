/*
 * Holds the donation payment screen's state as a StateFlow. Within the view model,
 * updatePaymentState is the only writer, and storing a non-null response switches the screen from
 * the payment page to the receipt. The repositories are injected through Hilt.
 */
package com.velleza.android.ui.home.donation

import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.Donation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.AlertStateHolder
import app.data.repository.DonationRepository
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DonationPaymentViewModel @Inject constructor(
    val donationRepo: DonationRepository,
    val alertStateRepo: AlertStateHolder,
    val ssoAuthUseCase: SsoAuthUseCase,
) : ViewModel() {

    private val ssoAuthFlow = ssoAuthUseCase.observeCountries()

    /**
     * This is the writable backing flow; the screen collects the read-only uiState view built from
     * it.
     */
    val _uiState = MutableStateFlow(DonationPaymentState(false, false, null, false))
    val uiState = _uiState.asStateFlow()

    /**
     * For example, isSuccess = false with a response shows the failure receipt, while isSuccess =
     * true with a null response keeps the payment page visible.
     */
    fun updatePaymentState(
        isSuccess: Boolean,
        response: Donation.UpdatePaymentResponse?
    ) {
        // copy keeps every field not named here, so other state values survive each update.
        _uiState.value = _uiState.value.copy(
            showReceipt = response != null,
            isPaymentSuccess = isSuccess,
            paymentResponse = response
        )
    }

}
