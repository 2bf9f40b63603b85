/*
 * Runs the submit action for the announcement permit form held by
 * IssueAnnouncementPermitViewModel. It re-validates six form fields and builds an
 * AdvertisementDetails from the form plus the organisation and user IDs read from the SSO flows.
 * The repository result is then mapped onto the view model's submit state and message, and the
 * form is cleared only after a successful submit.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import network.ApiResult.ApiError
import network.ApiResult.Failure
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Success
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.util.UiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

internal class SubmitAnnouncementPermitLambda(private val viewModel: IssueAnnouncementPermitViewModel) {
    suspend operator fun invoke() {
        // Validate
        val form = viewModel.form
        viewModel.validateField(AdvertisementTextChanged(form.advertisementText.value))
        viewModel.validateField(AdvertisementTypeInput(form.advertisementType.value))
        viewModel.validateField(MediaTypeInput(form.mediaType.value))
        viewModel.validateField(PublishingCompanyChanged(form.publishingCompany.value))
        viewModel.validateField(OtherPublishingMediaChanged(form.otherPublishingMedia.value))
        viewModel.validateField(UriInput(form.advertisementFileUri.value))
        // All six validations run before isComplete() is read, so the check sees the current
        // values; an incomplete result ends the call without any request.
        if (!viewModel.errors.isComplete()) return

        // Resets the previous submit message before the new request.
        viewModel.submitMessage.value = null
        // firstOrNull takes only the first emission of each flow; an empty flow or a missing field
        // leaves the ID null, and it is sent as null.
        val orgId = viewModel.ssoAuthUseCase.observeCountries().firstOrNull()?.orgID
        val userId = viewModel.ssoAuthUseCase.observeUserDetails().firstOrNull()?.userAutoID

        val details = HajjOperator.AdvertisementDetails(
            advertisementAID = form.advertisementAID.value,
            hamlaID = orgId,
            advertisementTypeID = form.advertisementType.value?.advertisementTypeID,
            advertisementText = form.advertisementText.value,
            advertisementFilePath = form.advertisementFilePath.value,
            advertisementFileUrl = form.advertisementFileUrl.value,
            advertisementMediaTypeID = form.mediaType.value?.advertisementMediaTypeID,
            publishingCompany = form.publishingCompany.value,
            otherPublishingMedia = form.otherPublishingMedia.value,
            remarkByHamla = form.remarkByHamla.value,
            ssoUserID = userId,
        )

        try {
            // An ApiResultUnknown result leaves the submit state and message untouched.
            when (val result = viewModel.hajjOperatorRepo.submitAdvertisement(details)) {
                is Success -> {
                    val response = result.data
                    // The success state and server message are set first, the pulse prompt gets
                    // the response reference number, and only then is the form reset.
                    viewModel.setSubmitState(UiState.Success, response.message)
                    delay(0)
                    viewModel.customerPulseUseCase.showCustomerPulse("CP", "OV", response.refnumber.toString(), "500")
                    viewModel.clearForm()
                }
                is ApiError -> {
                    val sb = StringBuilder()
                    val error = result.error
                    // The title comes first, then every value of the errors map joined by
                    // newlines, with nothing between them: title "Bad" with errors {a: "x", b:
                    // "y"} gives "Badx\ny"; if both are empty, the message is an empty string.
                    if (error?.title.isNullOrEmpty().not()) sb.append(result.error?.title)
                    if (!result.error?.errors.isNullOrEmpty()) sb.append(result.error?.errors?.values?.joinToString("\n"))
                    viewModel.setSubmitState(UiState.Error, sb.toString())
                }
                is Failure -> viewModel.setSubmitState(UiState.Error, "${result.exception.message}")
                is ApiResultUnknown -> {}
            }
        } catch (e: Exception) {
            // Exceptions thrown anywhere in the try, including by the pulse call or clearForm, end
            // as an Error state carrying the exception message.
            viewModel.setSubmitState(UiState.Error, e.message)
        }
    }
}
