/*
 * Loads the advertisement details for one permit number and fills the view model's form from them.
 * The saving flag is held for the whole call. Each API result branch either stores the
 * advertisement or clears it. Error titles go to the submit state, and failure messages go to
 * showError.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.util.UiState
import kotlin.coroutines.cancellation.CancellationException
import network.ApiResult.ApiError
import network.ApiResult.ApiException
import network.ApiResult.Failure
import network.ApiResult.Success

class IssueAnnouncementPermitRequest(
    private val viewModel: IssueAnnouncementPermitViewModel,
    private val permitNumber: String
) {
    suspend operator fun invoke() {
        viewModel.setSaving(true)
        // Clearing first means any failed fetch leaves an empty form rather than a previous
        // permit's data.
        viewModel.clearForm()
        try {
            when (val result =
                viewModel.hajjOperatorRepo.getAdvertisementDetails(permitNumber)) {
                is Success<HajjOperator.AdvertisementDetails> -> {
                    viewModel.form.advertisement.value = result.value
                    viewModel.populateForm(result.value)
                }

                is ApiError -> {
                    viewModel.form.advertisement.value = null
                    viewModel.setSubmitState(UiState.Error, (result.error as ErrorResponse?)?.title)
                }

                is Failure -> {
                    viewModel.showError(result.throwable.message.orEmpty())
                    viewModel.form.advertisement.value = null
                }

                is ApiException -> {
                    viewModel.showError(result.exception.message.orEmpty())
                    viewModel.form.advertisement.value = null
                }
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showError(e.message.orEmpty())
        } finally {
            // Runs on every exit path, including cancellation and thrown errors, so the saving
            // flag is reset each time.
            viewModel.setSaving(false)
        }
    }
}
