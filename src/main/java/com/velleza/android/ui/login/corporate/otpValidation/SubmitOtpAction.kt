package com.velleza.android.ui.login.corporate.otpValidation

import app.auth.data.CorporateUpdateAction
import app.util.CollectionsUtils
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitCallback
import network.ApiResult
import com.velleza.android.util.SuccessData
import kotlinx.coroutines.withContext

class SubmitOtpAction(
    private val viewModel: CorporateEnterOtpViewModel,
    private val requestTime: Long,
    private val email: String,
    private val mobile: String,
    private val onSuccess: WorkPermitCallback
) {

    suspend fun run() {
        // Validation must run first: it fills validationErrors, which the check below reads.
        viewModel.validateOtp(OtpInput(viewModel.otpState.value))

        val errors = viewModel.validation.validationErrors.value

        // Any validation error stops here with a generic message, and no request is sent.
        if (CollectionsUtils.toList(errors).isNotEmpty()) {
            viewModel.showError("Invalid Details")
            return
        }

        val otp = viewModel.otpState.value
        val repository = viewModel.ssoAuthUseCase
        val result = withContext(
            repository.ioDispatcher,
            CorporateUpdateAction(repository, requestTime, email, mobile, otp, null)
        )

        when (result) {
            is SuccessData -> {
                // Success data, if present, goes through showError before onSuccess runs.
                result.data?.let { data -> viewModel.showError(data.toString()) }
                onSuccess.invoke()
            }

            else -> (result as ApiResult.Error).message?.let { message -> viewModel.showError(message) }
        }
    }

}
