/*
 * Each new event restarts the quiet period, so only the last event of a burst triggers a reset
 * followed by a reload. Collection suspends the caller until the channel closes or its coroutine
 * is cancelled.
 */
package com.velleza.android.ui.hajj.campaign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects search events from the view model, debounced by 350 ms.
 */
@OptIn(kotlinx.coroutines.FlowPreview::class)
internal suspend fun CoroutineScope.debouncedSearch(viewModel: CampaignSelectionViewModel) {
    viewModel.eventChannel.receiveAsFlow()
        .debounce(350L)
        .collect {
            viewModel.resetSearch()
            viewModel.loadCampaigns()
        }
}
