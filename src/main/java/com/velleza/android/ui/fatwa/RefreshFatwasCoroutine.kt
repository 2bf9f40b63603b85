/*
 * Suspends until the view model's fetchFatwaList call returns.
 */
package com.velleza.android.ui.fatwa

suspend fun RefreshFatwasCoroutine(viewModel: FatwaArchiveViewModel) {
    viewModel.fetchFatwaList()
}
