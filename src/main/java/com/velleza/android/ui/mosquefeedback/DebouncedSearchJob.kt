/*
 * Turns signals on the view model's search channel into calls to searchMosques and keeps
 * collecting until the calling coroutine is cancelled.
 */
package com.velleza.android.ui.mosquefeedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

class DebouncedSearchJob(private val viewModel: MosqueFeedbackViewModel) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.searchChannel
            .receiveAsFlow()
            .debounce(350L)
            .collect { viewModel.searchMosques() }
    }
}
