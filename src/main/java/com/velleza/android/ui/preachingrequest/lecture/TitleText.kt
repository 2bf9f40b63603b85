/*
 * Shows a heading line of text in medium weight that spans the full width and leaves 10 dp of
 * space below it.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * TextAlign.Start follows the layout direction, so the text is aligned right in right-to-left
 * locales.
 */
@Composable
fun TitleText(text: String) {
    Text(
        text,
        modifier = Modifier.padding(bottom = 10.dp).fillMaxWidth(),
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
    )
}
