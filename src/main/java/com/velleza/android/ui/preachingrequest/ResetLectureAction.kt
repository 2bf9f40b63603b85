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
        // The card's Remove: its lecture leaves the list. Cards show only lectures other than the
        // selected one, so the selected one is kept, one place down when an earlier one goes.
        forms.removeAt(index)
        if (viewModel.selectedIndex.value > index) viewModel.selectedIndex.value -= 1
        // Launched on scope so invoke returns without waiting for the scroll.
        scope.launch { scrollToTop(listState) }
    }
}
