/*
 * Shows the given city name as text in the surrounding style.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NextPrayerCityText(it: String) {
    Text(text = it)
}
