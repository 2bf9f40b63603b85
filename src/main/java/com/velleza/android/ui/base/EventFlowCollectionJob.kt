package com.velleza.android.ui.base

import app.auth.data.EventFlowHandler
import kotlinx.coroutines.flow.FlowCollector
import app.data.repository.DevConfigs

/**
 * Suspends while configsFlow emits, handing each config to EventFlowHandler built from collector
 * and 4.
 */
internal suspend fun EventFlowCollectionJob(viewModel: MainViewModel, collector: FlowCollector<DevConfigs>) {
    val mainViewModel = viewModel
    val devConfigRepository = mainViewModel.devConfigRepo
    devConfigRepository.configsFlow.collect(EventFlowHandler(collector, 4))
}
