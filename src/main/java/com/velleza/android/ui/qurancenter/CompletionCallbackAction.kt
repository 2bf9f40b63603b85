/*
 * Runs the beneficiary OTP submission inside the view model's scope when invoked, so the work is
 * cancelled together with the view model.
 */
package com.velleza.android.ui.qurancenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CompletionCallbackAction(private val viewModel: QuranRegistrationViewModel, private val events: (kotlin.Any) -> Unit) : () -> Unit {
    override fun invoke() {
        val owner = viewModel
        owner.viewModelScope.launch {
            BeneficiaryOtpVerification(viewModel, events).submit()
        }
    }
}
