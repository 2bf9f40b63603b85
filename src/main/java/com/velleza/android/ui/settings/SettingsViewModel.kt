package com.velleza.android.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.AppColor
import com.velleza.android.util.PrayerName
import com.velleza.android.util.PrayerNotificationTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.DevConfigStore
import app.data.repository.SettingsStore
import app.auth.data.PrayerWorkScheduler

class SettingsViewModel(
    private val userPreferencesRepository: SettingsStore,
    private val devConfigRepo: DevConfigStore,
    private val prayerNotificationUseCase: PrayerWorkScheduler,
) : ViewModel() {

    /**
     * Holds default SettingsUiModel values until the store's first non-null emission arrives.
     */
    private val uiState = MutableStateFlow<SettingsUiModel>(SettingsUiModel())
    val uiStateFlow: StateFlow<SettingsUiModel> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Null emissions are skipped, so the last known settings stay in the state.
            userPreferencesRepository.observeAll().collect { it ->
                it?.let {
                    // copy keeps any fields of the current state that the store does not supply.
                    val newState =
                        uiStateFlow.value.copy(
                            prayerAlertsMap = it.prayerAlertsMap,
                            twelveHourFormat = it.twelveHourFormat,
                            athanSound = it.athanSound,
                            prePrayerNotifications = it.prePrayerNotifications,
                            prePrayerNotificationTime = it.prePrayerNotificationTime,
                            theme = it.theme,
                            fontSize = it.fontSize,
                            isThemeColorEnabled = it.isThemeColorEnabled,
                            autoChangeTheme = it.autoChangeTheme,
                        )
                    uiState.value = newState
                }
            }
        }
    }

    fun updateTheme(theme: AppColor) {
        viewModelScope.launch {
            // Auto theme change is switched off before the chosen theme is stored, in the same
            // coroutine.
            userPreferencesRepository.disableAutoChangeTheme()
            userPreferencesRepository.setTheme(theme)
        }
    }

    /**
     * Each prayer-notification setter writes first and reschedules only after the write returns,
     * so scheduling runs after the new value is stored.
     */
    fun updatePrayerAlert(prayer: PrayerName, enabled: Boolean) {
        viewModelScope.launch {
            userPreferencesRepository.setPrayerNotification(prayer, enabled)
            prayerNotificationUseCase.schedulePrayerWork()
        }
    }

    fun updatePrayerTimeNotifications(enabled: Boolean) {
        viewModelScope.launch {
            userPreferencesRepository.setPrayerTimeNotifications(enabled)
            prayerNotificationUseCase.schedulePrayerWork()
        }
    }

    fun updatePrePrayerNotification(enabled: Boolean) {
        viewModelScope.launch {
            userPreferencesRepository.setPrePrayerNotification(enabled)
            prayerNotificationUseCase.schedulePrayerWork()
        }
    }

    fun updatePrayerNotificationTime(time: PrayerNotificationTime) {
        viewModelScope.launch {
            userPreferencesRepository.setPrayerNotificationTime(time)
            prayerNotificationUseCase.schedulePrayerWork()
        }
    }

    // Stored only; does not reschedule the prayer work
    fun updateTwelveHourFormat(enabled: Boolean) {
        viewModelScope.launch {
            userPreferencesRepository.setTwelveHourFormat(enabled)
        }
    }
}
