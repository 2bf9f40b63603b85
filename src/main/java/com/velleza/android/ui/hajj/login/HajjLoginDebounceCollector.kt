package com.velleza.android.ui.hajj.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.debounce

// Debounces the view model's input events before handing them to the collector.
suspend fun collectDebounced(model: HajjLoginViewModel, scope: CoroutineScope) {
    // Passes an event on only after 350 ms without a newer one; events at 0 and 200 ms yield just
    // the second.
    model.events.receiveAsFlow().debounce(350)
        .collect(CoroutineCollectorLambda(scope, model))
}
