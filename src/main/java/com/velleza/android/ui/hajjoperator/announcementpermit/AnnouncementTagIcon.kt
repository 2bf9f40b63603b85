/*
 * Draws the tag icon as a tinted glyph on a filled circle, rotated a quarter turn
 * counterclockwise.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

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
 * Modifier order matters: clip and background come before padding, so the circle spans 16 + 18 +
 * 16 = 50 dp while the glyph stays 18 dp; the glyph is tinted onPrimary over an onSurface circle.
 */
internal val AnnouncementTagIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.ic_tag_24px,
        contentDescription = stringResource(R.string.services),
        modifier = Modifier
            .clip(CircleShape)
            .background(MaterialTheme.colors.onSurface, CircleShape)
            .padding(16.dp)
            .size(18.dp)
            .rotate(-90f),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
    )
}
