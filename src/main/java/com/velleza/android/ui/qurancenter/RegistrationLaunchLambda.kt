/*
 * Starts the user-details collection coroutine on viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package com.velleza.android.ui.qurancenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun QuranRegistrationViewModel.launchUserDetailsCollection() {
    viewModelScope.launch(block = UserDetailsCollectionCoroutine(this@launchUserDetailsCollection))
}
