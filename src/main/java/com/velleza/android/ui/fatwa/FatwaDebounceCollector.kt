/*
 * Feeds queued form events to onEvent, dropping any event that is followed by another within 350
 * ms, so only the last event of a burst is handled.
 */
package com.velleza.android.ui.fatwa

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
fun AskForFatwaViewModel.collectFatwaEvents() {
    viewModelScope.launch {
        events.receiveAsFlow()
            .debounce(350)
            .collect { onEvent(it) }
    }
}
