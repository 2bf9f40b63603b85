/*
 * Holds one error per field as a nullable string resource id in Compose state. Null means no
 * error, and hasNoErrors is true only while all four are null.
 */
package com.velleza.android.ui.home.donation.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class DonationFormValidation(
    val fullName: MutableState<Int?> = mutableStateOf(null),
    val mobileNumber: MutableState<Int?> = mutableStateOf(null),
    val email: MutableState<Int?> = mutableStateOf(null),
    val totalAmount: MutableState<Int?> = mutableStateOf(null)
) {
    val hasNoErrors: Boolean
        get() = fullName.value == null && mobileNumber.value == null &&
                email.value == null && totalAmount.value == null
}
