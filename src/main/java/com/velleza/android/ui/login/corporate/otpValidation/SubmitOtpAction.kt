/*
 * Checks the OTP held in the view model and, if validation records no error, sends it with the
 * request time, email and mobile to the corporate update call on the use case's IO dispatcher. A
 * validation error shows a fixed message and stops before any request.
 */
package com.velleza.android.ui.login.corporate.otpValidation

import app.auth.data.corporateUpdateAction
import com.velleza.android.util.ErrorMessage
import com.velleza.android.util.SuccessData
import kotlinx.coroutines.withContext

class SubmitOtpAction(
    private val viewModel: CorporateEnterOtpViewModel,
    private val requestTime: Long,
    private val email: String,
    private val mobile: String,
    private val onSuccess: () -> Unit
) {

    suspend fun run() {
        viewModel.validateOtp(OtpInput(viewModel.otpState.value.orEmpty()))

        val errors = viewModel.validation.otp.value

        if (errors != null) {
            viewModel.showError("Invalid Details")
            return
        }

        val otp = viewModel.otpState.value
        val repository = viewModel.ssoAuthUseCase
        val result = withContext(repository.ioDispatcher) {
            repository.corporateUpdateAction(requestTime, email, mobile, otp.orEmpty())
        }

        when (result) {
            is SuccessData -> {
                // Any success payload is shown as text before onSuccess runs; an error result
                // shows only its message, if it has one.
                result.data?.let { data -> viewModel.showError(data.toString()) }
                onSuccess.invoke()
            }

            else -> (result as ErrorMessage).message?.let { message -> viewModel.showError(message) }
        }
    }

}
