/*
 * Suspends while collecting every developer config emission into a StateEventCollector built from
 * the view model and 10.
 */
package com.velleza.android.ui.base

import app.coroutine.StateEventCollector

internal suspend fun SettingsCollectionJob(viewModel: MainViewModel) {
    val mainViewModel = viewModel
    val devConfigRepository = mainViewModel.devConfigRepo
    val flow = devConfigRepository.configsFlow
    flow.collect(StateEventCollector(mainViewModel, 10))
}
