/*
 * Material buttons for forms, each taking its label, optional colors, an enabled flag and a click
 * callback. Every button except TextAndIconButton draws its label and any icon in the content
 * color from its ButtonColors for the current enabled state, so disabled buttons dim their content
 * together with the background. TextAndIconButton instead builds a plain clickable row tinted with
 * one fixed color.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalTextSizes

@Composable
fun FormButton(
    text: String,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primaryVariant),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Fills the full width of whatever modifier the caller passes and uses corners rounded to 20
    // percent of the button's size.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(20),
        colors = colors,
    ) {
        // The label is cut to one line ending in an ellipsis, so a long string never grows the
        // button's height beyond the 8dp vertical padding plus one line.
        Text(
            text,
            modifier = Modifier.padding(vertical = 8.dp),
            color = colors.contentColor(enabled).value,
            fontSize = LocalTextSizes.current.button,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun FormButton(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primaryVariant),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(20),
        colors = colors,
    ) {
        // Unlike the String overload, this sets no font size or line limit, so the label can wrap
        // and keeps the styles carried by the annotated spans.
        Text(
            text,
            modifier = Modifier.padding(vertical = 8.dp),
            color = colors.contentColor(enabled).value,
        )
    }
}

@Composable
fun IconTextButton(
    text: String,
    icon: Any? = null,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Leaves width to the caller, so without a size modifier the button wraps its content.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = ButtonShape,
        colors = colors,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null icon no image is placed and the label alone takes the row.
            if (icon != null) {
                MyImage(
                    model = icon,
                    contentDescription = null,
                    modifier = Modifier.height(18.dp),
                    colorFilter = ColorFilter.tint(colors.contentColor(enabled).value),
                )
            }
            // Weight 1f gives the label all width left after the icon, and centering happens
            // within that space, so the text is centered in the part of the button beside the
            // icon.
            Text(
                text = text,
                Modifier.weight(1f),
                color = colors.contentColor(enabled).value,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun SmallButton(
    text: String,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The same shape and coloring as IconTextButton but with only a label, sized with the theme's
    // button text size.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = ButtonShape,
        colors = colors,
    ) {
        Text(
            text = text,
            color = colors.contentColor(enabled).value,
            fontSize = LocalTextSizes.current.button,
        )
    }
}

/**
 * These are the buttons that have text and end Icon rather than the other way around
 */
@Composable
@JvmName("TextAndIconButton") // callable from the Java restart lambda
fun TextAndIconButton(
    text: String,
    icon: Any? = null,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable so the press ripple stays inside ButtonShape, and padding comes
    // after so the padded area also reacts to taps; the single color is not changed when the row
    // is disabled.
    Row(
        modifier = modifier
            .clip(ButtonShape)
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = color,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        // Padding inside an 18dp size leaves 10dp for the drawn icon, which sits after the text.
        MyImage(
            model = icon,
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .padding(4.dp),
            colorFilter = ColorFilter.tint(color = color),
        )
    }
}
