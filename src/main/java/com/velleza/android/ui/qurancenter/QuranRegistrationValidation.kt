/*
 * Holds one Compose MutableState per registration form field, so composables that read a field
 * recompose when it changes. Every field starts as null. The two server file fields hold Strings
 * and all others hold Ints. hasNoValues tells whether any of a subset of the Int fields has been
 * set.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The default arguments build new state holders for each instance, so two instances made with
 * defaults share no state.
 */
data class QuranRegistrationValidation(
    val registrationType: MutableState<Int?> = mutableStateOf(null),
    val beneficiaryEmiratesId: MutableState<Int?> = mutableStateOf(null),
    val otp: MutableState<Int?> = mutableStateOf(null),

    val fullName: MutableState<Int?> = mutableStateOf(null),
    val nationalityId: MutableState<Int?> = mutableStateOf(null),
    val emiratesId: MutableState<Int?> = mutableStateOf(null),
    val mobile: MutableState<Int?> = mutableStateOf(null),
    val dateOfBirth: MutableState<Int?> = mutableStateOf(null),
    val gender: MutableState<Int?> = mutableStateOf(null),
    val email: MutableState<Int?> = mutableStateOf(null),
    val otherPhone: MutableState<Int?> = mutableStateOf(null),
    val learningMethod: MutableState<Int?> = mutableStateOf(null),
    val branchId: MutableState<Int?> = mutableStateOf(null),
    val areaId: MutableState<Int?> = mutableStateOf(null),
    val quranCenter: MutableState<Int?> = mutableStateOf(null),
    val liveTypeId: MutableState<Int?> = mutableStateOf(null),
    val liveTimeslotId: MutableState<Int?> = mutableStateOf(null),
    val numberOfJuzMemorized: MutableState<Int?> = mutableStateOf(null),
    val hasSpecialCase: MutableState<Int?> = mutableStateOf(null),
    val specialCaseType: MutableState<Int?> = mutableStateOf(null),
    val otherSpecialCaseType: MutableState<Int?> = mutableStateOf(null),
    val birthCertificateServer: MutableState<String?> = mutableStateOf(null),
    val birthCertificateLocal: MutableState<Int?> = mutableStateOf(null),
    val passportFileServer: MutableState<String?> = mutableStateOf(null),
    val passportFileLocal: MutableState<Int?> = mutableStateOf(null),
    val remarks: MutableState<Int?> = mutableStateOf(null),
    val agreeTerms: MutableState<Int?> = mutableStateOf(null),
) {
    // Fields left out of this list (registrationType, beneficiaryEmiratesId, otp and both server
    // file fields) can hold values while this still returns true.
    fun hasNoValues(): Boolean {
        // listOfNotNull drops nulls, so the result is true only when every listed field is null. A
        // value of 0 counts as present, so a form with only gender set to 0 returns false.
        return listOfNotNull(
            fullName.value,
            nationalityId.value,
            emiratesId.value,
            mobile.value,
            dateOfBirth.value,
            gender.value,
            email.value,
            otherPhone.value,
            learningMethod.value,
            branchId.value,
            areaId.value,
            liveTypeId.value,
            liveTimeslotId.value,
            quranCenter.value,
            numberOfJuzMemorized.value,
            hasSpecialCase.value,
            specialCaseType.value,
            otherSpecialCaseType.value,
            birthCertificateLocal.value,
            passportFileLocal.value,
            remarks.value,
            agreeTerms.value
        ).isEmpty()
    }
}
