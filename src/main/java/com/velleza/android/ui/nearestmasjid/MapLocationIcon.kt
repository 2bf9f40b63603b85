/*
 * Shows the map-location drawable at 32 dp through MyImage, with the about string as its
 * description; an instance is called as a function inside a composition.
 */
package com.velleza.android.ui.nearestmasjid

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

internal class MapLocationIcon {
    @Composable
    operator fun invoke() {
        MyImage(
            R.drawable.ic_map_location,
            stringResource(R.string.about), Modifier.size(32.dp)
        )
    }
}
