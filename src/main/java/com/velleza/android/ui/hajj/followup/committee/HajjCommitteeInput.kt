/*
 * Compose state for every committee form field, shared by the view model, the input actions and
 * the submit code. Its defaults are empty text, the add-member request type and not submitting.
 */
package com.velleza.android.ui.hajj.followup.committee

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class HajjCommitteeInput(
    val previousMemberHajUid: MutableState<String> = mutableStateOf(""),
    val newMemberEmiratesId: MutableState<String> = mutableStateOf(""),
    val mobile: MutableState<String> = mutableStateOf(""),
    val requestType: MutableState<RequestOption> = mutableStateOf(AddMemberOption.INSTANCE),
    val remarks: MutableState<String> = mutableStateOf(""),
    val isSubmitting: MutableState<Boolean> = mutableStateOf(false),
)
