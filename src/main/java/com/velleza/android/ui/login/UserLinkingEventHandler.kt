/*
 * A string callback that stores the input in the view model's email in mode 0, or in emiratesId in
 * any other mode, and sends the matching UI event.
 */
package com.velleza.android.ui.login

class UserLinkingEventHandler(
    val viewModel: UserLinkingViewModel,
    val mode: Int
) : (String) -> Unit {

    override fun invoke(event: String) {
        when(mode) {
            0 -> {
                viewModel.email.value = event
                viewModel.uiEvents.trySend(EmailInputState(event))
            }
            else -> {
                viewModel.emiratesId.value = event
                viewModel.uiEvents.trySend(PasswordInputState(event))
            }
        }
    }

}
