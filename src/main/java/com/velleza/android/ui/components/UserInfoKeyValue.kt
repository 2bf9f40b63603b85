package com.velleza.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** One row of a receipt or profile: the key at the start and its value at the end. */
@Composable
fun UserInfoKeyValue(key: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = key, color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f))
        Text(text = value, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
    }
}
