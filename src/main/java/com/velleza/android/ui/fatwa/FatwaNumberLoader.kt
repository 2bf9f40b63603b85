package com.velleza.android.ui.fatwa

private suspend fun FatwaArchiveViewModel.loadCategoryFatwas(route: CategorySelectedEvent) {
    // A null categoryId returns early and fetches nothing.
    fetchCategoryFatwas(route.categoryId ?: return)
}
