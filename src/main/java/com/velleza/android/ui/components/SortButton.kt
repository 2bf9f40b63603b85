/*
 * Renders one sort option as a Material TextButton. Its background is secondaryVariantLight when
 * selected and the surface colour otherwise, while its content always uses onSurface. The label
 * takes its size from the app typography's buttonFontSize.
 */
package com.velleza.android.ui.components

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.ThemeLocals.LocalAppColors

@Composable
fun SortButton(
    name: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    val colors =
        if (selected) LocalAppColors.current.secondaryVariantLight else MaterialTheme.colors.surface

    TextButton(
        onClick = { onClick() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colors,
            contentColor = MaterialTheme.colors.onSurface
        )
    ) {
        // maxLines = 1 with Ellipsis cuts a long name at the button's width instead of wrapping it
        // onto a second line.
        Text(
            name,
            fontSize = LocalAppTypography.current.buttonFontSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
