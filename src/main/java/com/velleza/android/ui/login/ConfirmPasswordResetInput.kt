package com.velleza.android.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The new-password form: the code sent by the reset request, the new password and its repeat.
 */
class ConfirmPasswordResetInput(
    val otp: MutableState<String> = mutableStateOf(""),
    val password: MutableState<String> = mutableStateOf(""),
    val confirmPassword: MutableState<String> = mutableStateOf(""),
)
