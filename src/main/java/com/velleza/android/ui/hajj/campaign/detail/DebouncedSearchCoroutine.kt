/*
 * Reads the view model's event channel as a flow and handles only events that no newer event
 * follows within 350 ms. It suspends until the channel closes.
 */
package com.velleza.android.ui.hajj.campaign.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

@OptIn(kotlinx.coroutines.FlowPreview::class)
suspend fun CampaignDetailViewModel.debounceSearch(scope: CoroutineScope) {
    this.eventChannel.receiveAsFlow().debounce(timeoutMillis = 350L).collect { handleEvent(it) }
}
