package com.velleza.android.ui.login.corporate.otpValidation

import app.collect.ViewStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

class OtpInputDebouncer(
    private val viewModel: CorporateEnterOtpViewModel
) {
    suspend fun CoroutineScope.collectDebounced() {
        // Only the last event in a burst spaced under 350 ms reaches the collector; earlier ones
        // are dropped.
        viewModel.eventChannel
            .receiveAsFlow()
            .debounce(350L)
            // 19 selects which handler the shared collector runs for this view model
            .collect(ViewStateCollector(this, viewModel, 19))
    }
}
