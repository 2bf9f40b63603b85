package com.velleza.android.ui.prayertimes

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NextPrayerViewLambda2(it: String) {
    Text(text = it)
}
