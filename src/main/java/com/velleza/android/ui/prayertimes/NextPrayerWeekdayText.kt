/*
 * Shows the given weekday in bold with the theme's primary color; other text style comes from the
 * surroundings.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun NextPrayerWeekdayText(it: String) {
    Text(text = it, color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)
}
