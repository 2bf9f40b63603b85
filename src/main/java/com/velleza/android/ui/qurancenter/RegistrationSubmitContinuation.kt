/*
 * Validates the whole registration form and, only when errorState holds no values afterwards,
 * builds a payload from the form state and submits it through quranCenterRepo. A success shows a
 * message, then the customer pulse prompt, then resets the form. Failures show error text taken
 * from the result title, the API error body or the exception. An unknown result sets no alert.
 * Everything runs with the view model as receiver, so unqualified names resolve to its members.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.Error as ErrorResult
import com.velleza.android.util.SuccessMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import network.ApiResult

internal suspend fun RegistrationSubmitContinuation(model: QuranRegistrationViewModel) {
    with(model) {
        // Calls validateField once per field, wrapping each field's current value in its change
        // event, so fields the user never edited are checked too.
        fun validateRegistrationFields() {
            validateField(FullNameChangedEvent(formState.fullName.value))
            validateField(NationSelectedEvent(formState.nationality.value as Master.Nation?))
            validateField(EmiratesIdChangedEvent(formState.emiratesId.value))
            validateField(MobileChangedEvent(formState.mobile.value))
            validateField(DateOfBirthChangedEvent(formState.dateOfBirth.value))
            validateField(GenderSelectedEvent(formState.gender.value as Master.Gender?))
            validateField(EmailChangedEvent(formState.email.value))
            validateField(OtherPhoneChangedEvent(formState.otherPhone.value))
            validateField(LearningMethodSelectedEvent(formState.learningMethod.value as QuranCenter.LearningMethod?))
            validateField(BranchSelectedEvent(formState.branch.value as QuranCenter.Branch?))
            validateField(AreaSelectedEvent(formState.area.value as QuranCenter.Area?))
            validateField(QuranCenterSelectedEvent(formState.quranCenter.value as QuranCenter.QuranCenterDetail?))
            validateField(LiveTypeSelectedEvent(formState.liveType.value as QuranCenter.LiveType?))
            validateField(LiveTimeslotSelectedEvent(formState.liveTimeslot.value as QuranCenter.LiveTimeslot?))
            formState.numberOfJuzMemorized.value
            validateField(JuzMemorizedChangedEvent())
            validateField(HasSpecialCaseChangedEvent(formState.hasSpecialCase.value))
            validateField(SpecialCaseSelectedEvent(formState.specialCaseType.value as QuranCenter.SpecialCase?))
            validateField(OtherSpecialCaseChangedEvent(formState.otherSpecialCaseType.value))
            formState.remarks.value
            validateField(RemarksChangedEvent())
            validateField(AgreeTermsChangedEvent(formState.agreeTerms.value))
        }

        validateRegistrationFields()
        // If errorState has any values, submission stops here with no request and no alert.
        if (!errorState.hasNoValues()) {
            return
        }
        userPrefRepo.getSettings()
        // Unset selections become 0 for numeric IDs and an empty string for names, so no gender
        // picked gives genderID = 0. Branch name, SSO user ID and the live type and time slot IDs
        // stay null when unset, and address is always sent empty.
        val formData: QuranCenter.RegistrationPayload = formState.let {
            QuranCenter.RegistrationPayload(
                fullName = it.fullName.value,
                idNo = it.emiratesId.value,
                genderID = (it.gender.value as Master.Gender?)?.genderTypeID ?: 0,
                nationalityID = (it.nationality.value as Master.Nation?)?.natAID ?: 0,
                mobileNo = it.mobile.value,
                otherPhone = it.otherPhone.value,
                dateofBirth = it.dateOfBirth.value,
                email = it.email.value,
                applTypeID = (it.learningMethod.value as QuranCenter.LearningMethod?)?.aid ?: 0,
                awqafBranchID = (it.branch.value as QuranCenter.Branch?)?.branchCode ?: 0,
                areaID = (it.area.value as QuranCenter.Area?)?.areaCode ?: 0,
                centerID = (it.quranCenter.value as QuranCenter.QuranCenterDetail?)?.aid ?: 0,
                noOfJuzMemorized = it.numberOfJuzMemorized.value,
                podTypeID = (it.specialCaseType.value as QuranCenter.SpecialCase?)?.pdTypeAid ?: 0,
                otherPODetails = it.otherSpecialCaseType.value,
                nationality = (it.nationality.value as Master.Nation?)?.nationName ?: "",
                address = "",
                centerName = (it.quranCenter.value as QuranCenter.QuranCenterDetail?)?.centerName ?: "",
                branch = (it.branch.value as QuranCenter.Branch?)?.branchName,
                remarks = it.remarks.value,
                ssOuserID = (it.ssoUser.value as Sso.UserDetails?)?.userAutoID,
                isLocalMother = it.isLocalMother.value,
                birthCertFileName = it.birthCertificate.value,
                motherPPFileName = it.passportFile.value,
                lvTypeId = (it.liveType.value as QuranCenter.LiveType?)?.lvTypeAid,
                lvTimeSlotID = (it.liveTimeslot.value as QuranCenter.LiveTimeslot?)?.timeSlotID,
            )
        }
        // Errors thrown by the request or by the success handling become an error alert, except
        // cancellation.
        try {
            when (val response = quranCenterRepo.register(formData)) {
                is ApiResult.Success -> {
                    val result: QuranCenter.RegistrationResult = response.data
                    // A successful HTTP result can still report failure in its body; its title is
                    // then shown as an error and the form keeps its values.
                    if (!result.isSuccess) {
                        model.alertStateRepo.setAlertState(ErrorResult(result.title))
                        return
                    }
                    // A null title yields an empty success message.
                    model.alertStateRepo.setAlertState(SuccessMessage(result.title ?: ""))
                    delay(0)
                    // Passes the registration reference number, or an empty string when absent,
                    // with fixed arguments.
                    model.customerPulseUseCase.showCustomerPulse(
                        "CX",
                        "Om",
                        result.refnumber ?: "",
                        "0"
                    )
                    // Reset runs only after a confirmed success, so failed attempts keep what the
                    // user entered.
                    model.resetFields()
                }

                is ApiResult.ApiError -> {
                    // Appends the error body's non-empty title, then the error map's values joined
                    // by newlines, each list rendered by its toString. For example, title
                    // "Invalid" with errors {email: [Bad]} gives "Invalid[Bad]", and a null body
                    // gives an empty string.
                    val errorText = buildString {
                        (response.body as ErrorResponse?)?.title?.takeIf(String::isNotEmpty)?.let { append(it) }
                        (response.body as ErrorResponse?)?.errors?.takeIf(Map<String, List<String>>::isNotEmpty)?.let { appendErrors ->
                            append(appendErrors.values.joinToString("\n"))
                        }
                    }
                    model.alertStateRepo.setAlertState(ErrorResult(errorText))
                }

                is ApiResult.Failure -> {
                    // Transport failures show the exception's message, which may be null.
                    alertStateRepo.setAlertState(ErrorResult(response.exception.message))
                }

                is ApiResult.ApiResultUnknown -> Unit
            }
        } catch (exception: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the catch
            // below would swallow cancellation.
            throw exception
        } catch (exception: Exception) {
            alertStateRepo.setAlertState(ErrorResult(exception.message))
        }
    }
}
