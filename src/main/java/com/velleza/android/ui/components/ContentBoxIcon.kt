/*
 * Draws an icon centred in a circle filled with the theme's gradientEnd colour, with a clear
 * margin around the circle.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.theme.LocalAppColors

@Composable
@JvmName("ContentBoxIcon") // callable from the Java restart lambda
fun ContentBoxIcon(
    icon: Any,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageDp: Dp = 28.dp,
) {
    // Modifier order sets the geometry: the first 8dp padding lies outside the clipped background
    // as a transparent margin, and the 16dp padding lies inside it. With the default 28dp image,
    // the circle is 28 + 2×16 = 60dp wide and the whole box is 76dp.
    Box(modifier = modifier
        .padding(8.dp)
        .clip(shape = CircleShape)
        .background(LocalAppColors.current.gradientEnd, CircleShape)
        .padding(16.dp)
        , contentAlignment = Alignment.TopStart, propagateMinConstraints = false
        ) {
        // align(Center) on the image overrides the box's TopStart alignment, so the icon always
        // sits in the middle of the circle.
        MyImage(
            model = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(imageDp).align(Alignment.Center),
            contentScale = ContentScale.Fit,
            type = ImageType.Icon
        )
    }
}
