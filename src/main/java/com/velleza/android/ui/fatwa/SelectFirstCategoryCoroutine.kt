package com.velleza.android.ui.fatwa

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.velleza.android.data.entities.Fatwa

// Selects the category of the current page when nothing is loaded yet and no search is active.
fun SelectFirstCategoryCoroutine(viewModel: FatwaArchiveViewModel, pagerState: PagerState, fatwaList: State<List<Fatwa>>, categoryList: State<List<Fatwa.Category>>) {

    if(fatwaList.value.isEmpty()){
        if(categoryList.value.isNotEmpty()){
            // Both fields empty means no number or text search is active.
            if(viewModel.searchFlow.value.fatwaNumber.value=="" && viewModel.searchFlow.value.searchString.value==""){
                // pagerState.currentPage is used as an index; outside categoryList's bounds this throws
                // IndexOutOfBoundsException.
                val category = categoryList.value[pagerState.currentPage]
                viewModel.selectedCategoryId.value=category.id
                viewModel.eventChannel.trySend(CategorySelectedEvent(category.id))
            }
        }
    }
}
