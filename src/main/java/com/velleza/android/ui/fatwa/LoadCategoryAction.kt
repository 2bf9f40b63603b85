/*
 * Wraps loadCategoryCoroutine as a no-argument callback. Each call launches it in the given scope
 * and returns at once, so the search is cleared, the pager scrolls, then category selects.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.pager.PagerState
import com.velleza.android.data.entities.Fatwa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadCategoryAction(val scope: CoroutineScope, val viewModel: FatwaArchiveViewModel, val pagerState : PagerState, val page: Int, val category: Fatwa.Category) :Function0<Unit>{
    override operator fun invoke() {
        scope.launch {
            loadCategoryCoroutine(viewModel, pagerState, page, category)
        }

    }

}
