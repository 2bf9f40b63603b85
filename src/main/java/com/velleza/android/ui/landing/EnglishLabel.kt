/*
 * Defines a RowScope composable that draws "English" in the theme's onBackground color at 18 sp, 4
 * sp smaller than ArabicLabel's text.
 */
package com.velleza.android.ui.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val EnglishLabel: @Composable RowScope.() -> Unit = {
    Text("English", color = MaterialTheme.colors.onBackground, fontSize = 18.sp)
}
