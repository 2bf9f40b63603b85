/*
 * Backs the donation form. Field edits arrive through a conflated channel and wait for a 350 ms
 * debounce on the default dispatcher, then are validated into the shared validation state.
 * Signed-in user details are collected from the SSO repository. Helpers write the project and
 * loading flag directly into the StateFlow.
 */
package com.velleza.android.ui.home.donation.form

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import java.net.URLEncoder
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository as SsoRepository
import com.velleza.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.data.repository.DonationRepository

class DonationFormViewModel(
    val donationRepo: DonationRepository,
    private val ssoAuthUseCase: SsoRepository
) : ViewModel() {

    val userFlow = ssoAuthUseCase.observeUserDetails()

    /**
     * Public so helpers such as ApplyProjectCoroutine can copy new values into it; readers should
     * observe state instead.
     */
    val _state = MutableStateFlow(DonationFormState())
    val state: StateFlow<DonationFormState> = _state.asStateFlow()

    val formInput = DonationFormInput()
    val validation = DonationFormValidation()

    // Field edits are queued here and validated after a short debounce.
    val inputChannel = Channel<DonationFormBase>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            ssoAuthUseCase.observeUserDetails().collect(UserDetailsCollector(this@DonationFormViewModel))
        }

        // Conflation keeps only the newest unsent edit, and debounce waits for 350 ms without
        // edits. So if two fields change within that window, only the later field is validated.
        viewModelScope.launch(Dispatchers.Default) {
            inputChannel.receiveAsFlow()
                .debounce(350L)
                .collect { input ->
                    onInput(input)
                }
        }
    }

    /**
     * Checks every field and starts the card payment; the gateway's page then opens on the
     * donation payment route, and a refusal is shown as a toast.
     */
    fun submitDonation(context: Context, onRouteClick: (String) -> Unit) {
        viewModelScope.launch {
            // The payment URL is URL-encoded so it can travel as the route's url query parameter;
            // a null redirect URL becomes an empty parameter.
            DonationSubmitContinuation(
                this@DonationFormViewModel,
                onSuccess = { onRouteClick("donationpayment?url=" + URLEncoder.encode(it.redirectUrl.orEmpty(), "utf-8")) },
                onError = { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            )()
        }
    }

    fun setLoading(loading: Boolean) {
        _state.value = _state.value.copy(isLoading = loading)
    }

    /**
     * Only the field named by the input's type changes: it gets an error resource id or is cleared
     * to null.
     */
    fun onInput(input: DonationFormBase) {
        when (input) {
            is FullNameInput -> {
                validation.fullName.value = if (input.input.isBlank()) R.string.required_form_error else null
            }
            is MobileNumberInput -> {
                validation.mobileNumber.value = if (input.input.isBlank()) R.string.donation_mobile_number_required else null
            }
            is EmailInput -> {
                validation.email.value = when {
                    input.input.isBlank() -> R.string.email_required
                    // matches() needs the whole string to fit Android's EMAIL_ADDRESS pattern;
                    // nothing is trimmed, so a leading space fails.
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(input.input).matches() -> R.string.invalid_email_address
                    else -> null
                }
            }
            is TotalAmountInput -> {
                validation.totalAmount.value = if (input.input.isBlank()) R.string.total_amount_empty_error else null
            }
        }
    }
}
