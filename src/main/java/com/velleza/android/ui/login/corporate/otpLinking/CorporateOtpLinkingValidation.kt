/*
 * Per-field error string resource ids for email and mobile; null marks a valid field.
 */
package com.velleza.android.ui.login.corporate.otpLinking

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class CorporateOtpLinkingValidation(
    var email: MutableState<Int?> = mutableStateOf(null),
    var mobile: MutableState<Int?> = mutableStateOf(null)
)
