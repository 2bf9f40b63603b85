/*
 * Holds one nullable Compose MutableState per login field, so each field can change and be
 * observed on its own.
 */
package com.velleza.android.ui.hajj.login

import androidx.compose.runtime.MutableState

data class HajjLoginValidation(
    var emiratesId: MutableState<String?>,
    var refNo: MutableState<String?>,
    var mobile: MutableState<String?>,
    var otp: MutableState<String?>
)
