/*
 * Fetches the detail for id, skipping the call when id is null.
 */
package com.velleza.android.ui.fatwa

suspend fun loadFatwaDetail(
    id: Long?,
    viewModel: FatwaArchiveViewModel
) {
    id?.let { viewModel.fetchFatwaDetail(it) }
}
