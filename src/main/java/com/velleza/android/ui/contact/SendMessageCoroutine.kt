/*
 * Loads case categories into suggestionsState while sendingState is true; error and failure
 * results leave suggestionsState unchanged.
 */
package com.velleza.android.ui.contact

import network.ApiResult

internal suspend fun sendMessage(viewModel: SendMessageViewModel) {
    viewModel.sendingState.value = true
    when (val result = viewModel.suggestionRepo.getCaseCategories()) {
        is ApiResult.Success -> viewModel.suggestionsState.value = result.value
        is ApiResult.ApiError -> result.error?.title
        is ApiResult.Failure -> Unit
        is ApiResult.ApiResultUnknown -> Unit
    }
    // Cleared after every result branch completes.
    viewModel.sendingState.value = false
}
