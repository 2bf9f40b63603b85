package com.velleza.android.ui.fatwa

import androidx.compose.foundation.pager.PagerState
import com.velleza.android.data.entities.Fatwa

// Clears the active search, moves the pager to the page and then selects its category.
suspend fun loadCategoryCoroutine(viewModel: FatwaArchiveViewModel, pagerState: PagerState, page: Int, category: Fatwa.Category) {
    // Both events are queued before the suspending pager call, so they precede the new route.
    viewModel.eventChannel.trySend(EmptyFatwaArchiveEvent())
    viewModel.eventChannel.trySend(SearchByTextEvent(""))
    pagerState.scrollToPage(page)
    val id = category.id
    // Set before CategorySelectedEvent is sent.
    viewModel.selectedCategoryId.value=id
    viewModel.eventChannel.trySend(CategorySelectedEvent(id))
}
