package com.velleza.android.ui.hajj.followup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Validation state of the add family member form fields.
 */
data class AddHajjFamilyMemberValidation(
    var hajReferenceNumber: MutableState<String?>,
    var mahramEmiratesId: MutableState<String?>,
    var otp: MutableState<String?>,
    var emiratesId: MutableState<String?>,
    var mobile: MutableState<String?>,
)

/** Validation errors of the family-member form fields, as string resources; null when the field is fine. */
class ValidationState {
    val idError = mutableStateOf<Int?>(null)
    val emiratesIdError = mutableStateOf<Int?>(null)
    val numberError = mutableStateOf<Int?>(null)
}
