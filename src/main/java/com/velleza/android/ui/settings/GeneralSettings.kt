/*
 * Builds the general settings screen in Compose: one section for language and colour theme, and
 * further sections for location permission, notifications and, on Android 12 and later, exact
 * alarms. Language and theme picks go to SettingsViewModel, and the values shown come back through
 * SettingsUiModel.userPref. The permission rows keep their own remembered state, read from system
 * services. A switch tap sends the user to a system settings page or to RequireUserLocation, and
 * lifecycle observers re-read notification and alarm state on ON_RESUME. The theme helpers at the
 * end map an AppTheme to the colour and label of its circle in ThemeChooser.
 */
package com.velleza.android.ui.settings

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.ui.components.form.LanguageField
import com.velleza.android.ui.components.sectionContainer
import com.velleza.android.ui.permission.RequireUserLocation
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.Language as AppLanguage
import com.velleza.android.util.AppColor as AppTheme
import com.velleza.android.util.Utils

/**
 * Lays out the sections top to bottom. The context is used both for permission and system service
 * checks and for starting the system settings activities.
 */
@Composable
fun GeneralSettings(
    settingsUiState: SettingsUiModel,
    settingsViewModel: SettingsViewModel,
    context: Context,
    configuration: Configuration,
) {
    // The language and theme rows only display userPref, so a pick shows up once settingsUiState
    // carries the new value.
    val userPref = settingsUiState.userPref
    val language = userPref.language
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(top = 30.dp)
                .sectionContainer()
                .padding(bottom = 10.dp),
        ) {
            // The negative offset lifts the icon over the section's top edge, and the outer top
            // padding of 30dp leaves room for it. The circle filled with the screen background
            // colour sits behind the icon.
            ContentBoxIcon(
                R.drawable.ic_general_settings,
                stringResource(R.string.general_settings),
                Modifier
                    .offset(y = (-32).dp)
                    .background(MaterialTheme.colors.background, CircleShape),
            )
            LanguageRow(language) { selectedLang ->
                settingsViewModel.onLanguage(selectedLang)
            }
            Divider()
            ThemeRow(selectedTheme = userPref.theme) { theme ->
                settingsViewModel.onTheme(theme)
            }
        }
        Box(
            Modifier
                .sectionContainer()
                .padding(vertical = 30.dp),
        ) {
            // remember has no keys, so the permission check runs on first composition only. After
            // that the value changes only through the RequireUserLocation callbacks below.
            var permissionsGranted = remember {
                mutableStateOf(
                    ActivityCompat.checkSelfPermission(
                        context, ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                )
            }
            // The initial value copies the grant state. If the permission is already granted when
            // the screen opens, RequireUserLocation is composed at once, with requestPermissions
            // still false.
            var shouldShowRequestPermissionRationale = remember {
                mutableStateOf(permissionsGranted.value)
            }
            var requestPermissions = remember {
                mutableStateOf(false)
            }
            LocationAccessRow(permissionsGranted.value) { enabled: Boolean ->
                if (enabled) {
                    // Setting both flags composes RequireUserLocation and passes it true as its
                    // third argument.
                    shouldShowRequestPermissionRationale.value = true
                    requestPermissions.value = true
                } else {
                    // Location access can only be revoked from the system app settings.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
            }
            if (shouldShowRequestPermissionRationale.value) {
                // Both callbacks clear the flag, so RequireUserLocation leaves composition on the
                // next recomposition. The first callback ignores its two arguments and marks the
                // switch on, and the second marks it off.
                RequireUserLocation({ _, _ ->
                    permissionsGranted.value = true
                    shouldShowRequestPermissionRationale.value = false
                }, {
                    shouldShowRequestPermissionRationale.value = false
                    permissionsGranted.value = false
                }, requestPermissions.value)
            }
        }
        Box(
            Modifier
                .sectionContainer()
                .padding(vertical = 30.dp),
        ) {
            // Enabled only when notifications are allowed and no channel is switched off.
            var notificationEnabled by remember {
                // Computed once inside remember. Later changes arrive only through the ON_RESUME
                // observer below, which repeats the same test, so the two expressions must be
                // changed together. For example, with notifications allowed but one channel at
                // IMPORTANCE_NONE, the switch shows off.
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mutableStateOf(
                    notificationManager.areNotificationsEnabled() &&
                        notificationManager.notificationChannels.firstOrNull {
                            it.importance == NotificationManager.IMPORTANCE_NONE
                        } == null
                )
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on lifecycleOwner, so a new owner gets its observer re-registered. onDispose
            // removes the observer when the section leaves composition, so it does not outlive the
            // screen.
            DisposableEffect(lifecycleOwner) {
                // Re-read the state when coming back from the system settings.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationEnabled = notificationManager.areNotificationsEnabled() &&
                            notificationManager.notificationChannels.firstOrNull {
                                it.importance == NotificationManager.IMPORTANCE_NONE
                            } == null
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            // The switch's new value is ignored. Any tap opens the app's system notification page,
            // and the shown state updates only when the screen resumes.
            NotificationRow(notificationEnabled) { _: Boolean ->
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            }
        }
        // canScheduleExactAlarms exists from API 31, so the whole section is composed only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Box(
                Modifier
                    .sectionContainer()
                    .padding(vertical = 30.dp),
            ) {
                var exactAlarmFired by remember {
                    mutableStateOf(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // A null AlarmManager makes the safe call yield null, and comparing
                            // with true turns that into false.
                            context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true
                        } else {
                            true
                        }
                    )
                }
                val lifecycleOwner = LocalLifecycleOwner.current
                DisposableEffect(lifecycleOwner) {
                    // Re-read the state when coming back from the system settings.
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            exactAlarmFired =
                                context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true
                        }
                    }
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                }
                // As with notifications, the tap opens the system exact-alarm page, and the
                // ON_RESUME observer refreshes the switch on return.
                SchedulerRow(exactAlarmFired) { _: Boolean ->
                    context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                }
            }
        }
        Spacer(Modifier.height(20.dp))
    }
}

@Composable
fun LanguageRow(
    selectedLanguage: AppLanguage,
    onUpdateLanguage: (AppLanguage) -> Unit,
) {
    // ItemRow takes a title, an icon resource, the trailing content and an optional row modifier.
    ItemRow(
        stringResource(R.string.language),
        R.drawable.ic_sleep_24,
        {
            // The field offers every AppLanguage entry in declaration order. IntrinsicSize.Min
            // sizes it to its content's minimum intrinsic width.
            LanguageField(
                AppLanguage.entries,
                selectedLanguage,
                onUpdateLanguage,
                Modifier
                    .width(IntrinsicSize.Min)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        },
        Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp)
            .pointerInput(Unit) {
                // A tap anywhere on the row calls onUpdateLanguage with the language already
                // selected. The detector is keyed on Unit, so it is not restarted when
                // selectedLanguage changes.
                detectTapGestures { onUpdateLanguage(selectedLanguage) }
            },
    )
}

@Composable
fun LocationAccessRow(
    checked: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    // The switch rows differ only in title and icon. Each passes checked and its callback straight
    // to MySwitch, with ItemRow's default modifier.
    ItemRow(
        stringResource(R.string.location_access),
        R.drawable.ic_location_24,
        {
            MySwitch(
                checked = checked,
                onCheckedChange = onUpdate,
            )
        },
    )
}

@Composable
fun NotificationRow(
    checked: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    ItemRow(
        stringResource(R.string.notification_settings),
        R.drawable.ic_prayer_reminder_24,
        {
            MySwitch(
                checked = checked,
                onCheckedChange = onUpdate,
            )
        },
    )
}

@Composable
fun SchedulerRow(
    checked: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    ItemRow(
        stringResource(R.string.alarm_settings),
        R.drawable.ic_clock_24,
        {
            MySwitch(
                checked = checked,
                onCheckedChange = onUpdate,
            )
        },
    )
}

@Composable
fun ThemeRow(
    selectedTheme: AppTheme,
    onUpdateTheme: (AppTheme) -> Unit,
) {
    ItemRow(
        stringResource(R.string.theme),
        R.drawable.ic_theme_24,
        {
            ThemeChooser(selectedTheme, onUpdateTheme)
        },
        Modifier.padding(vertical = 20.dp),
    )
}

@Composable
fun AutoChangeThemeRow(
    checked: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    // Like the other switch rows, but with the same 20dp vertical padding ThemeRow uses.
    ItemRow(
        stringResource(R.string.auto_switch_dark_theme),
        R.drawable.ic_moon_24,
        {
            MySwitch(
                checked = checked,
                onCheckedChange = onUpdate,
            )
        },
        Modifier.padding(vertical = 20.dp),
    )
}

@Composable
internal fun ThemeChooser(
    theme: AppTheme,
    onUpdate: (AppTheme) -> Unit,
) {
    // Only one group is listed at a time. A dark current theme shows darkThemes and any other
    // shows lightThemes, so this chooser never moves between the two groups.
    val themeList = if (Utils.isDarkTheme(theme)) darkThemes else lightThemes
    // Each circle gets its colour, a spoken label built from R.string.select_theme, its theme, the
    // shared callback and a selected flag. The flag is true only for the circle equal to the
    // current theme.
    themeList.forEach { item ->
        ColorCircle(
            getThemeColor(item),
            stringResource(R.string.select_theme, stringResource(getThemeLabelRes(item))),
            item,
            onUpdate,
            theme == item,
        )
    }
}

/** The name a theme's circle is described by: the theme's own colour, or its accessibility row's title. */
fun getThemeLabelRes(theme: AppTheme): Int = when (theme) {
    // The returned id is formatted into R.string.select_theme by ThemeChooser. A theme with no
    // case here gets the generic R.string.theme.
    AppTheme.Gold -> R.string.theme_gold
    AppTheme.Green -> R.string.theme_green
    AppTheme.Red -> R.string.theme_red
    AppTheme.DarkGold -> R.string.theme_dark_gold
    AppTheme.DarkGreen -> R.string.theme_dark_green
    AppTheme.DarkRed -> R.string.theme_dark_red
    // Both monochromacy variants share one label, so their circles read alike.
    AppTheme.Monochromacy, AppTheme.DarkMonochromacy -> R.string.monochromacy
    AppTheme.Protanopia -> R.string.protanopia
    AppTheme.Tritanopia -> R.string.tritanopia
    AppTheme.Deuteranopia -> R.string.def
    else -> R.string.theme
}

/**
 * The colour a theme's circle is drawn in: the theme's primary colour, the darker variant for the
 * dark ones. The colour-blind themes take the Gold colours, as VelleZaTheme gives them.
 */
fun getThemeColor(theme: AppTheme): Color = when (theme) {
    // Gold has no case here and takes GoldColors.primary through the fallback.
    AppTheme.Green -> ThemeLocals.GreenColors.primary
    AppTheme.Red -> ThemeLocals.RedColors.primary
    // DarkGold and DarkRed borrow the light palette's primaryVariant. DarkGreen has its own
    // palette, and its primary is used.
    AppTheme.DarkGold -> ThemeLocals.GoldColors.primaryVariant
    AppTheme.DarkGreen -> ThemeLocals.DarkGreenColors.primary
    AppTheme.DarkRed -> ThemeLocals.RedColors.primaryVariant
    // Both monochromacy variants are drawn in the grey palette's primary instead of Gold.
    AppTheme.Monochromacy, AppTheme.DarkMonochromacy -> ThemeLocals.GreyColors.primary
    else -> ThemeLocals.GoldColors.primary
}
