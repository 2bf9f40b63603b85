/*
 * Turns each text edit into two effects: it writes the value into the matching field of
 * ConfirmPasswordResetInput, then offers a matching event to the view model's event channel. The
 * state is always set first, so observers of the state see the new text even if the event is never
 * delivered.
 */
package com.velleza.android.ui.login.newpassword

import com.velleza.android.ui.login.ConfirmPasswordResetInput
import com.velleza.android.ui.login.UserLinkingViewModel

// inputType selects the field being edited: 0 = OTP, 1 = password, anything else = confirm password
class NewPasswordInputHandler(
    private val state: ConfirmPasswordResetInput,
    private val model: UserLinkingViewModel,
    private val inputType: Int
) :
    (String) -> Unit {

    override fun invoke(value: String) {
        when (inputType) {
            0 -> {
                state.otp.value = value
                // trySend does not suspend, so invoke can run from ordinary, non-coroutine UI
                // callbacks.
                model.eventChannel.trySend(OtpChanged(value))

            }
            1 -> {
                state.password.value = value
                model.eventChannel.trySend(PasswordChanged(value))
            }
            else -> {
                state.confirmPassword.value = value
                model.eventChannel.trySend(ConfirmPasswordChanged(value))

            }
        }
    }
}
