/*
 * Saves the chosen font size through the repository; unlike the athan sound save, prayer work is
 * not rescheduled.
 */
package com.velleza.android.ui.settings

import com.velleza.android.util.FontSize
import kotlinx.coroutines.CoroutineScope

internal class SettingsOptionCoroutine(private val viewModel: SettingsViewModel, private val settingsOption: FontSize) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.repository.setFontSize(settingsOption) }
}
