package com.velleza.android.ui.home.donation

import com.velleza.android.data.entities.Donation.Project
import kotlinx.coroutines.delay
import t.B0_2
import t.c_2

suspend fun delayedRefreshCoroutine(
    list: List<Project>?,
    state: c_2,
    refreshScope: B0_2
) {
    // Only a non-empty list triggers the call, after a 300 ms pause.
    if (!list.isNullOrEmpty()) {
        delay(300)
        state.d(0f, refreshScope)
    }
}
