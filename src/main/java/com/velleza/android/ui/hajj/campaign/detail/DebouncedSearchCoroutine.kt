package com.velleza.android.ui.hajj.campaign.detail

import app.collect.ViewStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun CampaignDetailViewModel.debounceSearch(scope: CoroutineScope) {
    // Only the last request in a burst reaches the collector, once 350 ms pass with no newer one.
    this.searchRequests.receiveAsFlow().debounce(timeoutMillis = 350L).collect(collector = ViewStateCollector(scope, this, 10))
}
