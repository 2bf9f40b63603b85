package com.velleza.android.ui.hajj.followup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects the input events of the view model, debounced by 350 ms.
 */
fun collectDebouncedInput(
    model: HajjFamilyMemberViewModel
): suspend CoroutineScope.() -> Unit = {
    val scope = this
    model.events.receiveAsFlow().debounce(350L).collect { event ->
        model.onInputEvent(scope, event)
    }
}
