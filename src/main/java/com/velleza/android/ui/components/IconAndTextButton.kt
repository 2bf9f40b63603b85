/*
 * Builds a rounded button that shows an optional leading icon and a single-line, centred label.
 * The inner Row fills the button's width and centres its children, so the icon and the text stay
 * together in the middle.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.velleza.android.ui.theme.LocalAppColors

@Composable
fun IconAndTextButton(
    icon: Any?,
    text: String,
    modifier: Modifier = Modifier,
    iconTint: Color? = null,
    colors: ButtonColors? = null,
    onClick: () -> Unit
) {

    // When no ButtonColors are given, only the background is overridden with the theme's
    // formBackground, and the other colours come from ButtonDefaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = colors ?: ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.formBackground)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon leaves out the image entirely, so only the text is shown.
            if (icon != null) {
                // The image has no content description because the label names the button, and a
                // null iconTint passes no colour filter.
                MyImage(
                    icon,
                    null,
                    modifier = Modifier
                        .padding(top = 4.dp, end = 6.dp, bottom = 4.dp)
                        .size(26.dp),
                    colorFilter = iconTint?.let { ColorFilter.tint(it) },
                    type = ImageType.Icon
                )
            }
            // Long labels are cut to one line with an ellipsis instead of making the button
            // taller.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
