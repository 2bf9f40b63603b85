package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One slot per form field. The empty checks below count a field as empty only when its slot holds
 * null.
 */
data class HajjRegistrationValidation(
    val agreeTerms: MutableState<Any?> = mutableStateOf(null),
    val familyNumber: MutableState<Any?> = mutableStateOf(null),
    val mobile: MutableState<Any?> = mutableStateOf(null),
    val hajjBeforeYear: MutableState<Any?> = mutableStateOf(null),
    val otherPhone: MutableState<Any?> = mutableStateOf(null),
    val email: MutableState<Any?> = mutableStateOf(null),
    val madhab: MutableState<Any?> = mutableStateOf(null),
    val otherMadhab: MutableState<Any?> = mutableStateOf(null),
    val ppNo: MutableState<Any?> = mutableStateOf(null),
    val ppIssueDate: MutableState<Any?> = mutableStateOf(null),
    val ppExpDate: MutableState<Any?> = mutableStateOf(null),
    val ppIssuePlace: MutableState<Any?> = mutableStateOf(null),
    val vaccinationCertificateServer: MutableState<Any?> = mutableStateOf(null),
    val vaccinationCertificateLocal: MutableState<Any?> = mutableStateOf(null),
    val splNeedCertificateServer: MutableState<Any?> = mutableStateOf(null),
    val splNeedCertificateLocal: MutableState<Any?> = mutableStateOf(null),
    val needMarhramOrMurafiq: MutableState<Any?> = mutableStateOf(null),
    val impairment: MutableState<Any?> = mutableStateOf(null),
    val impairmentName: MutableState<Any?> = mutableStateOf(null),
    val relation: MutableState<Any?> = mutableStateOf(null),
    val accompanyRelation: MutableState<Any?> = mutableStateOf(null),
    val companion: MutableState<Any?> = mutableStateOf(null),
    val isCharityRegistration: MutableState<Any?> = mutableStateOf(null),
    val confirm: MutableState<Any?> = mutableStateOf(null),
) {

    // True only when all three passport slots are null. A value in any one of them, even just the
    // issue date, makes this false.
    val isPassportEmpty: Boolean
        get() = ppNo.value == null && ppIssueDate.value == null && ppExpDate.value == null

    val isHajjInfoEmpty: Boolean
        get() = hajjBeforeYear.value == null && mobile.value == null && email.value == null && madhab.value == null && otherMadhab.value == null

    // Only some slots are checked. Values in otherPhone, familyNumber, ppIssuePlace, the
    // vaccination and server certificates, relation, companion or agreeTerms still leave this
    // true.
    val isAllEmpty: Boolean
        get() = isPassportEmpty && isHajjInfoEmpty
                && splNeedCertificateLocal.value == null && impairment.value == null && impairmentName.value == null
                && confirm.value == null && isCharityRegistration.value == null
}
