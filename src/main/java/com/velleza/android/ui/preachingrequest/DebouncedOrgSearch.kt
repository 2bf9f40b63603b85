/*
 * Validates events from the view model's channel only after 350 ms pass with no newer event.
 */
package com.velleza.android.ui.preachingrequest

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

private suspend fun debouncedOrgSearch(viewModel: PreachingRequestViewModel) {
    viewModel.events.receiveAsFlow().debounce(350).collect(
        { viewModel.applyValidation(it) }
    )
}
