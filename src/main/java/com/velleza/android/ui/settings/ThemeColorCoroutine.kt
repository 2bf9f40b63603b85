/*
 * Switches the stored theme between a light color and its dark variant. Turning dark mode on
 * records the current color before setting its dark pair. Turning it off maps each dark color
 * back, and falls back to the recorded color otherwise.
 */
package com.velleza.android.ui.settings

import androidx.datastore.preferences.core.edit
import com.velleza.android.util.AppColor
import kotlinx.coroutines.CoroutineScope
import app.data.repository.PreferenceKeys

internal class ThemeColorCoroutine(private val viewModel: SettingsViewModel, private val darkMode: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        val colorPref = viewModel.uiState.value.userPref.theme
        if (darkMode) {
            // Remember the current color before switching to its dark variant
            viewModel.themeStore.dataStore.edit { it[PreferenceKeys.themeBeforeDarkMode] = colorPref.name }
            // Matched by the current color
            when (colorPref) {
                // Any unlisted color, even DarkGold, becomes DarkGreen, and that color is still
                // recorded above.
                AppColor.Gold -> AppColor.DarkGold
                AppColor.Red -> AppColor.DarkRed
                AppColor.Monochromacy -> AppColor.DarkMonochromacy
                else -> AppColor.DarkGreen
            }.also {
                viewModel.repository.setTheme(it)
            }
        } else {
            val themePreferences = viewModel.themeStore.read()
            // Matched by the current color, otherwise the remembered color is restored
            when (colorPref) {
                AppColor.DarkGold -> AppColor.Gold
                AppColor.DarkGreen -> AppColor.Green
                AppColor.DarkRed -> AppColor.Red
                // A light color such as Gold is unmatched here and is replaced by the color
                // recorded when dark mode was last enabled.
                AppColor.DarkMonochromacy -> AppColor.Monochromacy
                else -> themePreferences.themeBeforeDarkMode
            }.also {
                viewModel.repository.setTheme(it)
            }
        }
    }
}
