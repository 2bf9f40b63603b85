/*
 * A (String) -> Unit text-field callback bound to one credential field: it writes the input into
 * the ViewModel's state and queues the matching change event for debouncing.
 */
package com.velleza.android.ui.hajjoperator.login

class LoginFieldCallback (
    private val viewModel: HajjOperatorLoginViewModel,
    private val target: Int, // 0 = email, otherwise password
) : (String) -> Unit {
    override fun invoke(input: String) {
        when (target) {
            0 -> {
                viewModel.email.value = input
                viewModel.events.trySend(EmailChanged(input))
            }
            else -> {
                viewModel.password.value = input
                viewModel.events.trySend(PasswordChanged(input))
            }
        }
    }
}
