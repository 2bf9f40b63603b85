package com.velleza.android.ui.login

import com.velleza.android.util.debouncePerField
import kotlinx.coroutines.CoroutineScope

internal suspend fun DebouncedSecondInputCollector(
    viewModel: UserLinkingViewModel,
    coroutineScope: CoroutineScope
) {
    // Same 350 ms debounce as navigation events, but over effects, with collector index 1; the
    // email's and the other field's events are debounced on their own, so neither drops the other's.
    viewModel.uiEvents.debouncePerField(coroutineScope) { it is EmailInputState }.collect(
        UserLinkingCollector(
            coroutineScope,
            viewModel,
            1
        )
    )
}
