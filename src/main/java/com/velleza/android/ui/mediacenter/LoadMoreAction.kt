/*
 * Moves one of the view model's two paged lists on by a page and starts its load in
 * viewModelScope. Here kind 0 selects newsState and LoadNewsCoroutine, and any other value selects
 * albumState and LoadAlbumsCoroutine; this is the reverse of the mapping in
 * LazyColumnContentLambda.
 */
package com.velleza.android.ui.mediacenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadMoreAction(
    private val viewModel: MediaCenterViewModel,
    private val kind: Int
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = viewModel.newsState.value
                if (state.hasMore) {
                    // The page number is raised before the coroutine launches, so the state
                    // already holds the next page when the load starts. With hasMore false,
                    // nothing changes and no load runs.
                    viewModel.newsState.value = state.copy(page = state.page + 1)
                    viewModel.viewModelScope.launch {
                        viewModel.LoadNewsCoroutine()
                    }
                }
            }
            else -> {
                val state = viewModel.albumState.value
                if (state.hasMore) {
                    viewModel.albumState.value = state.copy(page = state.page + 1)
                    viewModel.viewModelScope.launch {
                        viewModel.LoadAlbumsCoroutine()
                    }
                }
            }
        }
    }
}
