/*
 * Holds every value of the Hajj registration form as Compose MutableState, so composables reading
 * a field recompose whenever a handler writes to it. Handlers receive the instance by reference
 * and mutate its holders in place. DateSelectedHandler writes the passport dates, and
 * HajjRegistrationAction reads agreeTerms through the view model's formState. Text fields start
 * empty, choice fields start null and flags start false. Only impairment and needMahramOrMurafiq
 * begin with a selected option.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Hajj

/**
 * copy() is shallow, so a copy shares the same MutableState holders and a write through either
 * shows in both. Building an instance throws NoSuchElementException if impairmentOptions has no
 * entry with id 0 or mahramMurafiqOptions none with id 1. The nullable URL fields start as an
 * empty string rather than null.
 */
data class HajjRegistrationInput(
    val agreeTerms: MutableState<Boolean> = mutableStateOf(false),
    val mobile: MutableState<String> = mutableStateOf(""),
    val email: MutableState<String> = mutableStateOf(""),
    val hajjBefore: MutableState<Boolean> = mutableStateOf(false),
    val hajjBeforeYear: MutableState<Hajj.HajjBeforeYear?> = mutableStateOf(null),
    val otherPhone: MutableState<String> = mutableStateOf(""),
    val madhab: MutableState<Hajj.Madhab?> = mutableStateOf(null),
    val otherMadhab: MutableState<String> = mutableStateOf(""),
    val pob: MutableState<String> = mutableStateOf(""),
    val ppNo: MutableState<String> = mutableStateOf(""),
    val ppIssueDate: MutableState<String> = mutableStateOf(""),
    val ppExpDate: MutableState<String> = mutableStateOf(""),
    val ppIssuePlace: MutableState<String> = mutableStateOf(""),
    val reasonForAccompanyID: MutableState<String> = mutableStateOf(""),
    val relationID: MutableState<String> = mutableStateOf(""),
    val relation: MutableState<Hajj.Relation?> = mutableStateOf(null),
    val accompanyRelation: MutableState<String> = mutableStateOf(""),
    val familyNumber: MutableState<Long?> = mutableStateOf(null),
    val vaccinationCertificateUrl: MutableState<String?> = mutableStateOf(""),
    val vaccinationCertificate: MutableState<String> = mutableStateOf(""),
    val splNeedCertificateUrl: MutableState<String?> = mutableStateOf(""),
    val splNeedCertificate: MutableState<String> = mutableStateOf(""),
    val impairment: MutableState<Impairment> = mutableStateOf(impairmentOptions.first { it.id == 0 }),
    val impairmentName: MutableState<String> = mutableStateOf(""),
    val needMahramOrMurafiq: MutableState<MahramMurafiq> = mutableStateOf(
        mahramMurafiqOptions.first { it.id == 1 }),
    val isCharityRegistration: MutableState<Boolean> = mutableStateOf(false),
    val salaryCertificateUrl: MutableState<String?> = mutableStateOf(""),
    val salaryCertificate: MutableState<String> = mutableStateOf(""),
    val charityFamilyMemberCount: MutableState<String> = mutableStateOf(""),
    val charitySalaryRange: MutableState<Hajj.CharitySalaryRange?> = mutableStateOf(null),
    val confirm: MutableState<Boolean> = mutableStateOf(false),
    // The passport page's designation (job title); free text, not checked.
    val designation: MutableState<String> = mutableStateOf(""),
    // The special-needs details the form's change handler writes: the impairment's details and,
    // behind their flag, other needs as free text.
    val impairmentDetails: MutableState<String> = mutableStateOf(""),
    val hasOtherNeeds: MutableState<Boolean> = mutableStateOf(false),
    val otherNeeds: MutableState<String> = mutableStateOf(""),
    val companion: MutableState<String> = mutableStateOf(""),
    // The URLs of the two documents the open-document action shows.
    val tbUrl: MutableState<String?> = mutableStateOf(""),
    val tdUrl: MutableState<String?> = mutableStateOf(""),
)
