/*
 * Shows the customer charter as a vertically scrolling lazy list of two items. The first is the
 * themed charter image, fitted to the full padded width. The second is a 30 dp bottom gap. The
 * image is read from the LocalThemeImages composition local, so it changes with the active theme.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.theme.LocalThemeImages

@Composable
internal fun CustomerCharter(onRouteClick: (String) -> Unit) {
    // A LazyColumn scrolls on its own, so an image taller than the screen can still be scrolled
    // through without any extra scroll modifier.
    LazyColumn(
        modifier = Modifier,
        content = {
            item {
                Box(
                    modifier = ScreenPadding.applyTo(Modifier),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This duplicates the image setup in CustomerCharterImageItem, so a change made
                    // here does not carry over to that item.
                    MyImage(
                        model = LocalThemeImages.current.m_charter,
                        contentDescription = stringResource(R.string.customer_charter),
                        modifier = Modifier.fillMaxWidth(1f),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            item {
                // This is the same 30 dp height that CustomerCharterBottomSpacer uses, so the two
                // must be changed together to keep the end gap the same.
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    )
}
