/*
 * Holds observable per-field validation results for email and password, where null means no error.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import androidx.compose.runtime.MutableState

data class CorporateCredentialLinkingValidation(
    var email: MutableState<Int?>,
    var password: MutableState<Int?>,
)
