/*
 * Reads eventChannel debounced by 350 ms. An event passes only if no newer one arrives within that
 * time, so a burst keeps only its last event.
 */
package com.velleza.android.ui.fatwa

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

@OptIn(FlowPreview::class)
internal suspend fun FatwaArchiveViewModel.collectDebouncedSearch() {
    eventChannel.receiveAsFlow()
        .debounce(350L)
        .collect { event ->
            if (event is SearchByTextEvent) {
                // Debounced
            }
        }
}
