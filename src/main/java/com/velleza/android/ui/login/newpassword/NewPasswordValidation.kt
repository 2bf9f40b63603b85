/*
 * Holds a nullable integer as Compose state for each of three password-reset fields, plus a
 * loading flag.
 */
package com.velleza.android.ui.login.newpassword

import androidx.compose.runtime.MutableState

internal data class NewPasswordValidation(
    var otp: MutableState<Int?>,
    var password: MutableState<Int?>,
    var confirmPassword: MutableState<Int?>,
    var isLoading: MutableState<Boolean>,
) {
    /**
     * True only when otp, password and confirmPassword are all null; isLoading is not counted.
     */
    fun isAllNull(): Boolean {
        return listOfNotNull(
            otp.value,
            password.value,
            confirmPassword.value
        ).isEmpty()
    }
}
