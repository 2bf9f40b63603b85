/*
 * Holds every value the registration form edits, each in its own Compose MutableState so readers
 * recompose when it changes. Text fields start as empty strings, selections typed Any? start as
 * null, flags start false and numberOfJuzMemorized starts at 0. Only the two Url fields accept
 * null, yet they also start as empty strings rather than null, so a check for an unset file must
 * handle both.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Being a data class, copy() keeps the same MutableState holders, so a copy is not an independent
 * snapshot. Clearing the form means writing each field or building a new instance.
 */
data class QuranRegistrationInput(
    val registrationType: MutableState<Any?> = mutableStateOf(null),
    val beneficiaryEmiratesId: MutableState<String> = mutableStateOf(""),
    val otp: MutableState<String> = mutableStateOf(""),
    val showOtp: MutableState<Boolean> = mutableStateOf(false),
    val ssoUser: MutableState<Any?> = mutableStateOf(null),
    val beneficiary: MutableState<Any?> = mutableStateOf(null),
    val fullName: MutableState<String> = mutableStateOf(""),
    val nationality: MutableState<Any?> = mutableStateOf(null),
    val emiratesId: MutableState<String> = mutableStateOf(""),
    val mobile: MutableState<String> = mutableStateOf(""),
    val dateOfBirth: MutableState<String> = mutableStateOf(""),
    val gender: MutableState<Any?> = mutableStateOf(null),
    val email: MutableState<String> = mutableStateOf(""),
    val otherPhone: MutableState<String> = mutableStateOf(""),
    val learningMethod: MutableState<Any?> = mutableStateOf(null),
    val branch: MutableState<Any?> = mutableStateOf(null),
    val area: MutableState<Any?> = mutableStateOf(null),
    val liveType: MutableState<Any?> = mutableStateOf(null),
    val liveTimeslot: MutableState<Any?> = mutableStateOf(null),
    val quranCenter: MutableState<Any?> = mutableStateOf(null),
    val numberOfJuzMemorized: MutableState<Int> = mutableStateOf(0),
    val hasSpecialCase: MutableState<Boolean> = mutableStateOf(false),
    val specialCaseType: MutableState<Any?> = mutableStateOf(null),
    val otherSpecialCaseType: MutableState<String> = mutableStateOf(""),
    val isLocalMother: MutableState<Boolean> = mutableStateOf(false),
    val birthCertificateUrl: MutableState<String?> = mutableStateOf(""),
    val birthCertificate: MutableState<String> = mutableStateOf(""),
    val passportFileUrl: MutableState<String?> = mutableStateOf(""),
    val passportFile: MutableState<String> = mutableStateOf(""),
    val remarks: MutableState<String> = mutableStateOf(""),
    val agreeTerms: MutableState<Boolean> = mutableStateOf(false),
)
