/*
 * Holds the settings screen state and turns UI actions into writes on SettingsStore. uiState
 * mirrors each emission of repository.settingsFlow into userPref, and isHijriCalendar derives a
 * Boolean from it. Each update runs in its own viewModelScope coroutine. Those that touch prayer
 * notifications call schedulePrayerWork after the store write in the same coroutine, so
 * rescheduling follows the write. onAction and handleEvent dispatch the two sealed types to these
 * methods, and the one-line aliases forward to updatePrayerAlert or updateTheme.
 */
package com.velleza.android.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.velleza.android.util.AthanSound
import com.velleza.android.util.FontSize
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.AppColor
import com.velleza.android.util.PrayerName
import com.velleza.android.util.PrayerNotificationTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.data.repository.DevConfigStore
import app.data.repository.SettingsStore
import app.auth.data.PrayerWorkScheduler

class SettingsViewModel(
    val repository: SettingsStore,
    val themeStore: DevConfigStore,
    val alarmScheduler: PrayerWorkScheduler,
) : ViewModel() {

    /**
     * Starts from a default SettingsUiModel until the store's first emission arrives; uiStateFlow
     * is a read-only view of this same flow.
     */
    val uiState = MutableStateFlow<SettingsUiModel>(SettingsUiModel())
    val uiStateFlow: StateFlow<SettingsUiModel> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            repository.settingsFlow.collect {
                // copy replaces only userPref and keeps every other field of the current model.
                uiState.value = uiStateFlow.value.copy(userPref = it)
            }
        }
    }

    fun updateTheme(theme: AppColor) {
        viewModelScope.launch {
            // Both calls share one coroutine, so the theme is saved only after auto-change has
            // been turned off.
            repository.disableAutoChangeTheme()
            repository.setTheme(theme)
        }
    }

    /**
     * It is the only update that returns its Job, so a caller can join or cancel the write and the
     * rescheduling together.
     */
    fun updatePrayerAlert(prayer: PrayerName, enabled: Boolean): Job {
        return viewModelScope.launch {
            repository.setPrayerNotification(prayer, enabled)
            alarmScheduler.schedulePrayerWork()
        }
    }

    /**
     * The store write and the rescheduling share one coroutine and run in that order; the next two
     * methods follow the same pattern.
     */
    fun updatePrayerTimeNotifications(enabled: Boolean) {
        viewModelScope.launch {
            repository.setPrayerTimeNotifications(enabled)
            alarmScheduler.schedulePrayerWork()
        }
    }

    fun updatePrePrayerNotification(enabled: Boolean) {
        viewModelScope.launch {
            repository.setPrePrayerNotification(enabled)
            alarmScheduler.schedulePrayerWork()
        }
    }

    fun updatePrayerNotificationTime(time: PrayerNotificationTime) {
        viewModelScope.launch {
            repository.setNotificationTime(time)
            alarmScheduler.schedulePrayerWork()
        }
    }

    // Stored only; does not reschedule the prayer work
    fun updateTwelveHourFormat(enabled: Boolean) {
        // The launch returns at once, and the new value reaches uiState only through settingsFlow.
        viewModelScope.launch {
            repository.setTwelveHourFormat(enabled)
        }
    }

    /** The Hijri-date setting, as the prayer-times screen reads it. */
    val isHijriCalendar: StateFlow<Boolean> = uiState.map { it.userPref.isHijriEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.userPref.isHijriEnabled)

    /**
     * Alias for updatePrayerAlert that returns the same Job.
     */
    fun setNotification(prayer: PrayerName, enabled: Boolean) = updatePrayerAlert(prayer, enabled)

    /**
     * Only stores the language; prayer work is not rescheduled.
     */
    fun onLanguage(language: Language) {
        viewModelScope.launch { repository.setLanguage(language) }
    }

    fun onTheme(theme: AppColor) = updateTheme(theme)

    fun setAppColor(appColor: AppColor) = updateTheme(appColor)

    /**
     * For FONT_SIZE and NIGHT_MODE, a coroutine is launched in viewModelScope and its own
     * CoroutineScope is passed to the handler object.
     */
    fun onAction(action: SettingsAction) {
        when (action) {
            is SettingsAction.FONT_SIZE -> viewModelScope.launch { SettingsOptionCoroutine(this@SettingsViewModel, action.fontSize)(this) }
            is SettingsAction.NIGHT_MODE -> viewModelScope.launch { ThemeColorCoroutine(this@SettingsViewModel, action.enabled)(this) }
            // Monochromacy under a dark theme becomes DarkMonochromacy; every other colour is
            // applied as given.
            is SettingsAction.APP_COLOR ->
                if (action.appColor == AppColor.Monochromacy && Utils.isDarkTheme(uiState.value.userPref.theme)) {
                    setAppColor(AppColor.DarkMonochromacy)
                } else {
                    setAppColor(action.appColor)
                }
        }
    }

    /**
     * The Hijri toggle writes straight to the store without rescheduling, and the athan sound is
     * handed to SettingsSaveCoroutine with the launched scope.
     */
    fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.TogglePrayerNotifications -> updatePrayerTimeNotifications(event.isEnabled)
            is SettingsEvent.TogglePrayerTimeFormat -> updateTwelveHourFormat(event.isEnabled)
            is SettingsEvent.TogglePrayerHijri -> viewModelScope.launch { repository.setHijriEnabled(event.isEnabled) }
            is SettingsEvent.TogglePrayerAthan -> viewModelScope.launch { SettingsSaveCoroutine(this@SettingsViewModel, event.athanSound)(this) }
            is SettingsEvent.TogglePrePrayerNotifications -> updatePrePrayerNotification(event.isEnabled)
            is SettingsEvent.TogglePreAthanAlarmTime -> updatePrayerNotificationTime(event.time)
        }
    }
}

/** What the accessibility page asks of the settings view model. */
sealed class SettingsAction {
    /**
     * Each SettingsAction case carries the one value that onAction needs for its branch.
     */
    data class FONT_SIZE(val fontSize: FontSize) : SettingsAction()
    data class NIGHT_MODE(val enabled: Boolean) : SettingsAction()
    data class APP_COLOR(val appColor: AppColor) : SettingsAction()
}

/** What the prayer-settings page asks of the settings view model. */
sealed class SettingsEvent {
    /**
     * Only isEnabled is read by handleEvent for this event and for TogglePrePrayerNotifications.
     */
    data class TogglePrayerNotifications(val isEnabled: Boolean, val context: Context) : SettingsEvent()
    data class TogglePrayerTimeFormat(val isEnabled: Boolean) : SettingsEvent()
    data class TogglePrayerHijri(val isEnabled: Boolean) : SettingsEvent()
    data class TogglePrayerAthan(val athanSound: AthanSound) : SettingsEvent()
    data class TogglePrePrayerNotifications(val isEnabled: Boolean, val context: Context) : SettingsEvent()
    /**
     * Carries the PrayerNotificationTime that updatePrayerNotificationTime stores before it
     * reschedules prayer work.
     */
    data class TogglePreAthanAlarmTime(val time: PrayerNotificationTime) : SettingsEvent()
}
