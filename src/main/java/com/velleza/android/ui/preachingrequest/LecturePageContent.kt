/*
 * Builds the lecture page's lazy list rows from the loading flag and the chosen lecture. While
 * loading there is a single loading row; otherwise there is a form row for the chosen lecture, one
 * row per saved lecture, then a buttons row. When not loading and no lecture is given, the list
 * gets no rows. Each row composable gets the view model and the shared lectures list, so its
 * actions change the same state the page reads.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class LecturePageContent(
    private val lectureDetails: LectureDetails?,
    private val isLoading: State<Boolean>,
    private val lectures: SnapshotStateList<LectureDetails>,
    private val viewModel: PreachingRequestViewModel,
    private val selectedIndex: Int,
    private val formMaster: PreachingRequestFormMaster,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(items: LazyListScope) {
        if (isLoading.value) {
            items.item { LecturePageLoadingItem() }
        } else if (lectureDetails != null) {
            items.item {
                LecturePageItemForm(
                    viewModel,
                    lectureDetails,
                    lectures,
                    selectedIndex,
                    formMaster,
                    focusManager
                )
            }
            // The indexed rows are added only when there are saved lectures. They sit between the
            // form row and the buttons row, which always comes last.
            if (lectures.isNotEmpty()) {
                // Rows are given no key, so each row's index is its place in lectures; removing a
                // lecture shifts the index every later row passes to its actions.
                items.itemsIndexed(
                    lectures,
                    itemContent = { index, _ -> LecturePageItemsIndexed(viewModel, lectures, index, scope, listState) }
                )
            }
            items.item {
                LecturePageItemButtons(viewModel, lectures)
            }
        }
    }
}
