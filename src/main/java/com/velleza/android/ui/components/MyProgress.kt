/*
 * Draws a horizontal progress bar followed by a bold percentage label, centered in a Row that
 * takes the caller's modifier. progress is a whole-number percentage: the bar gets it as a
 * fraction and the label shows it unchanged.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
@JvmName("MyProgress") // callable from the Java restart lambda
fun MyProgress(
    progress: Int,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 8.dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Int percentage is divided by 100f so the bar gets a fraction, e.g. 45 becomes 0.45.
        // strokeWidth sets the bar's height, and the clip uses FormDimens.defaultPadding as its
        // shape.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier
                .height(strokeWidth)
                .clip(FormDimens.defaultPadding),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
            backgroundColor = LocalAppColors.current.secondaryVariantLight
        )
        Spacer(modifier = Modifier.width(10.dp))
        // The label prints the raw value with a space before the sign, e.g. "45 %". It is shifted
        // up 3dp and drawn with visible overflow, so it may paint past its own bounds.
        Text(
            modifier = Modifier.offset(y = (-3).dp),
            text = "$progress %",
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.Bold,
            fontSize = LocalAppTypography.current.progressLabelSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible
        )
    }
}
