/*
 * Shows the given date string as text in the surrounding style.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NextPrayerDateText(it: String) {
    Text(text = it)
}
