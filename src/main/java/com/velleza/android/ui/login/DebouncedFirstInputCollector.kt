/*
 * Reads the view model's eventChannel as a flow debounced by 350 ms and passes surviving events to
 * UserLinkingCollector with index 0.
 */
package com.velleza.android.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun DebouncedFirstInputCollector(
    viewModel: UserLinkingViewModel,
    coroutineScope: CoroutineScope
) {
    viewModel.eventChannel.receiveAsFlow().debounce(350)
        .collect(UserLinkingCollector(coroutineScope, viewModel, 0))
}
