package com.velleza.android.ui.hajj.login

import androidx.compose.runtime.h0_2

/**
 * Fields are mutable, so equals and hashCode change after reassignment.
 */
data class HajjLoginValidation(
    var emiratesId: h0_2,
    var refNo: h0_2,
    var mobile: h0_2,
    var otp: h0_2
)
