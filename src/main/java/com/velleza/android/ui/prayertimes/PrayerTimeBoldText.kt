/*
 * Renders the given string in bold, in the theme's onSurface colour, so it keeps contrast on
 * surface-coloured backgrounds.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun PrayerTimeBoldText(it: String) {
    Text(text = it, color = MaterialTheme.colors.onSurface, fontWeight = FontWeight.Bold)
}
