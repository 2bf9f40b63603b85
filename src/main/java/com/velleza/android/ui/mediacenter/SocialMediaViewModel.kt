/*
 * Holds social-media state in a single SocialMediaUiState whose loading flag is written through
 * setLoading. Construction launches the user-info and media loads as two independent coroutines.
 * Nothing here waits for them to finish.
 */
package com.velleza.android.ui.mediacenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.InstagramRemoteSource
import kotlinx.coroutines.launch

class SocialMediaViewModel(
    internal val metaUseCase: InstagramRemoteSource
) : ViewModel() {

    val metaState = SocialMediaUiState()

    internal fun setLoading(state: Boolean) {
        metaState.loading.value = state
    }

    /**
     * The two launches are not joined, so their work may finish in either order.
     */
    init {
        viewModelScope.launch {
            LoadInstaUserInfoCoroutine()
        }

        viewModelScope.launch {
            LoadInstaMediaCoroutine()
        }
    }
}
