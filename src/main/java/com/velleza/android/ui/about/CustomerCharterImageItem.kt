/*
 * Draws the theme's charter image as a single lazy-list item, inside a box that takes the screen
 * padding and anchors its content at the top start.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.theme.LocalThemeImages

internal object CustomerCharterImageItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = ScreenPadding.applyTo(Modifier),
            contentAlignment = Alignment.TopStart
        ) {
            // With ContentScale.Fit, the image scales to fit the full padded width and keeps its
            // aspect ratio, so it is never cropped.
            MyImage(
                model = LocalThemeImages.current.m_charter,
                contentDescription = stringResource(R.string.customer_charter),
                modifier = Modifier.fillMaxWidth(1f),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
