package com.velleza.android

import android.content.Context
import androidx.compose.runtime.h0_2

/**
 * Forwards every value emitted by the repository's user-preferences flow to a collector built from
 * the context and the three constructor values.
 */
class UserPrefsCollector(
    activity: MainActivity,
    val context: Context,
    private val isThemeDark: h0_2,
    private val themeColor: h0_2,
    private val isAfterMagrib: h0_2
) {
    val activity: MainActivity = activity

    /**
     * Suspends for as long as userPrefsFlow keeps emitting and returns only when that flow
     * completes, so it should be called from a scope that can be cancelled.
     */
    suspend fun collectSettings() {
        activity.userPrefRepo.userPrefsFlow.collect(androidx.compose.foundation.h0_2(context, isThemeDark, themeColor, isAfterMagrib, 2))
    }
}
