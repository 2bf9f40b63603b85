package com.velleza.android.ui.fatwa

private suspend fun FatwaArchiveViewModel.loadFatwaById(route: FatwaIdRoute) {
    // A null fatwaId returns early and fetches nothing.
    fetchCategoryFatwas(route.fatwaId ?: return)
}
