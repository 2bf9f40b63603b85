package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.HajjOperator

/** Form state of the work permit form: one [MutableState] per field, plus the
 *  document names, URLs and Uris. */
data class WorkPermitInput(
    val employeeEmiratesId: MutableState<String> = mutableStateOf(""),
    val otp: MutableState<String> = mutableStateOf(""),
    val showOtp: MutableState<Boolean> = mutableStateOf(false),
    val accountDetails: MutableState<CorporateSso.AccountDetails?> = mutableStateOf(null),
    val registerResponse: MutableState<HajjOperator.RegisterWorkPermitResponse?> = mutableStateOf(null),
    val employee: MutableState<HajjOperator.Employee?> = mutableStateOf(null),
    val fullName: MutableState<String> = mutableStateOf(""),
    val nationality: MutableState<String> = mutableStateOf(""),
    val passportNumber: MutableState<String> = mutableStateOf(""),
    val passportExpiryDate: MutableState<String> = mutableStateOf(""),
    val jobInHamla: MutableState<HajjOperator.Job?> = mutableStateOf(null),
    val placeOfWork: MutableState<String> = mutableStateOf(""),
    val jobTitle: MutableState<String> = mutableStateOf(""),
    val mobile: MutableState<String> = mutableStateOf(""),
    val ppFile: MutableState<String> = mutableStateOf(""),
    val visaFile: MutableState<String> = mutableStateOf(""),
    val eidFile: MutableState<String> = mutableStateOf(""),
    val contarctFile: MutableState<String> = mutableStateOf(""),
    val ppFileUrl: MutableState<String> = mutableStateOf(""),
    val visaFileUrl: MutableState<String> = mutableStateOf(""),
    val eidFileUrl: MutableState<String> = mutableStateOf(""),
    val contarctFileUrl: MutableState<String> = mutableStateOf(""),
    val ppFileUri: MutableState<Uri?> = mutableStateOf(null),
    val visaFileUri: MutableState<Uri?> = mutableStateOf(null),
    val eidFileUri: MutableState<Uri?> = mutableStateOf(null),
    val contarctFileUri: MutableState<Uri?> = mutableStateOf(null)
)
