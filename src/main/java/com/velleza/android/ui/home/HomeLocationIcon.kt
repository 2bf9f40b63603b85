/*
 * Draws the location pin as a fixed 48dp image through the shared MyImage component, with a
 * localized content description for accessibility.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

internal object HomeLocationIcon {
    @Composable
    fun invoke() {
        MyImage(
            model = R.drawable.ic_location,
            contentDescription = stringResource(id = R.string.location_image_description),
            modifier = Modifier.size(48.dp),
            type = ImageType.Image,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.background)
        )
    }
}
