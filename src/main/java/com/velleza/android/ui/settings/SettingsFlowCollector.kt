/*
 * Mirrors stored settings into the UI state: each emission replaces userPref, keeps loadingStatus,
 * and collection runs until cancelled.
 */
package com.velleza.android.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class SettingsFlowCollector(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.settingsFlow.collect { viewModel.uiState.value = viewModel.uiState.value.copy(userPref = it) }
    }
}
