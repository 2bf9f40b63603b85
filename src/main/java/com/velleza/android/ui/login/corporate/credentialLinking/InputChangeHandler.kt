package com.velleza.android.ui.login.corporate.credentialLinking

class InputChangeHandler(
    private val viewModel: CorporateCredentialLinkingViewModel,
    private val fieldIndex: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Index 0 stores the email; every other index stores the OTP value.
        when (fieldIndex) {
            0 -> {
                viewModel._email.value = text
                // trySend never suspends; a failed send is ignored, after the state is already
                // updated.
                viewModel._events.trySend(EmailInput(text))
            }

            else -> {
                viewModel._otp.value = text
                viewModel._events.trySend(PasswordInput(text))
            }
        }
    }
}
