/*
 * Performs one of two view-model actions, chosen by kind at construction: kind 0 launches work in
 * the view model's scope, and any other kind resets the beneficiary lookup.
 */
package com.velleza.android.ui.qurancenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelAction(private val viewModel: QuranRegistrationViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val owner = viewModel
        when (kind) {
            0 -> {
                owner.viewModelScope.launch {
                    LoadUserContinuation(viewModel)
                }
            }
            else -> {
                // Clears the Emirates ID and OTP text, hides the OTP input and drops the looked-up
                // SSO user.
                val form = owner.formState
                form.beneficiaryEmiratesId.value = ""
                form.otp.value = ""
                form.showOtp.value = false
                form.ssoUser.value = null
            }
        }
    }
}
