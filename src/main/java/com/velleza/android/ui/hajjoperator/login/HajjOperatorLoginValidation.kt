package com.velleza.android.ui.hajjoperator.login

import androidx.compose.runtime.h0_2

/**
 * Holds one h0_2 per login field, email and password.
 */
data class HajjOperatorLoginValidation(
    var email: h0_2,
    var password: h0_2,
)
