/*
 * Debounces the view model's event channel and passes each settled event to onEachViewEvent, using
 * the calling scope.
 */
package com.velleza.android.ui.contact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun CoroutineScope.collectDebouncedInput(viewModel: SendMessageViewModel) {
    viewModel.eventChannel.receiveAsFlow().debounce(350L)
        .collect(onEachViewEvent(vm = viewModel, scope = this))
}
