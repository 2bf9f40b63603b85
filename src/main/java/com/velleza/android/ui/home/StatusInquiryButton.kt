/*
 * Draws a flat, full-width clickable button whose only content is a centred "soon" label followed
 * by a coming-soon icon. The caller supplies the modifier, button colours, shape and click
 * handler. The label and icon colour comes from the separate contentColor parameter, not from
 * colors. The default onClick does nothing, so the button reacts visually but triggers no action
 * unless a handler is passed.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.AwqafTheme

@Composable
@JvmName("StatusInquiryButton_T042LqI")
fun StatusInquiryButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary
    ),
    contentColor: Color = MaterialTheme.colors.onPrimary,
    shape: Shape = RoundedCornerShape(16.dp),
    onClick: () -> Unit = {}
) {
    // Elevation is zero for the default, pressed and focused states, so the button stays flat on
    // touch or focus instead of lifting with a shadow.
    Button(onClick = onClick, modifier = modifier, elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp),
        shape = shape, colors = colors) {
        // The row fills the button's width at a fixed 45dp height and centres the text and icon as
        // one group on both axes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The colour comes from the contentColor parameter rather than from colors, so
            // recolouring the label means changing both arguments; the font size is read from the
            // current AwqafTheme typography.
            Text(
                text = stringResource(id = R.string.soon),
                modifier = Modifier.padding(start = 6.dp),
                color = contentColor,
                fontSize = AwqafTheme.LocalAppTypography.current.textSize
            )
            // The icon reuses the label string as its content description, so screen readers
            // announce the same word that is shown; the 10dp start padding spaces it from the
            // text.
            Icon(
                painter = painterResource(id = R.drawable.ic_coming_soon),
                contentDescription = stringResource(id = R.string.soon),
                modifier = Modifier.padding(start = 10.dp),
                tint = contentColor
            )
        }
    }
}
