package com.velleza.android.ui.hajjoperator.login

import androidx.compose.runtime.MutableState

/**
 * Holds one MutableState per login field, email and password.
 */
data class HajjOperatorLoginValidation(
    var email: MutableState<Int?>,
    var password: MutableState<Int?>,
)
