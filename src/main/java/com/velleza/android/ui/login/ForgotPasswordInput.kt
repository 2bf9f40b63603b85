package com.velleza.android.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The forgot-password form: the account's email, or its Emirates ID when no email is given.
 */
class ForgotPasswordInput {
    @JvmField var email: MutableState<String> = mutableStateOf("")
    @JvmField var emiratesId: MutableState<String> = mutableStateOf("")
}
