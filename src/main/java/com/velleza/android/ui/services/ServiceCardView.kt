/*
 * Draws a clickable service card: a fixed-height column with a small icon above a centered title,
 * on the theme surface color. The caller supplies the title, a drawable resource and an optional
 * click callback, and may pass a modifier that is applied before the card's own padding,
 * background and size.
 */
package com.velleza.android.ui.services

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun ServiceCardView(
    title: String,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The same value shapes both the background and the clip, so the drawn corners and the clipped
    // content, including the click ripple, match.
    val shape = FormDimens.defaultPadding
    // Modifier order matters here: the 8dp side padding comes first, so it sits outside the
    // background, and clickable comes after clip, so touches and ripples stay inside the shape.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .padding(start = 8.dp, end = 8.dp)
            .background(MaterialTheme.colors.surface, shape)
            .clip(shape)
            .height(120.dp)
            .clickable { onClick() }) {
        // The icon is held at 34dp and scaled to fit whatever the source image size.
        MyImage(
            imageRes, title,
            Modifier
                .size(34.dp),
            contentScale = ContentScale.Fit,
            type = ImageType.Icon
        )
        // The line height of 1em keeps wrapped titles compact, and titles are never ellipsized, so
        // text past the 120dp height is cut off by the column's clip.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = LocalAppTypography.current.bodyFontSize,
            textAlign = TextAlign.Center,
            lineHeight = 1.em,
            overflow = TextOverflow.Visible
        )
    }
}
