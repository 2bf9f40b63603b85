package com.velleza.android.ui.fatwa

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the view model's background work on the default dispatcher
 */
class ArchiveLoaderCoroutine(
    private val viewModel: FatwaArchiveViewModel
) {
    fun start() {
        // Work is cancelled when the view model is cleared. Each start() call launches another
        // collector.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.collectDebouncedSearch()
        }
    }
}
