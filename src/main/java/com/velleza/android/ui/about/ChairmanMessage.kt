/*
 * Shows an image behind a scrolling column whose first item is a spacer sized from the image's
 * measured height, so the message starts near the image's bottom edge and scrolls over it. A
 * layout callback writes the height into remembered state, and the spacer reads that state.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import androidx.compose.foundation.shape.RoundedCornerShape
import com.velleza.android.Route

@Composable
fun ChairmanMessage(onRouteClick: (Route?) -> Unit) {
    val density = LocalDensity.current
    // Starts at zero, so the spacer is empty until the image is first positioned; each write then
    // triggers recomposition.
    val imageHeight = remember { mutableStateOf(0.dp) } // To keep track of image height

    Box {
        MyImage(
            model = R.drawable.chairman_message,
            contentDescription = stringResource(R.string.chairman_message_name),
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .padding(24.dp)
                .clip(RoundedCornerShape(20.dp)) // Clip again inside the padding with the same rounded corner shape
                .onGloballyPositioned { coordinates ->
                    // Update imageHeight with the new height
                    imageHeight.value = with(density) {
                        // This size is measured inside the 24dp padding, so the margins are not
                        // counted.
                        coordinates.size.height.toDp()
                    }
                }
        )
        // It is declared after the image inside the Box, so it draws on top of it.
        LazyColumn {
            item {
                // This is 90% of the height, so a 300dp image gives a 270dp spacer and the next
                // item overlaps the last 30dp.
                val dynamicHeight = imageHeight.value - imageHeight.value * 0.1f
                Spacer(
                    modifier = Modifier.height(dynamicHeight)
                )
            }
            item { with(ChairmanMessageItem) { invoke() } }
            item { with(ChairmanMessageBottomSpacer) { invoke() } }
        }
    }

}
