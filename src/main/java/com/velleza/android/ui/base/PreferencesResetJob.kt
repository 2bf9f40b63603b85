/*
 * Saves the given language through the user preference repository. Only after that call returns
 * does it remove every key from the developer config repository's DataStore in one edit.
 */
package com.velleza.android.ui.base

import androidx.datastore.preferences.core.edit
import com.velleza.android.util.Language

internal suspend fun PreferencesResetJob(viewModel: MainViewModel, settings: Language) {
    val mainViewModel = viewModel
    val prefRepository = mainViewModel.userPrefRepo
    prefRepository.setLanguage(settings)

    val devConfigRepository = mainViewModel.devConfigRepo
    val dataStore = devConfigRepository.dataStore
    // Internal block to handle DataStore updates
    dataStore.edit { prefs ->
        prefs.clear()
    }
}
