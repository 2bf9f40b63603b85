/*
 * Renders a full-width section heading in the app's large title size and semibold weight, centred
 * unless the caller passes another alignment, with 16dp above and 8dp below.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
@JvmName("Title") // callable from the Java restart lambda
fun Title(text: String, textAlign: TextAlign = TextAlign.Center) {

    // Full width is needed for textAlign to have any effect across the line.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        fontSize = LocalAppTypography.current.titleLarge,
        fontWeight = FontWeight.SemiBold,
        textAlign = textAlign,
    )
}
