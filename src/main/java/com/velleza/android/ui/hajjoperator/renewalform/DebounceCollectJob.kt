/*
 * Passes renewal events to the view model, handling only the last of each burst within 350 ms.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun debounceCollect(viewModel: LicenseRenewalViewModel) {
    viewModel.events
        .receiveAsFlow()
        .debounce(350)
        .collect { viewModel.handleEvent(it) }
}
