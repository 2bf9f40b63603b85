package com.velleza.android.ui.hajjservices.accommodation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

/**
 * The image takes 0.3 of the available width, e.g. 108dp in a 360dp-wide list.
 */
internal object AccommodationBannerItem {
    // Header image of the accommodation list
    var item: @Composable LazyItemScope.() -> Unit = {
        MyImage(
            model = R.drawable.kabaa_cropped,
            contentDescription = stringResource(R.string.accommodations),
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .padding(
                    vertical = 8.dp
                )
        )
    }
}
