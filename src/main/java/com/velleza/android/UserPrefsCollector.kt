package com.velleza.android

import android.content.Context
import androidx.compose.runtime.MutableState
import com.velleza.android.util.AppColor
import com.velleza.android.util.FontSize
import com.velleza.android.util.Language

/**
 * Forwards every value emitted by the repository's settings flow into the three constructor
 * states: the colour, the font size and the language.
 */
class UserPrefsCollector(
    activity: MainActivity,
    val context: Context,
    private val appColor: MutableState<AppColor>,
    private val fontSize: MutableState<FontSize>,
    private val language: MutableState<Language>
) {
    val activity: MainActivity = activity

    /**
     * Suspends for as long as userPrefsFlow keeps emitting and returns only when that flow
     * completes, so it should be called from a scope that can be cancelled.
     */
    suspend fun collectSettings() {
        activity.appViewModel.settingsFlow.collect { settings ->
            appColor.value = settings.theme
            fontSize.value = settings.fontSize
            language.value = settings.language
        }
    }
}
