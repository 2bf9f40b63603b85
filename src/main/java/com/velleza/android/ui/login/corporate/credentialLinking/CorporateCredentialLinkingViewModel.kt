/*
 * Holds the linking form's input text, per-field error string resources, a load status, an error
 * message and a linking state for the screen to observe. Field events go through a conflated
 * channel. A collector started in init on the Default dispatcher passes each event to
 * validateCreds, which writes an error resource id or null into formState.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.login.LinkingActionRetry
import com.velleza.android.ui.login.LinkingAction
import com.velleza.android.util.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.auth.data.SsoSessionRepository
import com.velleza.android.R

@HiltViewModel
class CorporateCredentialLinkingViewModel @Inject constructor(
    val ssoAuthUseCase: SsoSessionRepository
) : ViewModel() {
    val email = mutableStateOf("")
    val otp = mutableStateOf("")

    val formState = CorporateCredentialLinkingValidation(
        email = mutableStateOf(null),
        password = mutableStateOf(null),
    )

    val status = MutableStateFlow<LoadState>(LoadState.Loading)

    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Starts as the retry action and is exposed read-only through linkingState.
     */
    private val _linkingState = MutableStateFlow<LinkingAction>(LinkingActionRetry.INSTANCE)
    val linkingState: StateFlow<LinkingAction> = _linkingState.asStateFlow()

    /**
     * Conflated: if several events arrive before the collector takes one, only the newest is kept.
     */
    val events: Channel<CredentialLinkingConstants> = Channel(Channel.CONFLATED)

    init {
        viewModelScope.launch(Dispatchers.Default)
        {
            events.receiveAsFlow()
                .collectLatest(::validateCreds)
        }


        // Set right after the collector is launched, so a freshly built model reports Completed
        // rather than Loading.
        status.value = LoadState.Completed
    }

    fun onEmailInputChange(text: String) = InputChangeHandler(this, 0)(text)

    fun onOtpInputChange(text: String) = InputChangeHandler(this, 1)(text)

    /** Checks the field the event edits; null means no error. */
    fun validateCreds(event: CredentialLinkingConstants) {
        when (event) {
            is EmailInput -> formState.email.value = when {
                event.input.isBlank() -> R.string.email_required
                !android.util.Patterns.EMAIL_ADDRESS.matcher(event.input).matches() -> R.string.error_invalid_email
                else -> null
            }
            is PasswordInput -> formState.password.value = if (event.input.isBlank()) R.string.password_required else null
        }
    }

    /** The screen needs the signed-in user's email and the service code. */
    fun validateCredentials(user: String?, serviceCode: String?) {
        viewModelScope.launch(block = ValidateCredentialsCoroutine(user, serviceCode, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
