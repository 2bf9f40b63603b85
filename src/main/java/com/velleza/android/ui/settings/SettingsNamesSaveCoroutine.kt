package com.velleza.android.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class SettingsNamesSaveCoroutine(
    private val vm: SettingsViewModel,
    private val emirateId: String,
    private val cityId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.apply { setEmirateId(emirateId); setCityId(cityId) }.also {
            // After saving, the prayer alarms are scheduled again for the new city.
            vm.alarmScheduler.schedulePrayerWork()
        }
    }
}
