package com.velleza.android.ui.hajj.followup

import androidx.compose.runtime.MutableState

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
