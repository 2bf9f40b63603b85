/*
 * Holds one string resource id per field for that field's current error, or null when the field
 * passes; isValid is true only when all four slots are null.
 */
package com.velleza.android.ui.hajj.followup.committee

import androidx.compose.runtime.MutableState

data class HajjCommitteeRequestValidation(
    val previousMemberHajUid: MutableState<Int?>,
    val newMemberEmiratesId: MutableState<Int?>,
    val mobile: MutableState<Int?>,
    val remarks: MutableState<Int?>,
) {
    val isValid get() = listOf(previousMemberHajUid.value, newMemberEmiratesId.value, mobile.value, remarks.value).filterNotNull().isEmpty()
}
