/*
 * Draws the About page as a banner image with a scrolling list layered over it in one Box, so the
 * text scrolls up across the banner. The image writes its measured height into the height state,
 * and the list's first spacer reads that state. On the first frame the spacer is 0.dp, and it
 * grows after the banner is laid out.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

@Composable
fun AboutContent(onRouteClick: (String) -> Unit) {
    val density = LocalDensity.current
    var height: Dp by remember { mutableStateOf(0.dp) }
    Box {
        val subheader = stringResource(R.string.about_us_subheader)
        MyImage(
            model = R.drawable.fatherhood_banner,
            contentDescription = subheader,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .padding(24.dp)
                .clip(RoundedCornerShape(20.dp))
                .onGloballyPositioned {
                    // Converts the pixel height to dp using the current density, so 600 px at
                    // density 2.0 becomes 300.dp.
                    height = with(density) { it.size.height.toDp() }
                },
        )
        LazyColumn {
            // The spacer is 90% of the banner height, so a 300.dp banner gives a 270.dp gap and
            // the text overlaps the bottom tenth of the image.
            item {
                // Leaves room for the banner drawn behind the list
                Spacer(Modifier.height(height - height * 0.1f))
            }
            item { with(AboutTextItem) { invoke() } }
            item { with(AboutBottomSpacer) { invoke() } }
        }
    }
}
