/*
 * Renders a one-row Glance widget for the upcoming prayer. NextPrayerWidget hands the details to a
 * private content function. That function resolves the prayer's localized name from a string
 * resource, formats its time through the details object and picks its icon. It then passes only
 * these plain values to PrayerTimeItemView. That view lays out an icon box beside a name-and-time
 * column on a translucent surface background and overlays NextPrayerWidgetIcon in the top-end
 * corner, and a tap on the row runs the caller's onClick.
 */
package com.velleza.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.velleza.android.ui.prayertimes.AzanTimeCalculator
import com.velleza.android.ui.prayertimes.PrayerTimeDetails

@Composable
fun NextPrayerWidget(
    details: PrayerTimeDetails,
    onClick: () -> Unit,
) {
    NextPrayerWidgetContent(details = details, onClick = onClick)
}

@Composable
private fun NextPrayerWidgetContent(
    details: PrayerTimeDetails,
    onClick: () -> Unit,
) {
    // Glance supplies the Context during composition, and getString below needs it to turn the
    // resource id into text.
    val context = LocalContext.current

    // The name, the time and the icon below all come from the same details object, and the name
    // and icon are both keyed by nextPrayerName, so they always describe one prayer.
    val prayerName = context.getString(AzanTimeCalculator.nameRes(details.nextPrayerName))
    val time = details.formatTime(details.nextPrayerTime)
    val icon = AzanTimeCalculator.iconRes(details.nextPrayerName)

    // Only resolved strings and a resource id reach PrayerTimeItemView, so it needs no
    // PrayerTimeDetails and can show any prayer.
    PrayerTimeItemView(
        prayerName = prayerName,
        time = time,
        iconRes = icon,
        onClick = { onClick() },
    )
}

@Composable
fun PrayerTimeItemView(
    prayerName: String,
    time: String,
    iconRes: Int,
    onClick: () -> Unit,
) {
    val widgetHorizontalPadding = 16.dp
    val widgetVerticalPadding = 10.dp
    val context = LocalContext.current
    // The theme's surface color is resolved for the current context and then set to alpha 0.7, so
    // the home screen shows through at 30 percent.
    val bgColor = GlanceTheme.colors.surface.getColor(context).copy(alpha = 0.7f)

    // The Box stacks its children, so the corner icon declared after the Row is drawn on top of
    // it.
    Box {
        Row(
            modifier =
                GlanceModifier
                    .clickable(block = { onClick() })
                    .background(bgColor)
                    .padding(vertical = widgetVerticalPadding)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 28dp image centered in a 48dp box leaves (48 - 28) / 2 = 10dp on each side, so the
            // text column starts at the same offset for every icon.
            Box(
                modifier = GlanceModifier.size(48.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    provider = ImageProvider(iconRes),
                    contentDescription = prayerName,
                    modifier = GlanceModifier.size(28.dp),
                )
            }

            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = prayerName,
                    modifier = GlanceModifier.padding(horizontal = widgetHorizontalPadding),
                    style =
                        TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            fontWeight = FontWeight.Bold,
                        ),
                )

                Text(
                    text = time,
                    modifier = GlanceModifier.padding(horizontal = widgetHorizontalPadding),
                    style =
                        TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            fontSize = 18.sp,
                        ),
                )
            }
        }

        // With fillMaxWidth and TopEnd alignment, the icon sits 8dp from the top and end edges
        // whatever the row's width.
        Box(
            modifier =
                GlanceModifier
                    .fillMaxWidth()
                    .padding(end = 8.dp)
                    .padding(top = 8.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            NextPrayerWidgetIcon()
        }
    }
}
