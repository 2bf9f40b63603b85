/*
 * Holds a composable lambda for a circular scroll-to-top control: the previous-arrow drawable,
 * tinted onPrimary, on an onSurface disc.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

/**
 * The chain order matters: clip and background precede padding, so the disc spans 16 + 18 + 16 =
 * 50dp, while rotate comes after size and turns only the 18dp arrow a quarter turn
 * counter-clockwise.
 */
val NewsPageScrollToTopIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.ic_arrow_prev,
        contentDescription = stringResource(R.string.arrow_prev_desc),
        modifier = Modifier
            .clip(CircleShape)
            .background(color = MaterialTheme.colors.onSurface, shape = CircleShape)
            .padding(16.dp)
            .size(18.dp)
            .rotate(-90f),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary),
    )
}
