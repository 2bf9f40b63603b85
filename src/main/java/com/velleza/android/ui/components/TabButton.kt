/*
 * Draws a flat, single-line tab as a Material button whose background shows whether it is
 * selected. The caller owns the selected flag and handles clicks, so switching tabs means
 * recomposing with a new value.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velleza.android.ui.theme.ThemeShapes
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TabButton(
    title: String,
    selected: Boolean,
    shape: CornerBasedShape = ThemeShapes.shapes.small,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Every elevation state is set to zero, so the button stays flat and casts no shadow when
    // pressed, hovered or focused.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 0.dp,
        focusedElevation = 0.dp,
    )
    // This colour fills the button background: primary when selected, primaryVariant otherwise;
    // the text colour keeps the buttonColors default.
    val contentColor = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.primaryVariant
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = contentColor,
    )
    Button(
        onClick = { onClick() },
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        colors = colors,
    ) {
        // Long titles are cut to one line with an ellipsis, so narrow tabs keep the same height.
        Text(
            title,
            modifier = Modifier
                .padding(10.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
