package com.velleza.android.ui.login.corporate.otpLinking

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.login.LinkingAction
import com.velleza.android.ui.login.LinkingActionRetry
import com.velleza.android.util.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth.data.SsoSessionRepository
import com.velleza.android.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.velleza.android.util.debouncePerField
import kotlinx.coroutines.launch

/**
 * Holds the field text, validation state, load state and debounced input events for corporate OTP
 * linking.
 */
@HiltViewModel
class CorporateOtpLinkingViewModel @Inject constructor(
    val ssoAuthUseCase: SsoSessionRepository
) : ViewModel() {

    val email = mutableStateOf("")
    val mobile = mutableStateOf("")

    val validation = CorporateOtpLinkingValidation(
        email = mutableStateOf(null),
        mobile = mutableStateOf(null)
    )

    /**
     * Starts as Loading, but init sets Completed at its end, so the form shows unless something
     * later sets Loading or Error.
     */
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Loading)
    val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)

    private val _navigation = MutableStateFlow<LinkingAction?>(LinkingActionRetry.INSTANCE)
    val navigation: StateFlow<LinkingAction?> = _navigation.asStateFlow()

    /**
     * Unlimited, so trySend never blocks; each field's events are then conflated and debounced
     * on their own, so an edit to one field never drops the other's.
     */
    val events = Channel<OtpLinkingConstants>(capacity = Channel.UNLIMITED)

    /**
     * The text is stored at once so the field shows every keystroke; only event processing waits
     * for the debounce.
     */
    fun onEmail(text: String) {
        email.value = text
        events.trySend(EmailChanged(text))
    }

    fun onMobile(text: String) {
        mobile.value = text
        events.trySend(MobileChanged(text))
    }

    init {
        // Input events are debounced before they are processed
        viewModelScope.launch(Dispatchers.Default) {
            // An event passes only after 350 ms with no newer one for the same field, so typing
            // "abc" quickly yields a single EmailChanged("abc").
            events.debouncePerField(this) { it is EmailChanged }
                .collect { ev ->
                    process(ev)
                }
        }
        loadState.value = LoadState.Completed
    }

    /** Checks the field the event edits; null means no error. */
    fun process(event: OtpLinkingConstants) {
        when (event) {
            is EmailChanged -> validation.email.value = when {
                event.input.isBlank() -> R.string.email_required
                !android.util.Patterns.EMAIL_ADDRESS.matcher(event.input).matches() -> R.string.error_invalid_email
                else -> null
            }
            is MobileChanged -> validation.mobile.value = if (event.input.isBlank()) R.string.mobile_number_required else null
        }
    }

    /** The screen needs the signed-in user's email and the service code. */
    fun validateOtpLinking(user: String?, serviceCode: String?) {
        viewModelScope.launch(block = ValidateOtpLinkingCoroutine(user, serviceCode, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
