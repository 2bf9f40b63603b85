package com.velleza.android.ui.hajjoperator.workpermit.issue

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Suspends until the channel closes or the calling coroutine is cancelled.
 */
@FlowPreview
suspend fun IssueWorkPermitViewModel.SearchDebounceAction() { eventChannel.receiveAsFlow()
        .debounce(350) // Only the latest event after a 350 ms pause is handled
        .collect(::validateInput)

}
