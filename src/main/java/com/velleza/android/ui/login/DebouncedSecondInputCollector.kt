package com.velleza.android.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun DebouncedSecondInputCollector(
    viewModel: UserLinkingViewModel,
    coroutineScope: CoroutineScope
) {
    // Same 350 ms debounce as navigation events, but over effects, with collector index 1.
    viewModel.uiEvents.receiveAsFlow().debounce(350L).collect(
        UserLinkingCollector(
            coroutineScope,
            viewModel,
            1
        )
    )
}
