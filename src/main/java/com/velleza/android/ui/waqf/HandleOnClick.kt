package com.velleza.android.ui.waqf

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes the element run [onClick] when tapped, unless [disabled]. */
fun Modifier.handleOnClick(disabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(enabled = !disabled, onClick = onClick)
