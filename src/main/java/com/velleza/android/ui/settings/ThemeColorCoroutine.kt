package com.velleza.android.ui.settings

import androidx.datastore.preferences.core.edit
import com.velleza.android.util.AppColor
import kotlinx.coroutines.CoroutineScope
import preferences.SaveColorEdit

/**
 * Switches the app color between its light and dark variants when dark mode is toggled.
 */
internal class ThemeColorCoroutine(private val viewModel: SettingsViewModel, private val darkMode: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        val colorPref = viewModel.uiState.value.userPref.appColor
        if (darkMode) {
            // Remember the current color before switching to its dark variant
            viewModel.themeStore.dataStore.edit(SaveColorEdit(colorPref))
            // Matched by the ordinal of the current color
            when (colorPref.ordinal) {
                // These ordinals follow the AppColor declaration order, so reordering the enum
                // remaps the colors.
                0 -> AppColor.DarkGold
                2 -> AppColor.DarkRed
                8 -> AppColor.DarkMonochromacy
                else -> AppColor.DarkGreen
            }.also {
                viewModel.repository.setAppColor(it)
            }
        } else {
            // Light mode reads the color that was saved when dark mode was last turned on.
            val themePreferences = viewModel.themeStore.readPreferences()
            // Matched by the ordinal of the current color, otherwise the remembered color is restored
            when (colorPref.ordinal) {
                4 -> AppColor.Gold
                5 -> AppColor.Green
                6 -> AppColor.Red
                7 -> AppColor.Monochromacy
                else -> themePreferences.savedColor
            }.also {
                viewModel.repository.setAppColor(it)
            }
        }
    }
}
