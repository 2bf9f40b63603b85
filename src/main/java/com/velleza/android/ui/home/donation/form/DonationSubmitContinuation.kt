/*
 * Validates the donation form held by DonationFormViewModel, submits it as a payment request and
 * reports the outcome through two callbacks. invoke first re-sends each field's current value
 * through onInput so all four fields are validated. It returns silently if any error remains or no
 * project is loaded. Otherwise it builds a payload and calls the repository. The loading flag is
 * set just before the request and cleared in finally, so it resets whether the call returns,
 * throws or is cancelled.
 */
package com.velleza.android.ui.home.donation.form

import com.velleza.android.data.entities.Donation
import network.ApiResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one donation submit. onSuccess or onError is called only for a Success result or a thrown
 * exception (onError), and at most
 * once per call.
 */
internal class DonationSubmitContinuation(
    private val viewModel: DonationFormViewModel,
    private val onSuccess: (Donation.InitiatePaymentResponse) -> Unit,
    private val onError: (String) -> Unit
) {

    suspend operator fun invoke() {
        val vmRef = viewModel

        // Re-feeding each current value makes the view model validate fields the user never
        // touched, before hasNoErrors is read below.
        val formInput = vmRef.formInput
        vmRef.onInput(FullNameInput(formInput.fullName.value))
        vmRef.onInput(MobileNumberInput(formInput.mobileNumber.value))
        vmRef.onInput(EmailInput(formInput.email.value))
        vmRef.onInput(TotalAmountInput(formInput.totalAmount.value))

        // This return comes before setLoading, so a form with errors never shows loading and fires
        // no callback.
        if (!vmRef.validation.hasNoErrors) {
            return
        }

        // A null project likewise ends the call with no loading and no callback.
        val project = vmRef.state.value.project ?: return
        vmRef.setLoading(true)

        try {
            // projectId and ssoUserId fall back to 0L when null; for example, with no signed-in
            // SSO user the payload is sent with ssoUserId 0.
            val payload = Donation.InitiatePaymentPayload(
                fullName = formInput.fullName.value,
                mobileNumber = formInput.mobileNumber.value,
                email = formInput.email.value,
                projectId = project.prjAID ?: 0L,
                totalAmount = formInput.totalAmount.value,
                ssoUserId = formInput.ssoUser.value?.userAutoID ?: 0L,
                tcAccepted = formInput.isTermsChecked.value
            )

            val apiResult = vmRef.donationRepo.initiatePayment(payload)

            // Only a successful response reaches the caller; other results are just read.
            when (val resultType = apiResult) {
                is ApiResult.Success -> {
                    val data = resultType.data
                    // isSuccess is nullable, so both null and false go to onError.
                    if (data.isSuccess == true) {
                        onSuccess(resultType.data)
                    } else {
                        // A non-blank errorDescription wins and a blank one falls back to message.
                        // For example, "" with message "Declined" gives "Declined". A null
                        // errorDescription, or a blank one with a null message, gives the default
                        // text.
                        val errorMessage = data.errorDescription?.let { if (it.isBlank()) data.message else it }
                            ?: "Something went wrong"
                        onError(errorMessage)
                    }
                }
                is ApiResult.ApiError2 -> Unit
                is ApiResult.Failure -> {
                    val error = resultType.exception
                    error.message
                }
                is ApiResult.ApiResultUnknown -> {
                    val error = resultType.exception
                    error.message
                }
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working, and finally still clears loading.
            if (e is CancellationException) throw e
            onError(e.message ?: "Something went wrong")
        } finally {
            vmRef.setLoading(false)
        }
    }
}
