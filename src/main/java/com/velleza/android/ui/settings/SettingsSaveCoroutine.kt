/*
 * Stores the chosen athan sound, then calls schedulePrayerWork; because the calls run in that
 * order, scheduling starts only after setAthanSound returns.
 */
package com.velleza.android.ui.settings

import com.velleza.android.util.AthanSound
import kotlinx.coroutines.CoroutineScope

internal class SettingsSaveCoroutine(private val viewModel: SettingsViewModel, private val color: AthanSound) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.apply { setAthanSound(color) }
            .also { viewModel.alarmScheduler.schedulePrayerWork() }
    }
}
