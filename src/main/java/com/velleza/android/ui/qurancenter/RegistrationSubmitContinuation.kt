package com.velleza.android.ui.qurancenter

import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.util.Error as ErrorResult
import com.velleza.android.util.SuccessMessage
import kotlinx.coroutines.delay
import network.ApiResult

/**
 * Validates every field, builds the payload, submits it, and reports the outcome through
 * alertStateRepo.
 */
internal suspend fun RegistrationSubmitContinuation(model: QuranRegistrationViewModel) {
    with(model) {
        // Validation is called directly rather than through the events channel, so no debounce
        // delay applies before errorState is checked.
        fun validateRegistrationFields() {
            validateField(OpenAction(formState.fullName.value))
            validateField(NationSelectedEvent(formState.nationality.value))
            validateField(GoAction(formState.emiratesId.value))
            validateField(NavigateAction(formState.mobile.value))
            validateField(TextChangedEvent(formState.dateOfBirth.value))
            validateField(GenderSelectedEvent(formState.gender.value))
            validateField(FilterAction(formState.email.value))
            validateField(FirstInputEvent(formState.otherPhone.value))
            validateField(LearningMethodSelectedEvent(formState.learningMethod.value))
            validateField(BranchSelectedEvent(formState.branch.value))
            validateField(AreaSelectedEvent(formState.area.value))
            validateField(CenterDetailEvent(formState.quranCenter.value))
            validateField(LiveTypeSelectedEvent(formState.liveType.value))
            validateField(LiveTimeslotSelectedEvent(formState.liveTimeslot.value))
            formState.numberOfJuzMemorized.value
            validateField(ValidationEvent())
            validateField(FlagChangedEvent(formState.hasSpecialCase.value))
            validateField(SpecialCaseSelectedEvent(formState.specialCaseType.value))
            validateField(SecondInputEvent(formState.otherSpecialCaseType.value))
            formState.remarks.value
            validateField(BackEvent())
            validateField(VisibilityChangedEvent(formState.agreeTerms.value))
        }

        validateRegistrationFields()
        // Any field error stops submission before a request is made.
        if (!errorState.isValid()) {
            return
        }
        userPrefRepo.loadUserPreferences()
        // An unselected dropdown maps to 0 and a missing name to an empty string. branchName,
        // userAutoID, onLiveTypeID and timeSlotID can still be null.
        val formData: QuranCenter.RegistrationPayload = formState.let {
            QuranCenter.RegistrationPayload(
                fullName = it.fullName.value,
                emiratesIDNumber = it.emiratesId.value,
                genderTypeID = it.gender.value?.genderTypeID ?: 0,
                natAID = it.nationality.value?.natAID ?: 0,
                mobileNumber = it.mobile.value,
                otherContactNumber = it.otherPhone.value,
                dateOfBirth = it.dateOfBirth.value,
                emailID = it.email.value,
                learningMethodAid = it.learningMethod.value?.aid ?: 0,
                branchCode = it.branch.value?.branchCode ?: 0,
                areaCode = it.area.value?.areaCode ?: 0,
                quranCenterAid = it.quranCenter.value?.aid ?: 0,
                juzMemorized = it.numberOfJuzMemorized.value,
                specialCaseAid = it.specialCaseType.value?.pdTypeAid ?: 0,
                specialCaseDetail = it.otherSpecialCaseType.value,
                nationalityName = it.nationality.value?.nationName ?: "",
                emiratesNumberText = "",
                quranCenterName = it.quranCenter.value?.centerName ?: "",
                branchName = it.branch.value?.branchName,
                remarks = it.remarks.value,
                userAutoID = it.ssoUser.value?.userAutoID,
                isLocalMother = it.isLocalMother.value,
                documentFile = it.birthCertificate.value,
                pdFile = it.passportFile.value,
                onLiveTypeID = it.liveType.value?.lvTypeAid,
                timeSlotID = it.liveTimeslot.value?.timeSlotID,
            )
        }
        try {
            when (val response = quranCenterRepo.register(formData)) {
                is ApiResult.Success -> {
                    val result: QuranCenter.RegistrationResult = response.data
                    // A Success response can still report failure in its body. Its title is then
                    // shown as the error.
                    if (!result.isSuccess) {
                        model.alertStateRepo.emit(ErrorResult(result.title))
                        return
                    }
                    model.alertStateRepo.emit(SuccessMessage(result.title ?: ""))
                    delay(0)
                    model.customerPulseUseCase.showCustomerPulse(
                        qIndx = "CX",
                        category = "Om",
                        pulseId = result.refnumber ?: "",
                        feedback = "0"
                    )
                    // The form is cleared only after a confirmed success, once the message and
                    // pulse have been triggered.
                    model.resetFields()
                }

                is ApiResult.HttpError -> {
                    // The title and error lists are appended with no separator. For example, title
                    // "Invalid" with errors {a: [x], b: [y, z]} gives "Invalid[x]\n[y, z]".
                    val errorText = buildString {
                        response.body?.title?.takeIf(String::isNotEmpty)?.let { append(it) }
                        response.body?.errors?.takeIf(Map<String, List<String>>::isNotEmpty)?.let { appendErrors ->
                            append(appendErrors.values.joinToString("\n"))
                        }
                    }
                    model.alertStateRepo.emit(ErrorResult(errorText))
                }

                is ApiResult.Failure -> {
                    alertStateRepo.emit(ErrorResult("null"))
                }

                is ApiResult.ApiResultUnknown -> Unit
            }
        } catch (exception: Exception) {
            // An exception from the request or from emitting an alert is shown with its message.
            alertStateRepo.emit(ErrorResult(exception.message))
        }
    }
}
