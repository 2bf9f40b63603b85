/*
 * Defines a composable that draws the Arabic text in the theme's onBackground color at 22 sp,
 * typed with a RowScope receiver so it fits row-shaped content slots.
 */
package com.velleza.android.ui.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val ArabicLabel: @Composable RowScope.() -> Unit = {
    Text("عربي", color = MaterialTheme.colors.onBackground, fontSize = 22.sp)
}
