/*
 * Submits the preaching request form as a coroutine in the view model's scope. It runs field
 * validation, stops if the forms are invalid, then builds a payload from one lecture detail per
 * kept form plus the coordinator and profile data, and sends it through the repository API. Each
 * result type maps to a submit state. On success it also moves to the first tab, fires a customer
 * pulse call and, after a delay, returns the state to idle.
 */
package com.velleza.android.ui.preachingrequest

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Preaching
import com.velleza.android.util.UiState
import config.ApiDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiResult.ApiError
import network.ApiResult.ApiException
import network.ApiResult.ApiSuccess

fun PreachingRequestViewModel.submitPreachingRequest() {
    viewModelScope.launch {
        applyValidation(TextInputReset(formDefaults.coordinatorName1.value.orEmpty()))
        applyValidation(TextInputSubmit(formDefaults.coordinatorPhone1.value.orEmpty()))
        applyValidation(ResetRequest())
        applyValidation(TextInputClear(formDefaults.coordinatorPhone2.value.orEmpty()))

        // All validation events above are applied before the full check, so isValid sees every
        // field's latest result.
        validateAll()

        if (!formFieldStates.isValid(forms, selectedIndex.value)) {
            return@launch
        }

        // The earlier error is cleared only after validation passes, so a failed validation leaves
        // the old message in place.
        errorMessage.value = null

        val currentProfile = userPreferences.getSettings()

        // With more than one form, the form at the selected index is left out of the request
        val requestForms = if (forms.size > 1) {
            forms.filterIndexed { index, _ ->
                selectedIndex.value != index
            }
        } else {
            forms
        }

        // Missing selections fall back to 0, and an attendance that doesn't parse as an integer
        // also becomes 0, so "abc" or "" sends 0.
        val lectureDetails = requestForms.map {
            Preaching.LectureDetail(
                cityID = it.city?.cityAID ?: 0,
                audType = it.targetAudience?.aId ?: 0,
                audPresence = it.approximateAttendance.value.toIntOrNull() ?: 0,
                langID = it.language?.aId ?: 0,
                programTypeID = it.programType?.aId ?: 0,
                planID = it.planTitle?.aId ?: 0,
                subSourceID = it.planType?.aId ?: 0,
                subject = it.otherPlanTitle.value,
                actDate = it.lectureDate.value,
                actTime = it.lectureTime.value,
                latitude = it.city?.latitude.orEmpty(),
                longitude = it.city?.longitude.orEmpty(),
                locaitonDet = it.lectureLocation.value,
            )
        }

        val payload = Preaching.LectureRequestPayload(
            appAID = 0,
            awqafUserID = (formDefaults.ssoUserId.value as Number).toLong(),
            orgID = formDefaults.orgId.value ?: 0L,
            coordinatorName1 = formDefaults.coordinatorName1.value.orEmpty(),
            coordinatorPh1 = formDefaults.coordinatorPhone1.value.orEmpty(),
            coordinatorName2 = formDefaults.coordinatorName2.value.orEmpty(),
            coordinatorPh2 = formDefaults.coordinatorPhone2.value.orEmpty(),
            lecturingDetailsDto = lectureDetails,
            regLang = currentProfile.language.code,
            remarks = formDefaults.remarks.value.orEmpty(),
        )


        // The catch below turns any exception from the call or from the result handling into an
        // error state carrying the exception's message.
        try {
            when (val result = preachingRepository.api.createLectureRequest(payload, ApiDefaults.apiVersion)) {
                is ApiSuccess -> {
                    val data = result.data
                    selectTab(0)
                    setSubmitState(UiState.Success, data.message)
                    submitRequest()

                    // Launched on its own so the pulse call and the five-second idle reset run
                    // independently of each other and of this handler.
                    viewModelScope.launch {
                        sendLectureRequestEvent(payload, data)
                    }

                    viewModelScope.launch {
                        resetIdleState()
                    }
                }
                is ApiError -> {
                    // Title and message are joined with no separator, and any field errors follow
                    // one per line; e.g. title "T", message "M" and errors {a: "x", b: "y"} give
                    // "TMx\ny".
                    val errorMessage = buildString {
                        append(result.data?.title.orEmpty())
                        append(result.data?.message.orEmpty())
                        result.data?.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                            append(errors.values.joinToString("\n"))
                        }
                    }
                    setSubmitState(UiState.Error, errorMessage)
                }
                is ApiException -> {
                    val errorMessage = buildString {
                        append(result.error.message)
                    }
                    setSubmitState(UiState.Error, errorMessage)
                }
                else -> Unit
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
    // Passes the reference number from the result, or an empty string when it is null, along with
    // fixed arguments.
    customerPulseUseCase.showCustomerPulse(
        "Ca",
        "BSF",
        result.refnumber.orEmpty(),
        "0",
    )
}

private suspend fun PreachingRequestViewModel.resetIdleState() {
    // Keeps the success state visible for five seconds before setting it back to idle with no
    // message.
    delay(5000)
    setSubmitState(UiState.Idle, null)
}
