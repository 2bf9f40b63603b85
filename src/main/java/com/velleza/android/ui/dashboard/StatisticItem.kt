/*
 * Draws rounded statistic cards for the dashboard, each with a bold value above a title inside a
 * themed background. StatisticItem adds a small colored marker in the top end corner.
 * StatisticFirstItem drops the marker and shows its value larger, in the theme's primary color.
 * Font sizes come from the current app typography composition local.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velleza.android.ui.about.themedBackground
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.AwqafTheme

/**
 * Five opaque colors in fixed order; StatisticItem takes its color as a parameter and does not
 * read this list itself.
 */
val StatisticColors = listOf(
    Color(0xFF2D99FF), Color(0xFF2CD9C5), Color(0xFF826AF9), Color(0xFFF44A2C), Color(0xFFFEA602)
)

@Composable
@JvmName("StatisticItem_cf5BqRc")
fun StatisticItem(title: String, value: String, color: Color, modifier: Modifier = Modifier) {
    // Modifier order matters: the 4.dp outer padding and full height apply before
    // themedBackground, and the 20.dp padding after it insets the content within the background
    // rather than around it.
    Column(
        modifier = MaterialTheme.themedBackground(
            modifier
                .padding(4.dp)
                .fillMaxHeight()
                .clip(FormDimens.defaultPadding),
            FormDimens.defaultPadding
        )
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 12.dp marker pushed to the column's end, with a fill of the given color at 20% alpha,
        // a 1.5.dp border in the full color and 4.dp rounded corners on both.
        Box(
            Modifier
                .size(12.dp)
                .background(color.copy(alpha = 0.2f), RoundedCornerShape(4.dp))
                .border(1.5.dp, color, RoundedCornerShape(4.dp))
                .align(Alignment.End)
        )
        Text(
            text = value,
            fontWeight = FontWeight.Bold,
            fontSize = AwqafTheme.LocalAppTypography.current.valueFontSize
        )
        Text(
            modifier = Modifier,
            text = title,
            fontSize = AwqafTheme.LocalAppTypography.current.titleFontSize
        )
    }
}

@Composable
fun StatisticFirstItem(
    title: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // Same card layout and padding as StatisticItem, with no marker box.
    Column(
        modifier = MaterialTheme.themedBackground(
            modifier
                .padding(4.dp)
                .fillMaxHeight()
                .clip(FormDimens.defaultPadding),
            FormDimens.defaultPadding
        )
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.primary,
            fontSize = AwqafTheme.LocalAppTypography.current.highlightFontSize
        )
        Text(
            modifier = Modifier,
            text = title,
            fontSize = AwqafTheme.LocalAppTypography.current.titleFontSize
        )
    }
}
