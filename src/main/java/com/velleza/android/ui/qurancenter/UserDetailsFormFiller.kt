/*
 * Drives the registration form from each user-details emission, choosing the source by the current
 * registration type. All of its state lives in the view model: it reads lookup lists and the form,
 * writes form fields, and sets the shared alert and loading flags.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.AlertCleared
import com.velleza.android.util.Error as ErrorResult
import com.velleza.android.util.FatalError as FatalErrorResult
import com.velleza.android.util.Language
import kotlinx.coroutines.flow.FlowCollector
import locale.AppLinks

/**
 * Fills the registration form from the signed-in user's details (self registration)
 * or from the looked-up beneficiary, then clears the alert (unless one was raised) and the loading flag.
 *
 * For self registration, users without an Emirates ID, gender or date of birth
 * get a fatal alert.
 */
class UserDetailsFormFiller(private val viewModel: QuranRegistrationViewModel) : FlowCollector<Sso.UserDetails?> {

    override suspend fun emit(userDetails: Sso.UserDetails?) {
        viewModel.formState.ssoUser.value = userDetails
        var alertRaised = false

    // The type is read on each emission, so a later change of registration type changes which
    // branch the next emission takes.
    val type = viewModel.formState.registrationType.value
            if (type == RegistrationType.Self) {
        val details = viewModel.formState.ssoUser.value as Sso.UserDetails?
        if (details != null) {
                val lang = AppLinks.language()
                // A null nationality ID passes this check, because the safe call yields null,
                // which is not true; only a blank one fails. Missing Emirates ID, gender or date
                // of birth also fail it.
                val disableUI = !details.eidNumber.isNullOrBlank() &&
                        details.natioanalityID?.isBlank() != true &&
                        details.gender != null &&
                        !details.dob.isNullOrBlank()
                // An ineligible user still gets the form filled below; the fatal alert is raised
                // alongside.
                if (!disableUI) {
                val message = if (lang == Language.Arabic) {
                "\u0623\u0646\u062a \u063a\u064a\u0631 \u0645\u0624\u0647\u0644 \u0644\u0644\u0648\u0635\u0648\u0644 \u0625\u0644\u0649 \u0647\u0630\u0647 \u0627\u0644\u062e\u062f\u0645\u0629. \u0625\u0645\u0627 \u0623\u0646 \u062d\u0633\u0627\u0628\u0643 \u0644\u0645 \u062a\u062a\u0645 \u062a\u0631\u0642\u064a\u062a\u0647 \u0623\u0648 \u0644\u062f\u064a\u0643 \u062d\u0633\u0627\u0628 \u0632\u0627\u0626\u0631. \u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0640\u0627\u0644\u062c\u0647\u0629 \u0627\u0644\u0645\u0639\u0646\u064a\u0629  \u0644\u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u0648\u0635\u0648\u0644 \u0625\u0644\u0649 \u0627\u0644\u062e\u062f\u0645\u0629."
                } else {
                    "You are not eligible to access this service. Your account is either not upgraded or you have a visitor account. Please contact the relevant office to access the services."
                }
            viewModel.alertStateRepo.setAlertState(FatalErrorResult(message))
            alertRaised = true
            }

        val fullName = if (lang == Language.Arabic) details.fullNameAr else details.fullNameEn
        viewModel.formState.fullName.value = fullName ?: ""
    // The self user's nationality ID is a string, so each nation's numeric ID is turned into text
    // before comparing; no match, or an empty list, leaves the field null.
    viewModel.formState.nationality.value = (viewModel.lookupState.nationalities.value as List<Master.Nation>).find { it.natAID.toString() == details.natioanalityID }
    viewModel.formState.emiratesId.value = details.eidNumber ?: ""
    viewModel.formState.mobile.value = details.mobileNumber ?: ""
    // Only the first ten characters of the date are kept, as in "1990-05-12T00:00:00" becoming
    // "1990-05-12"; a shorter value such as "1990" becomes an empty string instead of failing in
    // substring.
    viewModel.formState.dateOfBirth.value = details.dob?.takeUnless { it.length < 10 }?.substring(0..9) ?: ""
    // Gender is left null when no lookup entry matches, including when the genders list has not
    // loaded yet.
    viewModel.formState.gender.value = (viewModel.lookupState.genders.value as List<Master.Gender>).find { it.genderTypeID == details.gender }
    viewModel.formState.email.value = details.email ?: ""
        }
            } else {
        val emiratesId = viewModel.formState.beneficiaryEmiratesId.value
        // With a blank beneficiary Emirates ID nothing is filled and no alert is raised, so the
        // end of this method clears the alert.
        if (!emiratesId.isBlank()) {
            val beneficiary = viewModel.formState.beneficiary.value as QuranCenter.BeneficiaryResponse?
            if (beneficiary == null) {
                viewModel.alertStateRepo.setAlertState(ErrorResult("Unable to get user"))
                alertRaised = true
            } else if (beneficiary.eidn == emiratesId) {
                val fullName = if (AppLinks.language() == Language.Arabic) beneficiary.fullNameArabic else beneficiary.fullNameEnglish
                viewModel.formState.fullName.value = fullName ?: ""
                viewModel.formState.emiratesId.value = beneficiary.eidn ?: ""
                viewModel.formState.mobile.value = beneficiary.mobileNo ?: ""
                viewModel.formState.dateOfBirth.value = beneficiary.birthDate?.takeUnless { it.length < 10 }?.substring(0..9) ?: ""
                viewModel.formState.email.value = beneficiary.email ?: ""
                // Unlike the self branch, the beneficiary's nationality ID is compared directly
                // without text conversion.
                viewModel.formState.nationality.value = (viewModel.lookupState.nationalities.value as List<Master.Nation>).find { it.natAID == beneficiary.nationalityId }
                viewModel.formState.gender.value = (viewModel.lookupState.genders.value as List<Master.Gender>).find { it.genderTypeID == beneficiary.genderId }
            } else {
                viewModel.alertStateRepo.setAlertState(ErrorResult("Emirates Id is not verifiable"))
                alertRaised = true
            }
        }
            }

            // Runs on every emission, whichever branch ran above, and ends the loading state. An
            // alert set earlier in the load (the availability check) is kept too.
            val shown = viewModel.alertStateRepo.alertState.value
            // The alert is cleared only when this emission raised none and the shown alert is not
            // already an error or fatal error, so an earlier error is not wiped.
            if (!alertRaised && shown !is FatalErrorResult && shown !is ErrorResult) viewModel.alertStateRepo.setAlertState(AlertCleared)
            // Loading ends on every emission, even when an alert was raised.
            viewModel._loading.value = false
    }
}
