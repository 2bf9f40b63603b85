/*
 * Draws the home-screen prayer clock as layered circles: a ticking ring, a clickable face and,
 * over it, either a progress indicator or the clock content. ClockView reads the colour theme from
 * CommonViewModel and sizes every layer from the available width. When the clock is not active, it
 * adds a wave whose level comes from the iqama countdown text. ClockContent picks one of three
 * layouts: the next prayer's icon, time and name when active; a "time left" label with CounterDown
 * while countdown text is given; otherwise the next prayer, the city and the Hijri date.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.base.CommonViewModel
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.prayertimes.AzanTimeCalculator
import com.velleza.android.ui.prayertimes.PrayerTimeDetails
import com.velleza.android.ui.theme.AwqafTheme
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.AnimationUtils
import com.velleza.android.util.PrayerName
import com.velleza.android.util.Utils
import unnamed.TickingSpinner

@Composable
fun ClockView(
    ptd: PrayerTimeDetails,
    iqamaTime: String,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    onClick: () -> Unit = {},
    model: CommonViewModel = hiltViewModel(),
) {
    // Logs the method name found at index 2 of the current thread's stack trace, on each
    // composition of this function; CounterDown opens with the same call.
    Utils.logd(Thread.currentThread().stackTrace[2].methodName)
    Box(modifier = modifier) {
        val theme by model.color.collectAsState()
        // This flag drives both the ring colour below and the highlighted colour choice passed
        // down to ClockContent and CounterDown.
        val isDarkTheme = Utils.isDarkTheme(theme)
        // While an iqama countdown is shown the ring takes the palette colour of the app theme
        val ringBackgroundColor = if (iqamaTime.isNotEmpty()) {
            (if (isDarkTheme) darkColors() else lightColors()).primary
        } else {
            MaterialTheme.colors.primary
        }
        // All layers derive from the incoming width capped at 300dp: a 400dp width gives a 270dp
        // spinner and a 240dp face, while a 200dp width gives 180dp and 160dp.
        BoxWithConstraints(
            modifier = Modifier.align(Alignment.Center),
            content = {
                val clockOuter = maxWidth.coerceAtMost(300.dp)
                TickingSpinner(
                    spinnerColor = ringBackgroundColor,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(clockOuter * 0.9F)
                )

                val clickableModifier = Modifier
                    .shadow(1.dp, CircleShape)
                    .clip(CircleShape)
                    .clickable { onClick() }

                val outerClock = clockOuter * 0.80F
                Box(
                    modifier = clickableModifier
                        .align(Alignment.Center)
                        .size(outerClock)
                        .background(
                            color = MaterialTheme.colors.background,
                            shape = RectangleShape
                        )
                )

                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(outerClock)
                ) {
                    // While loading, the progress indicator replaces both the wave and
                    // ClockContent; the ring and the clickable face are still drawn.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = MaterialTheme.colors.primary
                        )
                    } else {
                        // The wave is drawn only for the inactive clock, and it comes before
                        // ClockContent in the same Box, so the text sits on top of it.
                        if (!isActive) {
                            // "mm : ss" is read as minutes; the water rises as the 25 minute wait runs out
                            val waterLevel = remember(iqamaTime) {
                                // Because remember is keyed on iqamaTime, this level is rebuilt
                                // whenever the countdown text changes and kept across other
                                // recompositions.
                                mutableFloatStateOf(
                                    if (iqamaTime.isNotBlank()) {
                                        // Seconds are counted as sixtieths of a minute, so
                                        // "05 : 00" gives 5.0 and a level of (25 - 5) / 25 = 0.8.
                                        // Text that cannot be parsed counts as 0 and fills the
                                        // wave completely.
                                        val parts = iqamaTime.split(" : ")
                                        // Only the first two pieces are read, so "12" alone gives
                                        // 12 minutes and a level of 0.52. Nothing limits the
                                        // result, so "30 : 00" gives -0.2.
                                        val minutesLeft = (parts[0].toFloatOrNull() ?: 0F) +
                                            (parts.getOrNull(1)?.toFloatOrNull() ?: 0F) / 60F
                                        (25F - minutesLeft) / 25F
                                    } else {
                                        // Blank text, including whitespace only, gives a half
                                        // level. The ring colour above tests isNotEmpty instead,
                                        // so "  " still counts as a countdown there.
                                        0.5F
                                    }
                                )
                            }
                            // The gradient pair is read from the app colour locals on every
                            // composition, so it follows theme changes.
                            val waveColors = listOf(
                                ThemeLocals.LocalAppColors.current.gradientStart,
                                ThemeLocals.LocalAppColors.current.gradientEnd,
                            )
                            // The 4dp padding keeps the clipped wave circle 8dp narrower than the
                            // face it sits on; the computed level goes in as amplitude.
                            WaterWaveAnimation(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .fillMaxSize(1f)
                                    .clip(CircleShape)
                                    .align(Alignment.BottomCenter),
                                waveColor = waveColors,
                                amplitude = waterLevel.floatValue,
                            )
                        }
                        // clockOuter, not the smaller outerClock, is passed as clockSize, so
                        // widths inside are fractions of the capped size: at 300dp the prayer row
                        // is 219dp wide and the city text 210dp.
                        ClockContent(
                            isActive = isActive,
                            c = ptd,
                            countDown = iqamaTime,
                            highlighted = isDarkTheme,
                            clockSize = clockOuter,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Shows the countdown string in bold at the counter font size, in a colour chosen by isDarkTheme.
 */
@Composable
@JvmName("showCounterDown")
fun CounterDown(
    countDown: String,
    modifier: Modifier,
    isDarkTheme: Boolean,

    ) {
    Utils.logd(Thread.currentThread().stackTrace[2].methodName)
    // Forcing left-to-right layout keeps the countdown laid out the same way when the surrounding
    // locale is right-to-left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        Text(text = countDown,
            modifier = modifier,
            color = if (isDarkTheme) {
                // Dark themes use onPrimary and light themes primaryVariant; ClockContent passes
                // its highlighted flag, which ClockView sets from isDarkTheme.
                MaterialTheme.colors.onPrimary
            } else {
                MaterialTheme.colors.primaryVariant
            },
            fontSize = AwqafTheme.LocalAppTypography.current.counterFontSize,
            fontWeight = FontWeight.Bold,
        )

    }

}

/**
 * Lays out the text and icons inside the clock face. Nothing here reads state of its own; all
 * content comes from the PrayerTimeDetails, the countdown string and the flags passed in.
 */
@Composable
@JvmName("showClockContent")
internal fun ClockContent(
    isActive: Boolean,
    c: PrayerTimeDetails,
    countDown: String,
    highlighted: Boolean,
    clockSize: Dp,
) {
    val contentAlignment = Alignment.CenterHorizontally
    // The 16dp padding keeps the text inside the circular clip, and vertical centring places every
    // layout in the middle of the face.
    Column(modifier = Modifier.padding(16.dp).fillMaxSize(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = contentAlignment) {

        // The active layout shows the icon, time and name of the next prayer, each through
        // CountAnimation so that changes animate.
        if (isActive) {
            Column(verticalArrangement = Arrangement.SpaceAround, horizontalAlignment = contentAlignment) {
                // The icon is skipped when no next prayer time is known.
                if (c.nextPrayerTime.isNotBlank()) {
                    // These when expressions have no else branch, so they must cover every
                    // PrayerName. Adding a value means adding a branch here and in the two name
                    // lookups below.
                    AnimationUtils.CountAnimation( value = when(c.nextPrayerName){
                        PrayerName.Fajr-> R.drawable.ic_suha_sun_setting
                        PrayerName.Shurooq-> R.drawable.ic_morning_clear
                        PrayerName.Dhuhr-> R.drawable.ic_high_temperature
                        PrayerName.Asr-> R.drawable.ic_afternoon_clear
                        PrayerName.Magrib-> R.drawable.ic_cloud_flash
                        PrayerName.Isha->   R.drawable.ic_moon_zzz
                    }) {
                        // The label resource serves only as the icon's content description.
                        val pname = when(c.nextPrayerName){
                            PrayerName.Fajr-> R.string.lbl_fajr
                            PrayerName.Shurooq-> R.string.lbl_shurooq
                            PrayerName.Dhuhr-> R.string.lbl_dhuhr
                            PrayerName.Asr-> R.string.lbl_asr
                            PrayerName.Magrib-> R.string.lbl_maghrib
                            PrayerName.Isha-> R.string.lbl_isha
                        }
                        MyImage(model = it, contentDescription = stringResource(id = pname), modifier=Modifier.size(24.dp),
                            type = ImageType.Icon)
                    }

                }
                // The time text is shown even when nextPrayerTime is blank; it shows whatever
                // formatTime returns for it.
                AnimationUtils.CountAnimation(
                    targetState = c.formatTime(c.nextPrayerTime),
                ) {
                    Text(
                        text = it,
                        modifier = Modifier,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = AwqafTheme.LocalAppTypography.current.bodyFontSize,
                        fontWeight = FontWeight.Bold,
                    )
                }



                // The name repeats the same mapping as pname above and is likewise skipped when no
                // time is known.
                if (c.nextPrayerTime.isNotBlank()) {
                    val txt = stringResource(id = when(c.nextPrayerName){
                        PrayerName.Fajr-> R.string.lbl_fajr
                        PrayerName.Shurooq-> R.string.lbl_shurooq
                        PrayerName.Dhuhr-> R.string.lbl_dhuhr
                        PrayerName.Asr-> R.string.lbl_asr
                        PrayerName.Magrib-> R.string.lbl_maghrib
                        PrayerName.Isha-> R.string.lbl_isha
                    })
                    AnimationUtils.CountAnimation(
                        targetState = txt,
                    ) {
                        Text(text = it)
                    }
                }

            }
        } else {
            // Any non-empty countdown, even whitespace only, selects the counter layout; only the
            // empty string falls through to the prayer and date layout.
            if (countDown != "") {
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = contentAlignment) {
                    val txt = stringResource(id = R.string.time_left)
                    Text(
                        text = txt,
                        fontSize = AwqafTheme.LocalAppTypography.current.bodyFontSize,
                    )
                    CounterDown(countDown = countDown, modifier = Modifier, isDarkTheme = highlighted,)
                }
            } else {
                // This column and the one below each take weight 1f, so they split the face's
                // height equally.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = contentAlignment) {
                    MyImage(model = AzanTimeCalculator.getPrayerIcon(c.nextPrayerName),
                        contentDescription = stringResource(id = AzanTimeCalculator.getPrayerNameRes(c.nextPrayerName)),
                        modifier=Modifier.size(24.dp), type = ImageType.Icon)
                    // The row is capped at 73% of clockSize, and SpaceEvenly spreads the name and
                    // the time across that width.
                    Row(modifier = Modifier.width(clockSize * 0.73F), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly){
                        // The name is left out when the time is blank, so the row then holds only
                        // the formatted time.
                        if (c.nextPrayerTime.isNotBlank()) {
                            Text(
                                text = stringResource(id = AzanTimeCalculator.getPrayerNameRes(c.nextPrayerName)),
                                color = MaterialTheme.colors.primary,
                            )
                        }
                        Text(text = c.formatTime(c.nextPrayerTime), modifier = Modifier, color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Bold)
                    }

                }
                // The city text is held to 70% of clockSize and centred, so longer names wrap
                // inside the circle.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = contentAlignment) {
                    Text(
                        text = c.city,
                        modifier = Modifier.width(clockSize * 0.7F),
                        fontSize = AwqafTheme.LocalAppTypography.current.bodyFontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    // The Hijri date is shown as day and month on one line and the year on the
                    // next, each taken as it is stored in hijriDateLang.
                    val date = c.hijriDateLang
                    Text(text = "${date.day} ${date.month}", modifier = Modifier,
                        fontSize = AwqafTheme.LocalAppTypography.current.bodyFontSize)
                    Text(text = date.year, modifier = Modifier,
                        fontSize = AwqafTheme.LocalAppTypography.current.bodyFontSize)
                }

            }
        }

    }
}
