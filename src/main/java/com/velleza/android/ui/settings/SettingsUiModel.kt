/*
 * Settings screen state; the no-argument constructor starts as Completed with default
 * UserPreferences.
 */
package com.velleza.android.ui.settings

import com.velleza.android.util.LoadState
import app.data.repository.UserPreferences

data class SettingsUiModel(val loadingStatus: LoadState, val userPref: UserPreferences) {
    constructor() : this(LoadState.Completed, UserPreferences())
}
