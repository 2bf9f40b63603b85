package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetLectureAction(
    private val viewModel: PreachingRequestViewModel,
    private val index: Int,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        val forms = viewModel.forms
        // copy() is shallow, so this copy shares its MutableState fields with the removed entry.
        val form = forms[index].copy()
        forms.removeAt(index)
        viewModel.selectedIndex.value = forms.lastIndex
        viewModel.selectedIndex.value = index
        forms[viewModel.selectedIndex.value] = form
        // Launched on scope so invoke returns without waiting for the scroll.
        scope.launch { scrollToTop(listState) }
    }
}
