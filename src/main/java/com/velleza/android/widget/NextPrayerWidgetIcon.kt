/*
 * Shows the mosque drawable at 12 dp with no content description, tinted with the theme's
 * onSurface color so the icon follows GlanceTheme.
 */
package com.velleza.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.ColorFilter
import androidx.glance.GlanceTheme
import androidx.glance.layout.size
import com.velleza.android.R

@Composable
fun NextPrayerWidgetIcon() {
    Image(
        provider = ImageProvider(R.drawable.ic_mosque),
        contentDescription = null,
        modifier = GlanceModifier.size(12.dp),
        colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurface)
    )
}
