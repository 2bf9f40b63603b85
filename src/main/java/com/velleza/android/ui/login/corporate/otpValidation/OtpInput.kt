/*
 * Wraps the raw OTP text that CorporateEnterOtpViewModel.validateOtp checks.
 */
package com.velleza.android.ui.login.corporate.otpValidation

class OtpInput(
    val otp: String,
)
