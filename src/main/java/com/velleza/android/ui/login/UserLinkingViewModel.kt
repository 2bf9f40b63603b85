package com.velleza.android.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.MergeProfileCoroutine
import app.auth.data.ProfileLinkRequired
import app.auth.data.SsoSessionRepository
import app.auth.data.UaePassError
import app.auth.data.UaePassLoginFlow
import app.auth.data.UaePassResult
import app.auth.data.UserDetailsResult
import app.data.repository.AuthConfigRepository
import com.velleza.android.R
import com.velleza.android.ui.login.newpassword.ConfirmPasswordChanged
import com.velleza.android.ui.login.newpassword.NewPasswordConstants
import com.velleza.android.ui.login.newpassword.NewPasswordValidation
import com.velleza.android.ui.login.newpassword.OtpChanged
import com.velleza.android.ui.login.newpassword.PasswordChanged
import com.velleza.android.util.ErrorMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Errors of the linking form (string ids; null means no error). */
class UserLinkingFormErrors(
    val email: MutableState<Int?> = mutableStateOf(null),
    val password: MutableState<Int?> = mutableStateOf(null),
) {
    fun isValid(): Boolean = email.value == null && password.value == null
}

/**
 * After the UAE PASS page: signs in to the portal with the stored UAE PASS user, or asks whether
 * to link an existing portal account (popup and form); also the forgot and new password forms.
 */
class UserLinkingViewModel(
    val ssoAuthUseCase: SsoSessionRepository,
    val authConfigRepo: AuthConfigRepository,
) : ViewModel() {

    val linkingUseCase: SsoSessionRepository get() = ssoAuthUseCase

    /** Popup and forgot-password state: LinkingActionRetry (busy), Confirm, Cancel (done), ErrorMessage; null without a UAE PASS user. */
    val uiState = MutableStateFlow<Any?>(LinkingActionRetry.INSTANCE)

    /** New-password state: ErrorState or LoginActionDismiss. */
    val mutableStatus = MutableStateFlow<LoginAction?>(null)
    val status: StateFlow<LoginAction?> = mutableStatus

    // Linking form: the portal account's email and password.
    @JvmField val email = mutableStateOf("")
    @JvmField val emiratesId = mutableStateOf("")
    @JvmField val passwordErrors = UserLinkingFormErrors()
    val uiEvents = Channel<LinkingFailure>(Channel.UNLIMITED)

    // The linking request: logAID of the linking check and the serialized UAE PASS user.
    var accessTokenExpiresOn: Long = 0L
    var accessToken: String = ""

    // Forgot password
    val forgotPasswordInput = ForgotPasswordInput()
    val otp = mutableStateOf("")

    // New password
    val resetPasswordInput = ConfirmPasswordResetInput()
    internal val passwordFormErrors = NewPasswordValidation(
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(false)
    )
    val eventChannel = Channel<NewPasswordConstants>(Channel.CONFLATED)

    init {
        viewModelScope.launch { DebouncedFirstInputCollector(this@UserLinkingViewModel, this) }
        viewModelScope.launch { DebouncedSecondInputCollector(this@UserLinkingViewModel, this) }
        viewModelScope.launch { checkLinking() }
    }

    /** Signs in with the stored UAE PASS user, or shows the linking popup when the portal asks for it. */
    suspend fun checkLinking() {
        // Without a UAE PASS sign-in there is nothing to link: null sends the popup to the login.
        if (authConfigRepo.readUserData().uaePassUser == null) { uiState.value = null; return }
        uiState.value = when (val result = UaePassLoginFlow(ssoAuthUseCase).login()) {
            is ProfileLinkRequired -> {
                accessTokenExpiresOn = result.logAID
                accessToken = result.uaePassData
                LinkingActionConfirm.INSTANCE
            }
            is UserDetailsResult -> LinkingActionCancel.INSTANCE
            is UaePassError -> ErrorMessage(result.message)
            else -> ErrorMessage("Failed To Login")
        }
    }

    /** "No" on the popup: no portal account to link, so the UAE PASS profile is merged as a new one. */
    fun handleEvent(goToRoute: String, onRouteClick: (String) -> Unit) {
        uiState.value = LinkingActionRetry.INSTANCE
        linkUser(false) { onRouteClick(goToRoute) }
    }

    fun linkUser(forceMerge: Boolean, onLinked: () -> Unit) {
        viewModelScope.launch { LinkUserCoroutine(this@UserLinkingViewModel, forceMerge, onLinked) }
    }

    fun onEvent(event: LinkingFailure) {
        when (event) {
            is EmailInputState -> passwordErrors.email.value = when {
                event.input.isBlank() -> R.string.email_required
                !android.util.Patterns.EMAIL_ADDRESS.matcher(event.input).matches() -> R.string.error_invalid_email
                else -> null
            }
            is PasswordInputState -> passwordErrors.password.value =
                if (event.input.isBlank()) R.string.password_required else null
        }
    }

    fun onNewPasswordEvent(event: NewPasswordConstants) = validatePasswordInput(event)

    fun validatePasswordInput(event: NewPasswordConstants) {
        when (event) {
            is OtpChanged -> passwordFormErrors.otp.value =
                if (event.value.isBlank()) R.string.code_required else null
            is PasswordChanged -> passwordFormErrors.password.value =
                if (event.value.isBlank()) R.string.password_required else null
            is ConfirmPasswordChanged -> passwordFormErrors.confirmPassword.value = when {
                event.value.isBlank() -> R.string.password_required
                event.value != resetPasswordInput.password.value -> R.string.error
                else -> null
            }
        }
    }

    /** Sends the reset request for the email (or the Emirates ID); [onResult] gets the response. */
    fun sendResetRequest(onResult: (Any?) -> Any?) {
        viewModelScope.launch { sendResetRequestCoroutine(this@UserLinkingViewModel, onResult) }
    }

    fun setNewPassword(onCompleted: () -> Unit) {
        viewModelScope.launch { resetPasswordSubmitCoroutine(this@UserLinkingViewModel, onCompleted) }
    }

    fun backToLogin(onCompleted: () -> Unit) {
        onCompleted()
    }

}

/** The merge request of the linking: logAID, whether a portal account exists, its email and password, the UAE PASS user. */
suspend fun SsoSessionRepository.mergeProfileSuspendFunction(
    accessTokenExpiresOn: Long,
    forceMerge: Boolean,
    email: String,
    emiratesId: String,
    accessToken: String,
): UaePassResult = MergeProfileCoroutine(accessTokenExpiresOn, forceMerge, email, emiratesId, accessToken, this).merge()
