/*
 * Sends the committee form after checking every field again, and reports the result through the
 * view model. Nothing is sent while any validation slot holds an error. Otherwise status moves to
 * Loading, isSubmitting is raised and the payload is built from the current input. Each error
 * branch shows a message and lowers isSubmitting; success stores the title, marks the page
 * Success, resets the form and calls onSuccess.
 */
package com.velleza.android.ui.hajj.followup.committee

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.UiState
import network.ApiResult
import kotlin.coroutines.cancellation.CancellationException

suspend fun submitRequest(
    viewModel: HajjCommitteeRequestViewModel,
    hajUid: String,
    onSuccess: () -> Unit
) {
    viewModel.input.apply {
        // Calls validate directly rather than going through inputChannel, so every slot is current
        // when isValid is read below.
        viewModel.validate(MobileInput(mobile.value))
        viewModel.validate(EmiratesIdInput(newMemberEmiratesId.value))
        viewModel.validate(PreviousUidInput(previousMemberHajUid.value))
        viewModel.validate(PreviousUidInput(previousMemberHajUid.value))
        viewModel.validate(RemarksInput(remarks.value))

        // Returning here skips setLoading and leaves isSubmitting unchanged.
        if (viewModel.validation.isValid.not()) return

        viewModel.setLoading(true)

        try {
            viewModel.input.isSubmitting.value = true

            when (val result = viewModel.hajjRepo.submitCommitteeRequest(payload = Hajj.CommitteeRequestPayload(
                hajID = hajUid.toLongOrNull() ?: 0L,
                requestType = requestType.value.id,
                hajUID = previousMemberHajUid.value.toLongOrNull() ?: 0L,
                eidNumber = newMemberEmiratesId.value,
                mobile = this.mobile.value,
                remark = this.remarks.value
            ))) {
                is ApiResult.ApiError2 -> {
                    // Uses the first non-null of errorMessage, message and title, or an empty
                    // string when the error itself is null.
                    val error = result.error as ErrorResponse?
                    val message = error?.errorMessage ?: error?.message ?: error?.title ?: ""
                    viewModel.showError(message)

                    viewModel.input.isSubmitting.value = false
                }

                is ApiResult.ApiResultUnknown -> {
                    val message: String = result.throwable.message ?: ""
                    viewModel.showError(message)

                    viewModel.input.isSubmitting.value = false
                }

                is ApiResult.Failure -> {
                    viewModel.showError("Connection Error")

                    viewModel.input.isSubmitting.value = false
                }
                is ApiResult.Success -> {

                    viewModel.feedbackMessage.value = result.data.title
                    viewModel.pageState.value = UiState.Success

                    viewModel.resetForm()

                    onSuccess()
                }
            }
        } catch (e: CancellationException) {
            // Rethrows after lowering isSubmitting so the enclosing coroutine still ends as
            // cancelled.
            viewModel.input.isSubmitting.value = false
            throw e
        } catch (e: Exception) {
            viewModel.showError(e.message ?: "")
            viewModel.input.isSubmitting.value = false
        } finally {
            viewModel.setLoading(false)
        }

    }
}
