/*
 * Holds one observable validation result per registration field as Compose state, so writing a
 * result recomposes whatever reads it. It also derives whether whole sections have no results at
 * all. Every empty check here treats null as no result. Most results are Int?, while the two
 * server certificate fields hold String?.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class HajjRegistrationValidation(
    val agreeTerms: MutableState<Int?> = mutableStateOf(null),
    val familyNumber: MutableState<Int?> = mutableStateOf(null),
    val mobile: MutableState<Int?> = mutableStateOf(null),
    val hajjBeforeYear: MutableState<Int?> = mutableStateOf(null),
    val otherPhone: MutableState<Int?> = mutableStateOf(null),
    val email: MutableState<Int?> = mutableStateOf(null),
    val madhab: MutableState<Int?> = mutableStateOf(null),
    val otherMadhab: MutableState<Int?> = mutableStateOf(null),
    val ppNo: MutableState<Int?> = mutableStateOf(null),
    val ppIssueDate: MutableState<Int?> = mutableStateOf(null),
    val ppExpDate: MutableState<Int?> = mutableStateOf(null),
    val ppIssuePlace: MutableState<Int?> = mutableStateOf(null),
    val vaccinationCertificateServer: MutableState<String?> = mutableStateOf(null),
    val vaccinationCertificateLocal: MutableState<Int?> = mutableStateOf(null),
    val splNeedCertificateServer: MutableState<String?> = mutableStateOf(null),
    val splNeedCertificateLocal: MutableState<Int?> = mutableStateOf(null),
    val needMarhramOrMurafiq: MutableState<Int?> = mutableStateOf(null),
    val impairment: MutableState<Int?> = mutableStateOf(null),
    val impairmentName: MutableState<Int?> = mutableStateOf(null),
    val relation: MutableState<Int?> = mutableStateOf(null),
    val accompanyRelation: MutableState<Int?> = mutableStateOf(null),
    val companion: MutableState<Int?> = mutableStateOf(null),
    val isCharityRegistration: MutableState<Int?> = mutableStateOf(null),
    val confirm: MutableState<Int?> = mutableStateOf(null),
    // Listed in the companion page's error summary; no check of this form sets them.
    val emiratesId: MutableState<Int?> = mutableStateOf(null),
    val photo: MutableState<Int?> = mutableStateOf(null),
    val nationality: MutableState<Int?> = mutableStateOf(null),
) {

    // True only when passport number, issue date and expiry date all hold null; ppIssuePlace is
    // not part of this check.
    val isPassportEmpty: Boolean
        get() = ppNo.value == null && ppIssueDate.value == null && ppExpDate.value == null

    // Covers the year, mobile, email and both madhab fields; otherPhone and familyNumber are not
    // consulted.
    val isHajjInfoEmpty: Boolean
        get() = hajjBeforeYear.value == null && mobile.value == null && email.value == null && madhab.value == null && otherMadhab.value == null

    // Adds the local special-needs certificate, impairment, impairment name, confirm and charity
    // flag to both sections. A result only on agreeTerms, relation or companion still leaves this
    // true.
    val isAllEmpty: Boolean
        get() = isPassportEmpty && isHajjInfoEmpty
                && splNeedCertificateLocal.value == null && impairment.value == null && impairmentName.value == null
                && confirm.value == null && isCharityRegistration.value == null
}
