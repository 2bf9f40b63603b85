package com.velleza.android.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal suspend fun DebouncedSecondInputCollector(
    viewModel: UserLinkingViewModel,
    coroutineScope: CoroutineScope
) {
    // Same 350 ms debounce as navigation events, but over effects, with collector index 1; the
    // email's and the other field's events are debounced on their own, so neither drops the other's.
    val emails = Channel<LinkingFailure>(Channel.CONFLATED)
    val others = Channel<LinkingFailure>(Channel.CONFLATED)
    coroutineScope.launch { for (event in viewModel.uiEvents) (if (event is EmailInputState) emails else others).trySend(event) }
    merge(emails.receiveAsFlow().debounce(350L), others.receiveAsFlow().debounce(350L)).collect(
        UserLinkingCollector(
            coroutineScope,
            viewModel,
            1
        )
    )
}
