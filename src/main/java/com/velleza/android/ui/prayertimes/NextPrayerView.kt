/*
 * Renders a prayer-time card from one PrayerTimeDetails record: a text column with the weekday,
 * the Gregorian day and month, an optional Hijri date and the city, set beside a clock, above a
 * row of two buttons. The view holds no state of its own. It derives the dates from
 * pt.toCalendar() on each composition, and the buttons only forward clicks to the caller's
 * onNearestMosqueClicked and onQiblaClicked callbacks.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.home.ClockView
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.AnimationUtils
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerTimes
import java.text.SimpleDateFormat
import java.util.Locale
import locale.AppLinks

@Composable
fun NextPrayerView(pt: PrayerTimeDetails, onQiblaClicked: () -> Unit, onNearestMosqueClicked: () -> Unit, modifier: Modifier = Modifier) {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(AppLinks.languageCode(Language.English)))
    // The "EEEE" pattern yields the full weekday name in the app's current language, so the same
    // calendar prints "Friday" under an English locale.
    val day = SimpleDateFormat("EEEE", Locale(AppLinks.languageCode(AppLinks.currentLanguage()))).format(pt.toCalendar().time)

    Column(
        modifier = modifier.background(MaterialTheme.colors.background, FormDimens.defaultPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight(1f) lets the text column fill whatever width remains after the fixed
            // 120dp clock.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each text line hands its string to AnimationUtils.CountAnimation along with a
                // lambda that draws the value as Text.
                AnimationUtils.CountAnimation(day) { Text(it) }
                AnimationUtils.CountAnimation(PrayerTimes.formatDayAndMonth(pt.toCalendar())) { Text(it) }
                // Inside this with block, a bare `day` would resolve to the local weekday string
                // rather than the receiver's member, so `this.day` is needed to reach the Hijri
                // day.
                with(pt.hijriDateLang) {
                    // The Hijri line is omitted only when day, month and year are all blank; if
                    // only the year is set, the text still starts with two spaces.
                    if (!month.isBlank() || !this.day.isBlank() || !year.isBlank())
                        AnimationUtils.CountAnimation("${this.day} ${month} $year") { Text(it) }
                }
                AnimationUtils.CountAnimation(pt.city) { Text(it) }
            }
            ClockView(pt, "", false, Modifier.size(120.dp), true)
        }
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The end padding here and the start padding on the next button leave a 12dp gap
            // between them.
            Button(
                onClick = onNearestMosqueClicked,
                modifier = Modifier.padding(end = 6.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ThemeLocals.LocalAppColors.current.formBackground),
                shape = RoundedCornerShape(10.dp),
                content = { Text(stringResource(R.string.nearest_mosque)) },
            )

            Button(
                onClick = onQiblaClicked,
                modifier = Modifier.padding(start = 6.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ThemeLocals.LocalAppColors.current.formBackground),
                shape = RoundedCornerShape(10.dp),
                content = { Text(stringResource(R.string.qibla)) },
            )
        }
        // Adds 20dp of empty space below the button row.
        Spacer(Modifier.height(20.dp))
    }
}
