/*
 * Routes typed text to one field: kind 0 to email, any other value to mobile, as onEmail and
 * onMobile do.
 */
package com.velleza.android.ui.login.corporate.otpLinking

class EmailMobileTextListener(
    private val viewModel: CorporateOtpLinkingViewModel,
    private val kind: Int // 0 = email, otherwise mobile
): Function1<String, Unit> {

    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                viewModel.email.value = text
                // The channel is unlimited, so trySend never suspends the caller.
                viewModel.events.trySend(EmailChanged(text))
            }

            else -> {
                viewModel.mobile.value = text
                viewModel.events.trySend(MobileChanged(text))
            }
        }
    }
}
