/*
 * Handles a text change by writing it to the view model's email or OTP state and queueing a
 * matching input event without suspending.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

class InputChangeHandler(
    private val viewModel: CorporateCredentialLinkingViewModel,
    private val fieldIndex: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (fieldIndex) {
            0 -> {
                viewModel.email.value = text
                viewModel.events.trySend(EmailInput(text))
            }

            else -> {
                // Any index other than 0 goes to the OTP field, yet the event sent is
                // PasswordInput.
                viewModel.otp.value = text
                viewModel.events.trySend(PasswordInput(text))
            }
        }
    }
}
