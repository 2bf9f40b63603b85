/*
 * Builds the prayer section of the settings screen in Compose. It reads every displayed value from
 * SettingsUiModel.userPref and sends each user change to SettingsViewModel as a SettingsEvent, so
 * new values only appear after the view model updates the UI state. Exact-alarm and notification
 * permission flags are kept in remembered state, read once on first composition and read again on
 * every ON_RESUME. Both flags are ANDed with the stored preferences before they reach the
 * notification-related rows. The athan sound row owns its own ExoPlayer, which holds one playlist
 * item per AthanSound, and releases it when the row leaves composition.
 */
package com.velleza.android.ui.settings

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velleza.android.R
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.cityselection.CitySelection
import com.velleza.android.ui.cityselection.CityUiState
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.ui.components.SelectButton
import com.velleza.android.ui.components.enabled
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.DropBoxField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.AthanSound
import com.velleza.android.util.PrayerNotificationTime
import com.velleza.android.util.Utils

/**
 * Lays out a top card with the notifications, hour format, Hijri, optional city and athan sound
 * rows, then a second column with the pre-prayer alarm switch and its lead-time buttons. The
 * callbacks only dispatch events and never change local state, so the switches stay driven by
 * settingsUiState.
 */
@Composable
fun PrayerSettings(
    settingsUiState: SettingsUiModel,
    settingsViewModel: SettingsViewModel,
    emirates: List<PrayerTime.Emirate>,
    cities: List<PrayerTime.PrayerTimeCity>,
    cityUiState: CityUiState,
    onEmirateSelected: (PrayerTime.Emirate) -> Unit,
    onCitySelected: (PrayerTime.PrayerTimeCity) -> Unit,
    modifier: Modifier = Modifier
) {
    Column {
        val context = LocalContext.current

        // The exact-alarm check exists only from Android 12 (S); older versions count as granted.
        // A null AlarmManager makes the expression false, because `null == true` is false, so the
        // permission is then treated as missing.
        var alarmPermissionGranted by remember {
            mutableStateOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val alarmManager = context.getSystemService(AlarmManager::class.java)
                    alarmManager?.canScheduleExactAlarms() == true
                } else {
                    true
                }
            )
        }

        // Counts as granted only when app notifications are on and no channel has IMPORTANCE_NONE.
        // For example, notifications enabled but one channel blocked by the user gives false, and
        // every notification-related row then shows as off.
        var notificationPermissionGranted by remember {
            mutableStateOf(
                run {
                    val notificationManager = NotificationManagerCompat.from(context)
                    notificationManager.areNotificationsEnabled() && notificationManager.notificationChannels.any {
                        it.importance == NotificationManager.IMPORTANCE_NONE
                    }.not()
                }
            )
        }

        // Re-check the alarm and notification permissions whenever the screen resumes
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so a new owner gets a fresh observer, and onDispose
        // removes it so it doesn't outlive the composable.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Repeats the initial checks because the user may have granted or revoked
                    // permissions in system settings while away, and the remembered values would
                    // otherwise stay stale until the composable is recreated.
                    alarmPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val alarmManager = context.getSystemService(AlarmManager::class.java)
                        alarmManager?.canScheduleExactAlarms() == true
                    } else {
                        true
                    }
                    val notificationManager = NotificationManagerCompat.from(context)
                    notificationPermissionGranted = notificationManager.areNotificationsEnabled() &&
                        notificationManager.notificationChannels.any {
                            it.importance == NotificationManager.IMPORTANCE_NONE
                        }.not()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        Column(
            Modifier
                .padding(top = 30.dp)
                .screenPadding()
                .padding(bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The negative 32dp offset shifts the clock icon upward, and the circular
            // surface-coloured background is drawn behind it.
            ContentBoxIcon(
                icon = R.drawable.clock,
                contentDescription = stringResource(id = R.string.pattern__title),
                modifier = Modifier
                    .offset(y = (-32).dp)
                    .background(color = MaterialTheme.colors.surface, shape = CircleShape)
            )

            // The switch shows on only when the stored preference and both permissions are true,
            // so a stored "on" with a revoked permission renders as off. The toggle event also
            // carries the Context for the view model's handler.
            settingsUiState.userPref.let { userPref ->
                PrayerTimeNotificationsRow(
                    isEnabled = (userPref.prayerTimeNotificationsEnabled && alarmPermissionGranted && notificationPermissionGranted),
                    onUpdate = {
                        settingsViewModel.handleEvent(
                            SettingsEvent.TogglePrayerNotifications(
                                isEnabled = it,
                                context
                            )
                        )
                    }
                )
                Divider()
                HourFormatRow(
                    isEnabled = userPref.twelveHourTimeFormatEnabled,
                    onUpdate = {
                        settingsViewModel.handleEvent(
                            SettingsEvent.TogglePrayerTimeFormat(
                                isEnabled = it
                            )
                        )
                    }
                )

                Divider()
                HijriEnabledRow(
                    isEnabled = userPref.isHijriEnabled,
                    onUpdate = {
                        settingsViewModel.handleEvent(
                            SettingsEvent.TogglePrayerHijri(
                                isEnabled = it
                            )
                        )
                    }
                )
                // City selection and its divider are shown only when both lists are non-empty;
                // while either list is still empty, the row is left out entirely.
                if (emirates.isNotEmpty() && cities.isNotEmpty()) {
                    Divider()
                    CitySelection(
                        emirates = emirates,
                        cities = cities,
                        uiState = cityUiState,
                        onEmirateSelected = onEmirateSelected,
                        onCitySelected = onCitySelected,
                        language = userPref.language
                    )
                }

                Divider()
                // The sound picker and preview button use the same three-way condition as the
                // notifications switch, so they are disabled whenever notifications are off or a
                // permission is missing.
                NotificationSoundRow(
                    selected = userPref.athanNotificationSound,
                    isEnabled = (userPref.prayerTimeNotificationsEnabled) && (alarmPermissionGranted) && notificationPermissionGranted,
                    onSelected = {
                        settingsViewModel.handleEvent(
                            SettingsEvent.TogglePrayerAthan(
                                athanSound = it
                            )
                        )
                    }
                )
            }
        }

        Column(
            Modifier
                .screenPadding()
                .padding(vertical = 30.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The pre-prayer switch and the lead-time buttons depend on
            // prePrayerTimeNotificationsEnabled plus both permissions, independently of the main
            // prayer notification preference.
            settingsUiState.userPref.let { userPref ->
                AlarmBeforePrayerRow(
                    isEnabled = (userPref.prePrayerTimeNotificationsEnabled) && (alarmPermissionGranted) && notificationPermissionGranted,
                    onUpdate = {
                        settingsViewModel.handleEvent(SettingsEvent.TogglePrePrayerNotifications(it, context))
                    },
                )
                Spacer(modifier = Modifier.height(30.dp))
                AlarmTimesBeforePrayerRow(
                    time = userPref.notificationTimeBeforePrayer,
                    isEnabled = (userPref.prePrayerTimeNotificationsEnabled) && (alarmPermissionGranted) && notificationPermissionGranted,
                    onUpdate = {
                        settingsViewModel.handleEvent(SettingsEvent.TogglePreAthanAlarmTime(it))
                    },
                )
            }
        }
        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Switch row for the Hijri date preference; it holds no state and reports each flip through
 * onUpdate.
 */
@Composable
fun HijriEnabledRow(
    isEnabled: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    ItemRow(
        name = stringResource(id = R.string.is_hijrei_enabled),
        icon = R.drawable.hijri,
        trailing = {
            MySwitch(isEnabled, onUpdate)
        },
        modifier = Modifier.padding(vertical = 20.dp)
    )
}

/**
 * Row with a preview button and a dropdown of athan sounds. Playlist positions follow
 * AthanSound.entries order, so indexOf on that array is used both to pick a sound's media item and
 * to seek to it. Because selected is a non-null AthanSound, selectedIndex is always a valid
 * position.
 */
@Composable
fun NotificationSoundRow(
    selected: AthanSound,
    onSelected: (sound: AthanSound) -> Unit,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    val isPlaying = remember { mutableStateOf(value = false) }

    val context = LocalContext.current

    val athanSounds = AthanSound.entries.toTypedArray()
    val selectedIndex = athanSounds.indexOf(selected)

    val player = remember {
        mutableStateOf(
            ExoPlayer.Builder(context).build().also { exoPlayer ->
                val uris = athanSounds.map { sound ->
                    val builder = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(context.packageName)
                    // The when is exhaustive over AthanSound, so adding an enum entry breaks
                    // compilation until it is mapped to a raw resource here and named in
                    // formatAthanSoundName.
                    val raw = when (sound) {
                        AthanSound.DEFAULT -> R.raw.athan
                        AthanSound.ATHAN_1 -> R.raw.athan1
                        AthanSound.ATHAN_2 -> R.raw.athan2
                        AthanSound.ATHAN_3 -> R.raw.athan3
                        AthanSound.ABU_BAKR_AL_SHATRI -> R.raw.abu_bakr_al_shatri
                    }
                    builder.appendPath(raw.toString()).build()
                }
                exoPlayer.setMediaItems(uris.map { uri -> MediaItem.fromUri(uri) })
                // Pausing at the end of each media item stops a preview after one sample instead
                // of running on into the next sound in the playlist.
                exoPlayer.pauseAtEndOfMediaItems = true
                exoPlayer.seekTo(/* windowIndex = */ selectedIndex, /* positionMs = */ 0L)
                // With playWhenReady false, prepare() below loads the media without starting
                // playback.
                exoPlayer.playWhenReady = false
                exoPlayer.addListener(object : Player.Listener {
                    // The automatic pause at item end arrives with reason END_OF_MEDIA_ITEM.
                    // Clearing isPlaying switches the button back to play, and seeking to position
                    // 0 of the same item makes the next play restart the sample. User pauses have
                    // other reasons and are not rewound here.
                    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                        // Stop at the end of the sample and rewind it
                        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
                            isPlaying.value = false
                            exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, 0L)
                        }
                    }
                })
                // Called last, after the items, the seek and the listener are in place, so the
                // listener sees every state change from loading onwards.
                exoPlayer.prepare()
            }
        )
    }

    // Keyed on Unit, so it runs once, and the player is released only when the row leaves
    // composition. The player must not be used after that point.
    DisposableEffect(Unit) {
        onDispose {
            player.value.release()
        }
    }

    // The play/pause button is hidden while disabled, so stop any running preview.
    LaunchedEffect(isEnabled) {
        // Keyed on isEnabled, so it reruns on each change. It only acts when the row becomes
        // disabled: the button that could pause the preview is no longer shown, so playback is
        // stopped here.
        if (!isEnabled) {
            isPlaying.value = false
            player.value.pause()
        }
    }

    ItemRow(
        name = stringResource(id = R.string.notification_sound),
        icon = R.drawable.notification,
        trailing = {
            Row(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The preview button is composed only while enabled, which is why the
                // LaunchedEffect above is the only place that can stop playback once disabled.
                if (isEnabled) {
                    PlayAndPauseButton(
                        isPlaying = isPlaying.value,
                        onPlay = {
                            isPlaying.value = true
                            player.value.play()
                        },
                        onPause = {
                            isPlaying.value = false
                            player.value.pause()
                        },
                    )
                }
                NotificationSoundField(
                    trackList = athanSounds.toList(),
                    currentSound = selected,
                    isEnabled = isEnabled,
                    modifier = Modifier,
                    onSelected = { sound ->
                        if (isEnabled) {
                            // A new choice stops any running preview and seeks the player to the
                            // chosen sound at 0 ms, so the next play previews that sound before
                            // the view model has even stored it. Choices made while disabled are
                            // ignored.
                            isPlaying.value = false
                            player.value.pause()
                            player.value.seekTo(athanSounds.indexOf(sound), 0L)
                            onSelected(sound)
                        }
                    }
                )
            }
        },
        modifier = modifier.enabled(isEnabled)
    )
}

/**
 * Stateless toggle: a click calls onPause when isPlaying is true and onPlay otherwise. The caller
 * owns the playing flag and must update it in those callbacks, or the icon will not change.
 */
@Composable
@JvmName("recomposePlayAndPauseButton") // callable from the Java restart lambda
internal fun PlayAndPauseButton(
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    modifier: Modifier = Modifier,
) {

    IconButton(
        onClick = { if (isPlaying) onPause() else onPlay() },
        modifier = modifier
    ) {
        // The icon and its content description both follow isPlaying, showing pause while playing
        // and play otherwise. Both are tinted and circled in the theme's primary colour.
        val playResId = R.drawable.play
        val pauseResId = R.drawable.pause

        MyImage(
            model = if (isPlaying) pauseResId else playResId,
            contentDescription = stringResource(
                id = if (isPlaying) R.string.pause else R.string.pattern__play
            ),
            Modifier.border(
                width = 1.dp,
                color = MaterialTheme.colors.primary,
                shape = CircleShape
            )
                .padding(8.dp)
                .size(10.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
    }
}

/**
 * Switch row with an info button that flips a remembered isPopupEnabled flag. The description
 * appears as the subtitle only while the flag is true. The flag resets to false whenever the row
 * leaves composition and is not stored in preferences.
 */
@Composable
fun SilentPhoneRow(
    isEnabled: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    val silentPhoneDescription = stringResource(id = R.string.silent_phone_description)
    val isPopupEnabled = remember { mutableStateOf(value = false) }

    ItemRow(
        name = stringResource(id = R.string.silent_phone),
        icon = R.drawable.silent_phone,
        trailing = {
            MySwitch(isEnabled, onUpdate)
        },
        modifier = Modifier.padding(vertical = 20.dp),
        description = {
            IconButton(onClick = { isPopupEnabled.value = !isPopupEnabled.value }) {
                Icon(
                    Icons.Default.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 1f),
                    modifier = Modifier.size(16.dp)
                )
            }
        },
        subtitle = if (isPopupEnabled.value) silentPhoneDescription else null
    )
}

/**
 * Same layout and popup behaviour as SilentPhoneRow, but with the masjid strings and icon; its
 * info flag is separate from the silent-phone one.
 */
@Composable
fun SilentInMasjidRow(
    isEnabled: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    val silentInMasjidDescription = stringResource(id = R.string.silent_in_Masjid_description)
    val isPopupEnabled = remember { mutableStateOf(value = false) }

    ItemRow(
        name = stringResource(id = R.string.silent_in_Masjid),
        icon = R.drawable.silent_in_mosque,
        trailing = {
            MySwitch(isEnabled, onUpdate)
        },
        modifier = Modifier.padding(vertical = 20.dp),
        description = {
            IconButton(onClick = { isPopupEnabled.value = !isPopupEnabled.value }) {
                Icon(
                    Icons.Default.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 1f),
                    modifier = Modifier.size(16.dp)
                )
            }
        },
        subtitle = if (isPopupEnabled.value) silentInMasjidDescription else null
    )
}


/**
 * Plain Row rather than ItemRow: a semibold label, then a weight(1f) spacer that pushes the switch
 * to the far end.
 */
@Composable
private fun AlarmBeforePrayerRow(
    isEnabled: Boolean,
    onUpdate: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.alarm_before_prayer),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.weight(1f))

        MySwitch(
            isEnabled,
            onUpdate
        )
    }
}

/**
 * Switch row for prayer notifications. The value it receives already combines the preference with
 * both permissions.
 */
@Composable
fun PrayerTimeNotificationsRow(
    isEnabled:Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    ItemRow(
        name = stringResource(id = R.string.enable_prayer_notifications),
        icon = R.drawable.prayer_notification,
        trailing = {
            MySwitch(isEnabled, onUpdate)
        },
        modifier = Modifier.padding(vertical = 20.dp)
    )
}

/**
 * Switch row for the 12/24-hour time format preference, passed straight through from the caller.
 */
@Composable
fun HourFormatRow(
    isEnabled: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    ItemRow(
        name = stringResource(id = R.string.prayer_t12_24),
        icon = R.drawable.hour,
        trailing = {
            MySwitch(isEnabled, onUpdate)
        },
        modifier = Modifier.padding(vertical = 20.dp)
    )
}


/**
 * Three equally weighted buttons for 5, 10 and 15 minutes. Each is selected when time equals its
 * PrayerNotificationTime value, and a click reports that value. For example, TenMinutes highlights
 * the middle "10", and a click on "05" sends FiveMinutes. When isEnabled is false, all three are
 * disabled.
 */
@Composable
private fun AlarmTimesBeforePrayerRow(
    time: PrayerNotificationTime,
    isEnabled: Boolean = false,
    onUpdate: (PrayerNotificationTime) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectButton(
            isSelected = time == PrayerNotificationTime.FiveMinutes,
            title = stringResource(id = R.string.minutes),
            head = {
                AlarmTimeItem("05", time == PrayerNotificationTime.FiveMinutes)
            },
            enabled = isEnabled,
            modifier = Modifier.weight(1f),
            onClick = {
                onUpdate(PrayerNotificationTime.FiveMinutes)
            }
        )
        Spacer(modifier = Modifier.width(16.dp))
        SelectButton(
            isSelected = time == PrayerNotificationTime.TenMinutes,
            title = stringResource(id = R.string.minutes),
            head = {
                AlarmTimeItem("10", time == PrayerNotificationTime.TenMinutes)
            },
            enabled = isEnabled,
            modifier = Modifier.weight(1f),
            onClick = {
                onUpdate(PrayerNotificationTime.TenMinutes)

            }
        )
        Spacer(modifier = Modifier.width(16.dp))
        SelectButton(
            isSelected = time == PrayerNotificationTime.FifteenMinutes,
            title = stringResource(id = R.string.minutes),
            head = {
                AlarmTimeItem("15", time == PrayerNotificationTime.FifteenMinutes)
            },
            enabled = isEnabled,
            modifier = Modifier.weight(1f),
            onClick = {
                onUpdate(PrayerNotificationTime.FifteenMinutes)
            }
        )
    }
}

/**
 * The display numbers run one ahead of the enum names: DEFAULT shows "… 1", ATHAN_1 shows "… 2",
 * and so on up to ATHAN_3 showing "… 4". ABU_BAKR_AL_SHATRI uses its own string without a number.
 */
@Composable
private fun formatAthanSoundName(sound: AthanSound): String =
    when (sound) {
        AthanSound.DEFAULT -> stringResource(R.string.athan) + " 1"
        AthanSound.ATHAN_1 -> stringResource(R.string.athan) + " 2"
        AthanSound.ATHAN_2 -> stringResource(R.string.athan) + " 3"
        AthanSound.ATHAN_3 -> stringResource(R.string.athan) + " 4"
        AthanSound.ABU_BAKR_AL_SHATRI -> stringResource(R.string.abu_bakr_al_shatri)
    }

/**
 * Here isEnabled marks the selected option: the selected number is drawn in the primary colour and
 * the others in onBackground.
 */
@Composable
private fun AlarmTimeItem(
    title: String,
    isEnabled: Boolean,
) {
    val fontSize = LocalAppTypography.current.bodySmall
    val color = if (isEnabled) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground
    Text(
        text = title,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Maps each sound to a SelectBoxEntry whose id is the enum name and whose label comes from
 * formatAthanSoundName. A picked entry is mapped back by matching that id against trackList, and
 * an id with no match produces no callback. A null currentSound passes no selection.
 */
@Composable
@JvmName("recomposeNotificationSoundField") // callable from the Java restart lambda
internal fun NotificationSoundField(
    trackList: List<AthanSound>,
    currentSound: AthanSound?,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    onSelected: (AthanSound) -> Unit,
) {
    DropBoxField(
        list = trackList.map { SelectBoxEntry(id = it.name, name = formatAthanSoundName(it)) },
        selected = currentSound?.let { SelectBoxEntry(id = it.name, name = formatAthanSoundName(it)) },
        modifier = modifier.enabled(isEnabled),
        enabled = isEnabled
    ) { entry -> trackList.firstOrNull { it.name == entry.id }?.let { onSelected(it) } }
}
