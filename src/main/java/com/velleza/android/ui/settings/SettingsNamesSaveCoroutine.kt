package com.velleza.android.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class SettingsNamesSaveCoroutine(
    private val viewModel: SettingsViewModel,
    private val key: String,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.apply { saveKey(key); saveValue(value) }.also {
            // After saving, alarms are cancelled and scheduled again so the existing alarms pick
            // up the new key and value.
            viewModel.alarmScheduler.apply { cancelAlarms(); scheduleAlarms() }
        }
    }
}
