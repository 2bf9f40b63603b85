package com.velleza.android.ui.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears the flag once a minute has passed.
suspend fun hideAfterDelayJob(showRenewalForm: MutableState<Boolean>) {
    // 60_000 ms is one minute; if the coroutine is cancelled first, the flag stays unchanged.
    delay(60_000L)
    showRenewalForm.value = false
}
