package com.velleza.android.ui.preachingrequest

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Preaching
import com.velleza.android.util.Constants
import com.velleza.android.util.UiState
import config.ApiDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiResult.ApiError
import network.ApiResult.ApiException
import network.ApiResult.ApiLoading
import network.ApiResult.ApiSuccess

fun PreachingRequestViewModel.submitPreachingRequest() {
    viewModelScope.launch {
        applyValidation(TextInputReset(formDefaults.orgName.value))
        applyValidation(TextInputSubmit(formDefaults.orgType.value))
        applyValidation(ResetRequest())
        applyValidation(TextInputClear(formDefaults.coordinatorPhone.value))

        validateAll()

        // When validation fails, nothing is sent and the previous errorMessage stays shown.
        if (!formFieldStates.validateForms(forms, selectedIndex.value)) {
            return@launch
        }

        errorMessage.value = null

        val currentProfile = userPreferences.getUserPreferences()

        // With more than one form, the form at the selected index is left out of the request
        val requestForms = if (forms.size > 1) {
            // For example, with three forms and selectedIndex 1, only forms 0 and 2 are sent. A
            // single form is always sent, whatever the selected index.
            forms.filterIndexed { index, _ ->
                selectedIndex.value != index
            }
        } else {
            forms
        }

        // Unset choices become ID 0, and attendance text that is not a number (for example "12a")
        // becomes 0.
        val lectureDetails = requestForms.map {
            Preaching.LectureDetail(
                cityID = it.city?.cityAID ?: 0,
                targetAudienceID = it.targetAudience?.aId ?: 0,
                approximateAttendance = it.approximateAttendance.value.toIntOrNull() ?: 0,
                languageID = it.language?.aId ?: 0,
                programTypeID = it.programType?.aId ?: 0,
                planTitleID = it.planTitle?.aId ?: 0,
                planTypeID = it.planType?.aId ?: 0,
                otherPlanTypeName = it.otherPlanTitle.value,
                lectureDate = it.lectureDate.value,
                lectureTime = it.lectureTime.value,
                location = it.lectureLocation.value,
            )
        }

        // ssoUserId and orgId must hold digits only, because toLong() throws NumberFormatException
        // otherwise.
        val payload = Preaching.LectureRequestPayload(
            userID = 0,
            sso_userID = formDefaults.ssoUserId.value.toLong(),
            orgID = formDefaults.orgId.value.toLong(),
            orgName = formDefaults.orgName.value,
            orgType = formDefaults.orgType.value,
            coordinatorName = formDefaults.coordinatorName.value,
            coordinatorPhone = formDefaults.coordinatorPhone.value,
            lecturingDetailsDto = lectureDetails,
            addressLine1 = Constants.getApiString(currentProfile.address1),
            remarks = formDefaults.remarks.value,
        )


        try {
            when (val result = preachingRepository.api.submitLectureRequest(payload, ApiDefaults.apiVersion)) {
                is ApiSuccess -> {
                    val data = result.data
                    selectTab(0)
                    setSubmitState(UiState.Success, data.message)
                    submitRequest()

                    // This is launched separately so a slow survey call cannot hold up the success
                    // state or the idle reset.
                    viewModelScope.launch {
                        sendLectureRequestEvent(payload, data)
                    }

                    // This runs in its own coroutine so the 5-second wait neither blocks this
                    // branch nor waits on the survey submission.
                    viewModelScope.launch {
                        resetIdleState()
                    }
                }
                is ApiError -> {
                    val errorMessage = buildString {
                        append(result.data?.title)
                        append(result.data?.message)
                        // Field errors are added only when the map is non-empty, one per line
                        // after the title and message.
                        result.data?.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                            append(errors.values.joinToString("\n"))
                        }
                    }
                    setSubmitState(UiState.Error, errorMessage)
                }
                is ApiException -> {
                    val errorMessage = buildString {
                        append(result.title)
                        append(result.message)
                    }
                    setSubmitState(UiState.Error, errorMessage)
                }
                is ApiLoading -> Unit
            }
        } catch (e: Exception) {
            setSubmitState(UiState.Error, e.message)
        }
    }
}

private suspend fun PreachingRequestViewModel.sendLectureRequestEvent(
    payload: Preaching.LectureRequestPayload,
    result: Preaching.LectureRequestResult,
) {
    delay(0)

    listOf(5, 6).contains(payload.lecturingDetailsDto.last().programTypeID)
    customerPulseUseCase.submit(
        "Ca",
        "BSF",
        result.refnumber.orEmpty(),
        "0",
    )
}

private suspend fun PreachingRequestViewModel.resetIdleState() {
    // The success state stays visible for 5 seconds, then returns to Idle with no message.
    delay(5000)
    setSubmitState(UiState.Idle, null)
}
