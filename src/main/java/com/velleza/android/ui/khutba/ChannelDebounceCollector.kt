package com.velleza.android.ui.khutba

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

/** Debounces the channel events and forwards them to the collector. */
internal suspend fun CoroutineScope.channelDebounceCollector(viewModel: KhutbaViewModel) {
    // Only an event followed by 350 ms without another is forwarded, so rapid picks send just the
    // last one.
    viewModel.events.receiveAsFlow()
        .debounce(350)
        .collect { event ->
            // The picked year and month are stored, then that month's khutbas are loaded.
            val pair = event as YearAndMonth
            viewModel.selectMonth(pair.year, pair.month)
            viewModel.loadKhutbas(pair.year, pair.month)
        }
}
