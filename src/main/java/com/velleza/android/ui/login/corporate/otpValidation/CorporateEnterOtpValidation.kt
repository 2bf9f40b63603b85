/*
 * Holds the OTP field's error as a string resource id, null meaning valid.
 */
package com.velleza.android.ui.login.corporate.otpValidation

import androidx.compose.runtime.MutableState

data class CorporateEnterOtpValidation(
    var otp: MutableState<Int?>
)
