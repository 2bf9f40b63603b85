package com.velleza.android.ui.hajj.followup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.ui.hajj.dashboard.DashboardMode

/**
 * Raw input fields collected from the UI.
 */
data class AddFamilyMemberInput(
    val askRecentMahram: MutableState<Boolean> = mutableStateOf(false),

    val isMahramDoneHajRecently: MutableState<Boolean> = mutableStateOf(false),
    val mahramEmiratesId: MutableState<String> = mutableStateOf(""),

    val hajReferenceNumber: MutableState<String> = mutableStateOf(""),
    val mobile: MutableState<String> = mutableStateOf(""),
    val emiratesId: MutableState<String> = mutableStateOf(""),
    val otp: MutableState<String> = mutableStateOf(""),

    val familyMemberType: MutableState<DashboardMode?> = mutableStateOf(null),
    val hajId: MutableState<String?> = mutableStateOf(null),
    val memberAId: MutableState<String?> = mutableStateOf(null),
    val memberName: MutableState<String?> = mutableStateOf(null),
    val memberMobile: MutableState<String?> = mutableStateOf(null),
    val showOtp: MutableState<Boolean> = mutableStateOf(false),
    val isSendingOtp: MutableState<Boolean> = mutableStateOf(false),
    val isValidatingOtp: MutableState<Boolean> = mutableStateOf(false),
    val familyMember: MutableState<Any?> = mutableStateOf(null)
)
