package com.velleza.android.ui.login.corporate.otpValidation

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
            // The screen reacts to the latest action (GO_BACK: leave the screen).
            .collect { viewModel.navigationState.value = it }
    }
}
