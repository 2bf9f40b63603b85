/*
 * Starts a media item load for one category in the view model's scope, and does nothing when the
 * category is null.
 */
package com.velleza.android.ui.mediacenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MediaCenterRouteLoader(
    private val viewModel: MediaCenterViewModel,
    private val category: String?
) {
    fun load() {
        if (category == null) return
        viewModel.viewModelScope.launch {
            viewModel.LoadMediaItemCoroutine(category)
        }
    }
}
