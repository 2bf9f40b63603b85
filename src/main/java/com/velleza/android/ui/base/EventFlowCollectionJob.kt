package com.velleza.android.ui.base

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector
import app.data.repository.DevConfigs

/**
 * Suspends while configsFlow emits, handing each config to EventFlowHandler built from collector
 * and 4.
 */
internal suspend fun EventFlowCollectionJob(viewModel: MainViewModel, collector: FlowCollector<Boolean>) {
    val mainViewModel = viewModel
    val devConfigRepository = mainViewModel.devConfigRepo
    // Handler kind 4 is the emitter of MainViewModel.flow's map: each config's isLangSelected.
    devConfigRepository.configsFlow.map { it.isLangSelected }.collect(collector)
}
