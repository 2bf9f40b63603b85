/*
 * Supplies a 28dp logout icon, tinted with the theme's primary colour, as a reusable composable
 * slot.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

/**
 * The scaleX of -1 draws the drawable flipped around its centre without changing its 28dp layout
 * size. The description comes from string resources, so it follows the locale.
 */
internal val LogoutIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.ic_noun_log_out_5784824,
        contentDescription = stringResource(id = R.string.btn_log_out),
        modifier = Modifier
            .size(28.dp)
            .mirror(false)
            // Mirror the icon horizontally.
            .scale(scaleX = -1f, scaleY = 1f),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
    )
}
