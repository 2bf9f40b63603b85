/*
 * Drains the view model's event channel as a flow and validates only the latest event after 350 ms
 * without new events.
 */
package com.velleza.android.ui.qurancenter

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun DebouncedChannelCollector(viewModel: QuranRegistrationViewModel) {
    return viewModel.events
        .receiveAsFlow()
        .debounce(350)
        .collect { event ->
            viewModel.validateField(event)
        }
}
