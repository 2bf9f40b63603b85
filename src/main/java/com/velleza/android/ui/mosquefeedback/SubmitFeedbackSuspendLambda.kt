/*
 * Submits the mosque feedback form from a suspend call. It first re-sends the current name, mobile
 * and details through the view model's events, and goes on only if none of the three validation
 * fields then holds an error. It marks the form as sending, posts the selected ids and texts
 * through the masjid repository, and maps each ApiResult case to either a logged success with a
 * form reset and callback, or an error UI state. The sending flag is cleared in every outcome,
 * thrown exceptions included.
 */
package com.velleza.android.ui.mosquefeedback

import app.auth.data.AnalyticsLogger
import com.velleza.android.util.EmptyResult
import com.velleza.android.util.UiState
import network.ApiResult

internal suspend fun submitFeedback(
    model: MosqueFeedbackViewModel,
    onFeedbackSubmitted: (String) -> Unit
) {
    val i = model.input

    // These events re-dispatch the current field values before the validation check below reads
    // model.validation, so they must stay first.
    // As the fields send them (FeedbackFieldHandler): the name goes in the event the view model
    // checks as a name, the mobile number in the one it checks as a number.
    model.onEvent(MosqueFeedbackMobileEvent(i.name.value))
    model.onEvent(MosqueFeedbackNameEvent(i.mobile.value))
    model.onEvent(MosqueFeedbackSearchEvent(i.details.value))

    // A null in each validation field means that field passed; any non-null message stops the
    // submit with nothing sent.
    if (model.validation.run { name.value == null && mobile.value == null && details.value == null }) {
        i.isSending.value = true
        try {
            // Missing selections fall back to 0L rather than failing, so with no maintenance type
            // chosen the request carries 0.
            val masjidId = i.selectedMosqueId.value ?: 0L
            val name = i.name.value
            val mobile = i.mobile.value
            val details = i.details.value
            val reqType = i.requestType.value?.reqTypeAID ?: 0L
            val mntType = i.maintenanceType.value?.mntTypeID ?: 0L
            // The city id goes only to the analytics event below, not to the repository request.
            val city = i.city.value?.awBranchID ?: 0L

            // call endpoint
            when (val r =
                model.masjidRepo.submitFeedback(
                    masjidId,
                    name,
                    mobile,
                    details,
                    reqType,
                    mntType
                )
            ) {
                is ApiResult.Success -> {
                    // log
                    model.analytics.logMasjidFeedbackSubmit(
                        masjidId,
                        cityId = city,
                        requestTypeId = reqType,
                        maintenanceTypeId = mntType
                    )

                    // reset form
                    model.setSelectedPage(0)
                    model.resetForm()

                    // The callback gets the created record's id as text, or "0" when the response
                    // carries no id.
                    onFeedbackSubmitted((r.data.id ?: 0L).toString())
                }

                is ApiResult.ApiError2 -> {
                    model.uiState.value = UiState.Error
                    model.analytics.logApiRequestError(
                        "v{version}/masajid/create-new-masajid-request",
                        r.code, r.error.toString()
                    )
                    EmptyResult
                }

                is ApiResult.Failure -> {
                    model.uiState.value = UiState.Error
                    EmptyResult
                }

                is ApiResult.ApiResultUnknown -> {
                    model.uiState.value = UiState.Error
                    EmptyResult
                }
            }
        } catch (ex: Exception) {
            model.uiState.value = UiState.Error
            EmptyResult
        } finally {
            // Runs after success, error results and caught exceptions alike, so the form is not
            // left marked as sending.
            i.isSending.value = false
        }
    }
}
