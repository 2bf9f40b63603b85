package com.velleza.android.ui.hajjoperator.login

import app.collect.ViewStateCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun debounceCollect(
    scope: kotlinx.coroutines.CoroutineScope,
    viewModel: HajjOperatorLoginViewModel,
) {
    // Debounce keeps only the last event of any burst under 350 ms.
    viewModel.events
        .receiveAsFlow()
        .debounce(350)
        .collect(ViewStateCollector(scope, viewModel, 14))
}
