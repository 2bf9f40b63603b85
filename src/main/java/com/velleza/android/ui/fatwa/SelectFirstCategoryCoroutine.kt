package com.velleza.android.ui.fatwa

import androidx.compose.foundation.pager.J
import androidx.compose.runtime.t1_2
import com.velleza.android.data.entities.Fatwa

// Selects the category of the current page when nothing is loaded yet and no search is active.
fun SelectFirstCategoryCoroutine(viewModel: FatwaArchiveViewModel, pagerState: J, fatwaList: t1_2<List<Fatwa>>, categoryList: t1_2<List<Fatwa.Category>>) {

    if(fatwaList.value.isEmpty()){
        if(categoryList.value.isNotEmpty()){
            // Both fields empty means no number or text search is active.
            if(viewModel.searchFlow.value.fatwaNumber.value=="" && viewModel.searchFlow.value.searchString.value==""){
                // pagerState.e() is used as an index; outside categoryList's bounds this throws
                // IndexOutOfBoundsException.
                val category = categoryList.value[pagerState.e()]
                viewModel.errorFlow.value=category.id
                viewModel.eventChannel.trySend(FatwaIdRoute(category.id))
            }
        }
    }
}
