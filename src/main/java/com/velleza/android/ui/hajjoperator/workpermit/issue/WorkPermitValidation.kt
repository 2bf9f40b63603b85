/*
 * Holds per-field validation state for the work permit form as Compose state. Input and file
 * fields use nullable Int values and the server-side file fields use nullable String values, and
 * null counts as no error. Because this is a data class, copy() shares the same MutableState
 * objects rather than creating new ones.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class WorkPermitValidation(
    val employeeEmiratesId: MutableState<Int?> = mutableStateOf(null),
    val otp: MutableState<Int?> = mutableStateOf(null),
    val passportNumber: MutableState<Int?> = mutableStateOf(null),
    val passportExpiryDate: MutableState<Int?> = mutableStateOf(null),
    val jobInHamla: MutableState<Int?> = mutableStateOf(null),
    val placeOfWork: MutableState<Int?> = mutableStateOf(null),
    val jobTitle: MutableState<Int?> = mutableStateOf(null),
    val mobile: MutableState<Int?> = mutableStateOf(null),
    val ppFile: MutableState<Int?> = mutableStateOf(null),
    val visaFile: MutableState<Int?> = mutableStateOf(null),
    val eidFile: MutableState<Int?> = mutableStateOf(null),
    val contarctFile: MutableState<Int?> = mutableStateOf(null),
    val ppServer: MutableState<String?> = mutableStateOf(null),
    val visaServer: MutableState<String?> = mutableStateOf(null),
    val eidServer: MutableState<String?> = mutableStateOf(null),
    val contarctServer: MutableState<String?> = mutableStateOf(null),
) {
    // True when every field except employeeEmiratesId and otp is null
    fun isCleared(): Boolean {
        // listOfNotNull drops null entries, so the list holds only the fields that have a value,
        // mixing Int and String.
        val errors = listOfNotNull(
            passportNumber.value,
            passportExpiryDate.value,
            jobInHamla.value,
            placeOfWork.value,
            jobTitle.value,
            mobile.value,
            ppFile.value,
            visaFile.value,
            eidFile.value,
            contarctFile.value,
            ppServer.value,
            visaServer.value,
            eidServer.value,
            contarctServer.value
        )
        // For example, a set mobile value alone makes this false, while set employeeEmiratesId and
        // otp values are ignored.
        return errors.isEmpty()
    }
}
