/*
 * Renders a notifications screen: a primary-coloured box with a gradient layer over it, a bold
 * heading, and a scrolling list of notification rows. NotificationsScreen fills the list with ten
 * rows from sampleNotificationItem, which passes fixed text to NotificationItem. NotificationItem
 * lays out each row as an icon badge, a title-and-date column and a trailing icon. No state is
 * held, so every row is rebuilt from constants on recomposition.
 */
package com.velleza.android.ui.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.mirrored
import com.velleza.android.ui.theme.LocalAppTypography

// Only the title and the date are shown; the description is not displayed.
@Composable
internal fun NotificationItem(
    title: String,
    description: String,
    date: String
) {
    // The first padding sits outside the clip, so it acts as a margin between cards. The two inner
    // paddings add up, giving 20dp of horizontal and 4dp of vertical inset inside the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colors.background, RoundedCornerShape(14.dp))
            .padding(4.dp)
            .padding(horizontal = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 16dp icon is centred in a 36dp badge, which leaves 10dp on each side.
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(14.dp))
                    .size(36.dp)
            ) {
                MyImage(
                    R.drawable.ic_notifications_24,
                    stringResource(R.string.content_desc_notifications),
                    Modifier
                        .size(16.dp)
                        .align(Alignment.Center)
                )
            }
            Spacer(Modifier.width(16.dp))
            // weight(1f) makes the column take all width left over after the badge, the spacer and
            // the trailing icon, which pushes the trailing icon to the end edge.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f)
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = LocalAppTypography.current.titleSize
                )
                Spacer(Modifier.height(4.dp))
                // An alpha of 0.7 dims the date below the title's colour while keeping the
                // onSurface hue.
                Text(
                    text = date,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                    fontSize = LocalAppTypography.current.captionSize
                )
            }
            // A null content description leaves this icon without spoken text for accessibility
            // services.
            MyImage(
                R.drawable.ic_linear_more,
                null,
                Modifier
                    .height(10.dp)
                    .mirrored(false)
            )
        }
    }
}

@Composable
fun NotificationsScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary)
    ) {
        // It is drawn before the Column, so the heading and list sit on top of it. Clipping only
        // the top-start corner lets the outer primary colour show in that rounded corner.
        GradientBackground(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )
        Column {
            Text(
                text = stringResource(R.string.notifications),
                modifier = Modifier.padding(16.dp),
                fontWeight = FontWeight.Bold
            )
            LazyColumn {
                // The count is fixed at ten, and the item index is ignored, so every row is
                // identical.
                items(10) {
                    sampleNotificationItem()
                }
            }
        }
    }
}

@Composable
fun sampleNotificationItem() {
    NotificationItem(
        "New protocols for COVID 19",
        "To ensure that all imams, muezzins and the personnel of the mosques are fully vaccinated and have taken the booster vaccine with the necessity to conduct a PCR test regularly.",
        "11:29 AM . 13 Jun 2022"
    )
}
