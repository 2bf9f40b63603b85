/*
 * Stores the skip-OTP flag when invoked from a coroutine.
 */
package com.velleza.android.ui.log

import androidx.datastore.preferences.core.edit
import app.data.repository.PreferenceKeys

class SetDevConfigFlagCoroutine(
    private val viewModel: LogViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val repo = viewModel.devConfigRepo
        // edit suspends until the change is persisted.
        repo.dataStore.edit { it[PreferenceKeys.skipHajjOtp] = enabled }
    }
}
