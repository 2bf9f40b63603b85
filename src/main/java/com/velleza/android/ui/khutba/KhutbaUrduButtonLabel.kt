package com.velleza.android.ui.khutba

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * The archive item's Urdu button label.
 */
val KhutbaUrduButtonLabel: @Composable RowScope.() -> Unit = {
    Text(modifier = Modifier, text = "UR", fontSize = 12.sp)
}
