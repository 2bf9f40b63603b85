/*
 * Sends the user's package selection to the repository and reports the outcome. It first
 * dispatches events and stops unless validation reports complete. Next it sets isSending and
 * clears the previous message, then builds a payload from the input state. Each result kind gets
 * its own mix of analytics logging, UI error state and success callback. Finally it clears
 * isSending.
 */
package com.velleza.android.ui.hajj.campaign.detail

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.UiState
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

suspend fun CampaignDetailViewModel.submitCampaign(onSuccess: CampaignDetailCallback) {
    this.dispatchEvents()
    if (!this.validation.isComplete()) return
    this.input.isSending.value = true
    this.messageState.value = null

    // Build the payload from the current selection
    val pkg = this.input.campaign.value
    val id = this.input.hajId.value
    val room = this.input.selectedRoom.value
    val flight = this.input.selectedFlight.value

    // A payload exists only when the campaign, the hajj id and a room are all set. The flight is
    // optional, so without one its id and price are null in the payload.
    val payload = if (pkg != null && id != null && room != null) {
        Hajj.SelectCampaignPayload(
            hajID = id,
            hamlaID = pkg.hamlaID,
            packageID = pkg.packageID,
            roomDetailsID = room.roomDetailsID,
            roomPrice = room.price,
            totalPrice = this.calculateTotal().toDouble(),
            flightDetailsID = flight?.flightDetailsID,
            flightPrice = flight?.flightPrice,
            packageAmenities = this.input.selectedAmenities.toList()
        )
    } else null
    // A null payload leaves the function here. Otherwise with makes the payload the receiver, so
    // bare names such as hajID below refer to its fields.
    with(payload ?: return) {
        // Send the selection and handle each kind of result
        try {
            when (val result = this@submitCampaign.hajjRepo.selectCampaign(payload = this)) {
                is Success -> {
                    val successData = result.data as Hajj.SelectCampaignResponse

                    // Null payload fields are logged as defaults: an empty id, 0L for ids and 0.0
                    // for prices. For example, a selection with no flight logs flightDetailsID 0
                    // and flightPrice 0.0.
                    this@submitCampaign.analytics.logHajPackageSearch(
                        hajID.orEmpty(),
                        hamlaID ?: 0L,
                        packageID ?: 0L,
                        roomDetailsID ?: 0L,
                        roomPrice ?: 0.0,
                        flightDetailsID ?: 0L,
                        flightPrice ?: 0.0,
                        totalPrice ?: 0.0
                    )
                    // A response with no message passes an empty string to the callback.
                    onSuccess.invoke(successData.message.orEmpty())
                }

                is ApiError2 -> {
                    // The cast to a nullable type lets a missing error body through. The UI
                    // message then becomes null, and the logged text becomes "null".
                    val errorData = result.data as ErrorResponse?
                    this@submitCampaign.setUiState(state = UiState.Error, message = errorData?.message)

                    this@submitCampaign.analytics.logApiRequestError(
                        url = "v{version}/hajj/select-package",
                        code = result.code,
                        message = errorData.toString()
                    )
                }

                is Failure -> {
                    this@submitCampaign.analytics.logApiRequestError(
                        url = "v{version}/hajj/select-package",
                        code = 0,
                        message = result.exception.message.toString()
                    )
                    // The string template turns a null exception message into the text "null".
                    this@submitCampaign.setUiState(UiState.Error, message = "${result.exception.message}")
                }

                is ApiResultUnknown -> {
                    // This branch only logs; the UI state is left unchanged.
                    this@submitCampaign.analytics.logApiRequestError(
                        url = "v{version}/hajj/select-package",
                        code = 5,
                        message = "null"
                    )
                }
            }
        }
        catch (e: Exception) {
            // Catches exceptions from the repository call and from the casts above, such as
            // success data of an unexpected type, and shows the exception's message as an error.
            this@submitCampaign.setUiState(state = UiState.Error, message = e.message)
        }

        // Reached after every result branch and after a caught exception, but not after the early
        // returns above.
        this@submitCampaign.input.isSending.value = false
    }
}
