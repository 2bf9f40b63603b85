/*
 * Lays out a full-width surface strip holding a centred, rounded 64dp row whose contents depend on
 * a saved selection index. The index lives in rememberSaveable state and starts at 0. The close
 * icon and logo are drawn only when the index is neither 0 nor 1, so at the initial value the row
 * appears as an empty rounded bar. The three callback parameters are accepted but not referenced
 * in the body.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

@Composable
fun UserContentRow(
    onAvatarClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onItemSelected: (Int) -> Unit = {}
) {
    // rememberSaveable keeps the selected index across configuration changes such as rotation, so
    // the branch chosen below stays the same after recreation.
    val selectedItem = rememberSaveable {
        mutableStateOf(0)
    }
    // The outer box paints the surface colour edge to edge, and the inner box centres the narrower
    // row inside it.
    Box(modifier = Modifier
        .background(MaterialTheme.colors.surface, RectangleShape)
        .fillMaxWidth()) {
        Box(Modifier.align(Alignment.Center)) {
            // The clip comes before the background so the background is drawn inside the 10dp
            // rounded corners. In the reverse order the square background would show past the
            // corners. The width is 92% of the parent, so a 400dp parent gives a 368dp row.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.92f)
                    .height(64.dp)
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With the index at its initial 0, this check fails and nothing is drawn inside
                // the row.
                if (selectedItem.value != 0 && selectedItem.value != 1) {
                    Row(
                        modifier = Modifier.padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the close icon whatever width is left after the logo is
                        // measured, and ContentScale.Fit scales it to fit that space without
                        // cropping.
                        MyImage(
                            type = ImageType.Icon,
                            model = R.drawable.ic_closev2,
                            contentDescription = stringResource(id = R.string.close),
                            modifier = Modifier
                                .weight(1f),
                            contentScale = ContentScale.Fit
                        )
                        // The logo gets 4dp of vertical padding and 26dp at the end, which keeps
                        // it off the row's end edge.
                        MyImage(
                            model = R.drawable.logo,
                            contentDescription = stringResource(id = R.string.photo_description),
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .padding(end = 26.dp)
                        )
                    }
                }
            }
        }
    }
}
