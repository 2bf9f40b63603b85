/*
 * Collects the settings flow and passes each emitted language to the view model; collect suspends
 * until the flow ends or the coroutine is cancelled.
 */
package com.velleza.android.ui.base

import kotlinx.coroutines.CoroutineScope

class CommonViewModelCollector(
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userPrefRepo.settingsFlow.collect { preferences ->
            viewModel.updateLanguage(preferences.language)
        }
    }
}
