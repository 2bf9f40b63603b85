/*
 * Holds a reusable composable that draws the masjid drawable at a fixed 32 dp size, with a
 * localized content description read from string resources when composed.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

internal val BuildingMasjidImageLambda: @Composable () -> Unit = {
    MyImage(
        R.drawable.ic_masjid,
        contentDescription = stringResource(R.string.desc_masjid),
        modifier = Modifier.size(32.dp)
    )
}
