/*
 * Reads the view model's event channel as a flow and validates only the latest event once 350 ms
 * pass with no newer one. The call suspends while it collects.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

@OptIn(FlowPreview::class)
suspend fun CoroutineScope.EmailDebounceCollector(
    model: CorporateCredentialLinkingViewModel
) {
    model.events.receiveAsFlow().debounce(350L).collect { event ->
        model.validateCreds(event)
    }
}
