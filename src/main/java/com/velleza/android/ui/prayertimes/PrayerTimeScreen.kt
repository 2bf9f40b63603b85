/*
 * Builds the prayer-time screen: an optional panel asking to update the city, emirate and city
 * rails, a next-prayer panel, a month and day rail, and one row per prayer with an alarm bell.
 * PrayerTimeScreen collects state from three view models and keeps the selected date itself. A
 * date change goes to PrayerTimeViewModel.onDateChanged. A bell tap stores the flipped flag
 * through SettingsViewModel and then reloads the current city's times, so the bell shows the new
 * value. resolveCity selects an emirate first and only then a city, and loads that city's times
 * last.
 */
package com.velleza.android.ui.prayertimes

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.velleza.android.R
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.RoundedFormShape
import com.velleza.android.ui.components.form.SmallButton
import com.velleza.android.ui.settings.SettingsViewModel
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppFontSizes
import com.velleza.android.util.AnimationUtils
import com.velleza.android.util.EmptyResult
import com.velleza.android.util.Language
import com.velleza.android.util.LoadState
import com.velleza.android.util.PrayerName
import com.velleza.android.util.Utils
import java.time.LocalDate
import java.time.chrono.HijrahChronology
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import locale.currentLanguage

/**
 * An expanding panel with a title, a message, a confirm button and a round close button that
 * overlaps its top-left corner. The visible flag only drives
 * AnimationUtils.AnimatedVerticalExpansion. The close icon calls onDismiss and the button calls
 * onConfirm, and neither changes visibility here, so the caller must hide the panel in those
 * callbacks.
 */
@Composable
internal fun ConfirmCityUpdate(visible: Boolean, title: String, message: String, buttonText: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AnimationUtils.AnimatedVerticalExpansion(visible) {
        Box(
            Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)) {
            // Close button drawn above the panel's top corner
            Box(
                Modifier
                    .zIndex(1f)
                    .padding(end = 4.dp)
                    .offset(x = (-8).dp, y = (-12).dp)
                    .clip(CircleShape)
                    .background(LocalAppColors.current.closeBackground, CircleShape)
                    .padding(4.dp)
                    .align(Alignment.TopStart)) {
                // Clipping before clickable keeps the ripple round. size(28.dp) followed by
                // padding(10.dp) leaves 28 − 2×10 = 8dp for the icon itself.
                MyImage(
                    R.drawable.ic_close,
                    stringResource(id = R.string.close),
                    Modifier
                        .clip(CircleShape)
                        .clickable { onDismiss() }
                        .background(MaterialTheme.colors.surface, CircleShape)
                        .size(28.dp)
                        .padding(10.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface.copy(alpha = 0.5F)),
                    type = ImageType.Icon)
            }
            // The close Box is declared before this Column, so this Column would be drawn over it.
            // zIndex(1f) on that Box keeps the button on top.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface, RoundedFormShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start) {
                Row(Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1F) gives the text whatever width the button leaves, so a long
                    // message wraps instead of pushing the button out of the row.
                    Column(Modifier.weight(1F)) {
                        Text(title)
                        AnimationUtils.CountAnimation(message) { Text(it) }
                    }
                    SmallButton(buttonText, onClick = onConfirm)
                }
            }
        }
    }
}


/**
 * A month header with previous and next arrows, and below it a horizontal list of the month's
 * days. It holds no selected date of its own: the caller passes date in and must feed the
 * callbacks back into it. Each arrow shifts the date by one month and calls onMonthChanged and
 * then onDateSelected with the same value. minusMonths and plusMonths clamp the day to the new
 * month's length, so March 31 minus one month gives Feb 28, or Feb 29 in a leap year.
 */
@Composable
internal fun DateRail(date: LocalDate, isHijriVisible: Boolean = false, language: Language = currentLanguage(), onMonthChanged: (LocalDate) -> Unit, onDateSelected: (LocalDate) -> Unit) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val scrollState = rememberLazyListState()
    val coreRoutine = rememberCoroutineScope();
    // The Hijri equivalent of date. The header reads it only when isHijriVisible is set.
    val hijriDate = HijrahChronology.INSTANCE.date(date);
    // Day numbers of the Gregorian month, for example 1..30 for April or 1..29 for a leap-year
    // February. DateListRow builds one cell per number.
    val days = 1..date.lengthOfMonth()
    Column {
        Row(
            Modifier
                .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp)),
            verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = {
                    val previousMonth = date.minusMonths(1)
                    onMonthChanged(previousMonth)
                    onDateSelected(previousMonth)
                }
            ) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.cd_previous_month))
            }
            // Builds the header label. In Hijri mode, pattern "M" yields the Hijri month 1..12,
            // and subtracting 1 gives a list index, so month 9 reads entry 8. In Gregorian mode
            // the index is monthValue − 1. Each month list therefore needs at least 12 entries.
            val month = {
                if (isHijriVisible) {
                    val month = hijriDate.format(DateTimeFormatter.ofPattern("M")).toInt() -1
                    val months = if (language == Language.Arabic) {EmptyResult.getHijriMonthsArabic()} else {EmptyResult.getHijriMonthsEnglish()}
                    months[month] +  " " + hijriDate.format(DateTimeFormatter.ofPattern("yyyy"))
                } else {
                    if (language == Language.Arabic) {
                        val month = date.monthValue -1
                        val months = EmptyResult.getArabicMonths()
                        months[month] + " " + date.format(DateTimeFormatter.ofPattern("yyyy"))
                    } else {
                        val month = date.monthValue -1
                        val months = EmptyResult.getEnglishMonths()
                        months[month] + " " + date.year
                    }

                }
            }
            // Tapping the month jumps back to today
            Text(
                month(),
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .clickable {
                        // Only onDateSelected is called here. PrayerTimeScreen sets selectedDate
                        // from it, and that is what moves the rail to today's month.
                        val today = LocalDate.now()
                        onDateSelected(today)
                        coreRoutine.launch {
                            // The index comes from today's month, which the rail switches to, so
                            // today the 15th gives index 14 and today the 31st gives index 30.
                            scrollState.animateScrollToItem(today.dayOfMonth - 1)
                        }
                    },
                textAlign = TextAlign.Center
            )
            IconButton(
                onClick = {
                    val nextMonth = date.plusMonths(1)
                    onMonthChanged(nextMonth)
                    onDateSelected(nextMonth)
                }
            ) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.cd_next_month)) }
        }
        // The rail gets the same scrollState that the label's tap handler scrolls, so jumping to
        // today moves this row.
        DateListRow(date, days, scrollState, isHijriVisible = isHijriVisible, language = language, onClick = { onDateSelected(it) })
    }
}

/**
 * Scrolls once to the selected day and then lists every day of the month. The LaunchedEffect is
 * keyed on Unit, so it runs only when the row enters composition, and later date changes don't
 * scroll the row again. indexOf returns −1 for a day outside days, which is coerced to item 0. The
 * 15th in 1..30 gives index 14.
 */
@Composable
@JvmName("DateSelector") // callable from the Java restart lambda
internal fun DateListRow(date: LocalDate, days: IntRange, scrollState: LazyListState, modifier: Modifier = Modifier, isHijriVisible: Boolean = false, language: Language, onClick: (LocalDate) -> Unit = {}) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    LaunchedEffect(Unit) {
        scrollState.scrollToItem(days.indexOf(date.dayOfMonth).coerceAtLeast(0))
    }
    LazyRow(modifier.padding(vertical = 10.dp), state = scrollState) {
        // withDayOfMonth can't fail here because days never exceeds lengthOfMonth. The selected
        // cell is the one equal to date.
        items(days.toList()) { day ->
            val itemDate = date.withDayOfMonth(day)
            // The Hijri flag goes in as DateRowItem's third parameter, isWeekHeader, so Hijri mode
            // switches the cell labels to the Hijri date.
            DateRowItem(itemDate, itemDate == date, isHijriVisible, language, onClick)
        }
    }
}

/**
 * A rounded, clickable cell with a weekday label over a day number. A selected cell gets the
 * surface colour and a border in secondary at 20% alpha. Other cells use Color.Unspecified for
 * both, which leaves them unpainted. With isWeekHeader set, both labels come from the Hijri date.
 */
@Composable
internal fun DateRowItem(date: LocalDate, isSelected: Boolean, isWeekHeader: Boolean = false, language: Language, onClick: (LocalDate) -> Unit) {
    val hijriDate = HijrahChronology.INSTANCE.date(date)
    val color = if (isSelected) MaterialTheme.colors.surface else Color.Unspecified
    val border = if (isSelected) MaterialTheme.colors.secondary.copy(alpha = 0.2F) else Color.Unspecified
    Column(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick(date) }
            .background(color, RoundedCornerShape(16.dp))
            .border(1.dp, border, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Pattern "e" gives the localized day-of-week number 1..7, and subtracting 1 gives an
        // index 0..6 into getWeekdays(). Which weekday is number 1 depends on the locale. This is
        // computed even when the branch below doesn't use it.
        val weekDayInt: Int = hijriDate.format(DateTimeFormatter.ofPattern("e")).toInt() - 1;
        val day = {
            if (isWeekHeader) {
                if (language == Language.Arabic) {
                    // Arabic text comes from formatting the Hijri date with the short weekday
                    // pattern "EEE". Other languages take it from the weekday list.
                    hijriDate.format(DateTimeFormatter.ofPattern("EEE"))
                } else {
                    EmptyResult.getWeekdays()[weekDayInt]
                }
            } else {
                // In Gregorian mode the short weekday name comes from the formatter's default
                // locale.
                date.format(DateTimeFormatter.ofPattern("EEE"))
            }
        }
        Text(
            day(),
            fontSize = LocalAppFontSizes.current.labelSize
        )
        // The day number is the Hijri day of month when isWeekHeader is set, otherwise the
        // Gregorian one.
        val x = {
            if (isWeekHeader) {
                hijriDate.format(DateTimeFormatter.ofPattern("d"))
            } else {
                date.dayOfMonth.toString()
            }
        }
        Text(
            x(),
            fontSize = LocalAppFontSizes.current.valueSize
        )
    }
}

/**
 * A row with the prayer name, its time, an icon and an alarm bell. An upcoming prayer gets an
 * accent border, an accent background at 40% alpha and a bold name. The bell shows filled only
 * when notifyMeIsOn is true and the system currently allows both exact alarms and notifications.
 * Those two permission flags live in remembered state and are read again on ON_RESUME and when the
 * bell is tapped while on.
 */
@Composable
fun PrayerTimeItemView(prayerName: String, time: String, isUpcoming: Boolean = false, notifyMeIsOn: Boolean, isEnabled: Boolean = true, prayerIcon: Any, onNotificationClicked: () -> Unit) {
    val context = LocalContext.current
    val textModifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
    Row(
        Modifier
            .padding(vertical = 4.dp)
            .composed {
                if (isUpcoming) {
                    Modifier
                        .border(1.dp, LocalAppColors.current.accent, RoundedFormShape)
                        .background(LocalAppColors.current.accent.copy(alpha = 0.4F), RoundedFormShape)
                } else {
                    Modifier
                        .border(1.dp, MaterialTheme.colors.surface, RoundedFormShape)
                        .background(MaterialTheme.colors.surface, RoundedFormShape)
                }
            }
            .padding(vertical = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                prayerName,
                textModifier,
                fontWeight = if (isUpcoming) FontWeight.Bold else FontWeight.Normal
            )
            AnimationUtils.CountAnimation(time) {
                Text(it, textModifier, fontSize = LocalAppFontSizes.current.timeSize)
            }
        }
        MyImage(prayerIcon, prayerName, Modifier.size(28.dp), type = ImageType.Icon)
        // Read once when the row first composes. Without keys, remember keeps the values until the
        // resume observer or a tap overwrites them.
        var canScheduleExactAlarms by remember { mutableStateOf(context.canScheduleExactAlarmsCompat()) }
        var notificationsEnabled by remember { mutableStateOf(context.notificationsAllowed()) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Permissions may change in system settings while the screen is in the background
        DisposableEffect(lifecycleOwner) {
            // Reacts only to ON_RESUME, which is when the user returns from system settings.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    canScheduleExactAlarms = context.canScheduleExactAlarmsCompat()
                    notificationsEnabled = context.notificationsAllowed()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removes the observer when the row leaves composition or the lifecycle owner changes,
            // so it never outlives the row.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        val buttonBackground = if (isUpcoming) LocalAppColors.current.accent else MaterialTheme.colors.background
        // When the alarm is on, both permission flags are re-read before the callback runs. The
        // callback runs on every tap.
        IconButton(
            onClick = {
                if (notifyMeIsOn) {
                    canScheduleExactAlarms = context.canScheduleExactAlarmsCompat()
                    notificationsEnabled = context.notificationsAllowed()
                }
                onNotificationClicked()
            },
            modifier = textModifier
                .background(buttonBackground, RoundedCornerShape(10.dp))
                .alpha(if (isEnabled) 1.0F else 0.5F),
            enabled = isEnabled
        ) {
            // The alarm only counts as on when the system lets it fire
            if (notifyMeIsOn && canScheduleExactAlarms && notificationsEnabled) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_filled_alarm),
                    contentDescription = stringResource(id = R.string.notification_enabled, prayerName),
                    tint = if (isUpcoming) MaterialTheme.colors.onPrimary else MaterialTheme.colors.secondary
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_outlined_alarm),
                    contentDescription = stringResource(id = R.string.notification_disabled, prayerName),
                    tint = if (isUpcoming) MaterialTheme.colors.onPrimary else MaterialTheme.colors.secondary
                )
            }
        }
    }
}

/**
 * canScheduleExactAlarms exists only from Android 12 (API 31, S). Older versions report true. If
 * the AlarmManager service is null, the result is false.
 */
private fun Context.canScheduleExactAlarmsCompat(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true
    } else {
        true
    }

// Notifications count as allowed only if no channel has been switched off
private fun Context.notificationsAllowed(): Boolean {
    // An app with no channels passes the none() check, so then only the app-wide notification
    // switch decides.
    val manager = NotificationManagerCompat.from(this)
    return manager.areNotificationsEnabled() &&
        manager.notificationChannels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
}

/**
 * Six rows in a fixed order: Fajr, Shurooq, Dhuhr, Asr, Magrib, Isha. A row is highlighted when it
 * equals nextPrayerName, so at most one row is. Each bell callback reports its prayer with the
 * flag as it is now, and the caller flips it.
 */
@Composable
fun PrayerTimeListView(pt: PrayerTimeDetails, onNotificationClicked: (PrayerName, Boolean) -> Unit) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        PrayerTimeItemView(
            stringResource(id = AzanTimeCalculator.label(PrayerName.Fajr)),
            pt.formatTime(pt.fajr),
            pt.nextPrayerName == PrayerName.Fajr,
            pt.fajrEnabled,
            prayerIcon = AzanTimeCalculator.icon(PrayerName.Fajr),
            onNotificationClicked = { onNotificationClicked(PrayerName.Fajr, pt.fajrEnabled) }
        )
        // Passed by position, notifyMeIsOn and isEnabled are both false, and the callback does
        // nothing. Shurooq always shows a disabled, empty bell.
        PrayerTimeItemView(
            stringResource(id = AzanTimeCalculator.label(PrayerName.Shurooq)),
            pt.formatTime(pt.shurooq),
            pt.nextPrayerName == PrayerName.Shurooq,
            false,
            false,
            prayerIcon = AzanTimeCalculator.icon(PrayerName.Shurooq),
            onNotificationClicked = {  }
        )
        PrayerTimeItemView(
            stringResource(id = AzanTimeCalculator.label(PrayerName.Dhuhr)),
            pt.formatTime(pt.dhuhr),
            pt.nextPrayerName == PrayerName.Dhuhr,
            pt.dhuhrEnabled,
            prayerIcon = AzanTimeCalculator.icon(PrayerName.Dhuhr),
            onNotificationClicked = {  onNotificationClicked(PrayerName.Dhuhr, pt.dhuhrEnabled)  }
        )
        PrayerTimeItemView(
            stringResource(id = AzanTimeCalculator.label(PrayerName.Asr)),
            pt.formatTime(pt.asr),
            pt.nextPrayerName == PrayerName.Asr,
            pt.asrEnabled,
            prayerIcon = AzanTimeCalculator.icon(PrayerName.Asr),
            onNotificationClicked = {  onNotificationClicked(PrayerName.Asr, pt.asrEnabled)  }
        )
        PrayerTimeItemView(
            stringResource(id = AzanTimeCalculator.label(PrayerName.Magrib)),
            pt.formatTime(pt.magrib),
            pt.nextPrayerName == PrayerName.Magrib,
            pt.magribEnabled,
            prayerIcon = AzanTimeCalculator.icon(PrayerName.Magrib),
            onNotificationClicked = {  onNotificationClicked(PrayerName.Magrib, pt.magribEnabled)  }
        )
        PrayerTimeItemView(
            stringResource(id = AzanTimeCalculator.label(PrayerName.Isha)),
            pt.formatTime(pt.isha),
            pt.nextPrayerName == PrayerName.Isha,
            pt.ishaEnabled,
            prayerIcon = AzanTimeCalculator.icon(PrayerName.Isha),
            onNotificationClicked = {  onNotificationClicked(PrayerName.Isha, pt.ishaEnabled)  }
        )
    }
}

/**
 * Collects the prayer details, emirates, cities, the city selection and the Hijri setting. Until
 * loading finishes it shows a spinner. After that it shows a pull-to-refresh list: the city
 * confirmation, the rails, the next-prayer panel, the date rail, and the prayer rows once details
 * exist. The selected date and the panel flags live only in this composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrayerTimeScreen(
    onNearestMosqueClick: () -> Unit = {},
    onQiblaClick: () -> Unit = {},
    viewModel: PrayerTimeViewModel = hiltViewModel(),
    cityViewModel: CitySelectionViewModel = hiltViewModel(),
    settingsViewModel: SettingsViewModel = hiltViewModel()
) {
    // The State holders are kept for the list items (city rail, day panel) that read them.
    val detailsState = viewModel.details.collectAsState()
    val uiState by detailsState
    val citiesState = cityViewModel.cities.collectAsState(emptyList())
    val cities by citiesState
    val emiratesState = (cityViewModel.emirates as Flow<List<PrayerTime.Emirate>>).collectAsState(emptyList())
    val emirateCities by emiratesState
    val cityState = cityViewModel.state.collectAsState()
    // Looks up the emirate whose id is in the city state. It stays null until the emirates load or
    // when no id matches.
    val selectedEmirate = cityState.value.emirateId.let { id -> emirateCities.firstOrNull { it.emirateId == id } }
    val isHijriCalendar by settingsViewModel.isHijriCalendar.collectAsState()
    val scrollState = rememberLazyListState()
    val coreRoutine = rememberCoroutineScope();
    var selectedDate by remember { mutableStateOf(LocalDate.now()) }
    val prayerTimes: PrayerTimeDetails? = uiState.prayerTimeDetails
    var isDatePickerVisible by remember { mutableStateOf(false) }
    var formVisible by remember { mutableStateOf(false) }
    val cityConfirmState = remember { mutableStateOf(false) }
    var isCityConfirmVisible by cityConfirmState
    var isOnFirstLaunch by remember { mutableStateOf(false) }
    // Runs once, on entry. It refreshes only when nothing is loading and both lists are still
    // empty. It reads whatever the collected states hold at that moment, which starts as the
    // emptyList initial values.
    LaunchedEffect(Unit) {
        if (uiState.prayerTimeLoading != LoadState.Loading && cities.isEmpty() && emirateCities.isEmpty()) {
            viewModel.refresh()
        }
    }
    val context = LocalContext.current
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
    LaunchedEffect(Unit) {
        if (!viewModel.initialScreenLoadingComplete()) {
            formVisible = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }
    // Keyed on the emirate list, so it runs again each time a different list arrives. A non-empty
    // list closes the date picker flag and scrolls back to the first item, where the confirmation
    // and rails sit.
    LaunchedEffect(emirateCities) {
        if (emirateCities.isNotEmpty()) {
            isDatePickerVisible = false
            scrollState.animateScrollToItem(0)
        }
    }
    val isRefreshing by viewModel.isLoading.collectAsState()
    // The list must be dragged 180dp to trigger viewModel.refresh(). The indicator follows
    // viewModel.isLoading.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = { viewModel.refresh() }, refreshThreshold = 180.dp)
    Box(Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        // While prayerTimeLoading is Loading, a spinner replaces the whole list, including the
        // pull-refresh indicator.
        if (uiState.prayerTimeLoading == LoadState.Loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = MaterialTheme.colors.primary)
        } else {
            LazyColumn(
                Modifier.pullRefresh(pullRefreshState),
                state = scrollState,
            ) {
                item {
                    // Shown while the confirmation flag is set and isOnFirstLaunch is false.
                    // Dismiss only hides the panel. Confirm also hides it, and if an emirate is
                    // resolved it runs resolveCity with no city, which picks that emirate's first
                    // city.
                    ConfirmCityUpdate(
                        isCityConfirmVisible && !isOnFirstLaunch,
                        stringResource(id = R.string.city_update_title),
                        stringResource(id = R.string.city_update_message),
                        stringResource(id = R.string.update),
                        onDismiss = { isCityConfirmVisible = false },
                        onConfirm = {
                            isCityConfirmVisible = false
                            selectedEmirate?.let { emirate ->
                                coreRoutine.launch { resolveCity(emirate, cityViewModel, viewModel, null) }
                            }
                        }
                    )
                }
                item {
                    // The emirate and city rails: a chosen city loads its times and closes the
                    // city confirmation above.
                    CityRailItem(coreRoutine, cityViewModel, viewModel, emiratesState, citiesState, cityState, cityConfirmState)(this)
                }
                item {
                    // The day, its Hijri date, the city and the next prayer, with the Qibla and
                    // nearest-mosque buttons.
                    NextPrayerItem(onQiblaClick, onNearestMosqueClick, detailsState).invoke(this)
                }
                item {
                    // An arrow tap sets selectedDate twice with the same date, once in each
                    // callback. Only onDateSelected tells the view model, so each date change
                    // reaches onDateChanged exactly once.
                    DateRail(
                        selectedDate,
                        isHijriCalendar,
                        currentLanguage(),
                        onMonthChanged = { selectedDate = it },
                        onDateSelected = { selectedDate = it; viewModel.onDateChanged(it) }
                    )
                }
                // Until details exist, the list holds only the four items above.
                prayerTimes?.let { details ->
                    item {
                        // Stores the opposite of the row's current flag. The cityId is read from
                        // the details when the save completes, not when the bell was tapped.
                        PrayerTimeListView(details) { prayerName, enabled ->
                            settingsViewModel.setNotification(prayerName, !enabled)
                                // Once the switch is stored the day is loaded again, so its bell shows
                                // it and the next tap flips it back.
                                .invokeOnCompletion { viewModel.getPrayerTimes(viewModel.details.value.cityId) }
                        }
                    }
                }
            }
            // Declared after the LazyColumn, so it draws on top, centred at the top.
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * Selects the emirate and, using the city list that selectEmirate returns, loads times for the
 * given city or, when city is null, for the first one. If city is null and the list is empty, it
 * returns with the emirate selected and no city or times loaded. A city that is passed in is
 * selected without checking that it belongs to the list. Selecting the emirate before the city
 * keeps the city selection from being made against the old emirate.
 */
@JvmName("loadPrayerTimes")
internal suspend fun resolveCity(emirate: PrayerTime.Emirate, citySelectionViewModel: CitySelectionViewModel, prayerTimeViewModel: PrayerTimeViewModel, city: PrayerTime.PrayerTimeCity?) {
    val cities = citySelectionViewModel.selectEmirate(emirate)
    if (city == null) {
        val city = cities.getOrNull(0)
        if (city == null) return
        citySelectionViewModel.selectCity(city)
        prayerTimeViewModel.getPrayerTimes(city.cityID)
    } else {
        citySelectionViewModel.selectCity(city)
        prayerTimeViewModel.getPrayerTimes(city.cityID)
    }
}
