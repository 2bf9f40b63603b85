/*
 * Builds the click callbacks for the family-member form, each launching its work in the view
 * model's scope so it is cancelled with the view model rather than with the caller. The add-member
 * callback branches on isMahramDoneHajRecently: true hands off to updateFamilyMember, false
 * requests an OTP through the repository itself, raising isSendingOtp for the duration and mapping
 * each ApiResult case to either shown fields plus the returned member or an error status. The
 * branch flag comes from the formState parameter, while the request reads model.formState.
 */
package com.velleza.android.ui.hajj.followup

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.util.UiState
import kotlinx.coroutines.launch
import network.ApiResult

/**
 * Updates the family member when the mahram did Hajj recently, otherwise requests the family member.
 */
fun onAddFamilyMemberClick(
    formState: AddFamilyMemberInput,
    model: HajjFamilyMemberViewModel
): () -> Unit = {

    if (formState.isMahramDoneHajRecently.value) {
        model.viewModelScope.launch {
            model.updateFamilyMember()
        }
    } else {
        model.viewModelScope.launch {
            model.formState.isSendingOtp.value = true
            val hajId = model.formState.hajId.value
            val hajReferenceNumber = model.formState.hajReferenceNumber.value
            val familyMemberType = model.formState.familyMemberType.value
            // A null hajId is sent as an empty string, and a null member type sends the text
            // "null", because toString on a null receiver returns "null".
            val result = model.repository.requestFamilyMemberOtp(
                hajId ?: "",
                hajReferenceNumber,
                familyMemberType?.code.toString()
            )
            // Every branch clears isSendingOtp, so the sending indicator drops whatever the
            // outcome.
            when (result) {
                is ApiResult.Success -> {
                    model.setFieldsVisible(true)
                    model.formState.isSendingOtp.value = false
                    // The returned member is stored untyped, so readers must cast it themselves.
                    model.formState.familyMember.value = result.value
                }

                is ApiResult.ApiError -> {
                    model.setStatus(
                        status = UiState.Error,
                        message = getErrorMessage(result.value)
                    )
                    model.formState.isSendingOtp.value = false
                }

                is ApiResult.NetworkError -> {
                    // Network and unknown failures pass null instead of an error body, so both
                    // show the message getErrorMessage gives for no details.
                    model.setStatus(
                        status = UiState.Error,
                        message = getErrorMessage(null)
                    )
                    model.formState.isSendingOtp.value = false
                }

                is ApiResult.UnknownError -> {
                    model.setStatus(
                        status = UiState.Error,
                        message = getErrorMessage(null)
                    )
                    model.formState.isSendingOtp.value = false
                }
            }
        }
    }
}

/**
 * Resets the status to idle.
 */
fun onDismissStatus(
    model: HajjFamilyMemberViewModel
): () -> Unit = {
    model.setStatus(UiState.Idle, null)
}

/**
 * Confirms the follow-up.
 */
fun onConfirmFollowUp(
    model: HajjFamilyMemberViewModel
): () -> Unit = {
    model.viewModelScope.launch { model.confirmFollowUp() }
}

/**
 * Adds the follow-up depending on whether the mahram did Hajj recently.
 */
fun onAddFollowUpClick(
    formState: AddFamilyMemberInput,
    model: HajjFamilyMemberViewModel
): () -> Unit = {

    if (formState.isMahramDoneHajRecently.value) {
        // The follow-up uses the same flag as the add-member action, choosing between the mahram
        // and the other follow-up paths.
        model.viewModelScope.launch {
            model.addMahramFollowUp()
        }
    } else {
        model.viewModelScope.launch {
            model.addOtherFollowUp()
        }
    }
}
