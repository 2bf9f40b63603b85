/*
 * Draws the expand arrow as a round button: the expand drawable tinted with the theme's primary
 * color on a circle filled with the secondary color.
 */
package com.velleza.android.ui.hajj.campaign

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
 * Modifier order matters here: clip and background come before padding, so the circle takes in the
 * 16 dp padding around the 18 dp image, 16 + 18 + 16 = 50 dp across; rotate(-90) then turns only
 * the image a quarter turn counterclockwise.
 */
internal val CampaignExpandIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.expand_icon,
        contentDescription = stringResource(R.string.search_bar_icon_mark),
        modifier = Modifier.clip(CircleShape).background(MaterialTheme.colors.secondary, CircleShape).padding(16.dp
        ).size(18.dp)
            .rotate(-90.toFloat()),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary))
}
