package com.velleza.android.ui.adhkar

import androidx.compose.material.H2_2

/**
 * No form reset here; EditAdhkarAction fills the form before launching this.
 */
suspend fun SheetShowSuspendLambda(sheetState: H2_2) {
    sheetState.d()
}
