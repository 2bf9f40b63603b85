/*
 * Keeps the corporate OTP screen's state: the typed code, its validation error, load and error
 * status, and navigation. Edits to otpState are watched through snapshotFlow, with validateOtp
 * checking each value; OtpInputDebouncer is started on the same view model.
 */
package com.velleza.android.ui.login.corporate.otpValidation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository
import com.velleza.android.R
import com.velleza.android.ui.login.LinkingAction
import com.velleza.android.ui.login.LinkingActionRetry
import com.velleza.android.util.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CorporateEnterOtpViewModel @Inject constructor(val ssoAuthUseCase: SsoSessionRepository) : ViewModel() {
    val otpState: MutableState<String?> = mutableStateOf("")

    val validation: CorporateEnterOtpValidation = CorporateEnterOtpValidation(
        otp = mutableStateOf(null)
    )
    /**
     * Starts as Loading; init sets Completed after launching both collectors, and showError
     * switches it to Error.
     */
    val uiState = MutableStateFlow(LoadState.Loading)
    val errorMessage = MutableStateFlow<String?>(value = null)
    val navigationState = MutableStateFlow<LinkingAction>(value = LinkingActionRetry.INSTANCE)
    val navigationStateFlow = navigationState.asStateFlow()
    /**
     * CONFLATED keeps only the latest unread LinkingAction, so send never waits and older events
     * are dropped.
     */
    val eventChannel = Channel<LinkingAction>(Channel.CONFLATED)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // snapshotFlow emits the current value first, so the initial empty text is validated
            // at once and the button starts disabled.
            snapshotFlow { otpState.value }.collect { validateOtp(OtpInput(it.orEmpty())) }
        }
        viewModelScope.launch { with(OtpInputDebouncer(this@CorporateEnterOtpViewModel)) { collectDebounced() } }
        uiState.value = LoadState.Completed
    }

    fun showError(message: String) {
        uiState.value = LoadState.Error
        errorMessage.value = message
    }


    fun validateOtp(input: OtpInput) {
        when (input) {
            is OtpInput -> {
                val otp = input.otp
                // Blank includes whitespace-only text; any non-blank text passes this check.
                validation.otp.value =
                    if (otp.isBlank()) R.string.code_required else null
            }
        }
    }
}
