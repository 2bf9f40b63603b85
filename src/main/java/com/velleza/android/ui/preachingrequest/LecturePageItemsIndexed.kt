/*
 * Renders one lecture from the list as an expandable card. Tapping the card's primary area makes
 * that lecture the selected one, which moves it into the form and drops its card. The secondary
 * action builds and runs a ResetLectureAction with the page's coroutine scope and list state.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.velleza.android.ui.preachingrequest.lecture.LectureExpandableCard
import kotlinx.coroutines.CoroutineScope

@Composable
fun LecturePageItemsIndexed(
    viewModel: PreachingRequestViewModel,
    forms: SnapshotStateList<LectureDetails>,
    index: Int,
    coroutineScope: CoroutineScope,
    state: LazyListState
) {
    // The selected lecture is shown in the form above, not as a card
    if (index != viewModel.selectedIndex.value) {
        LectureExpandableCard(
            lecture = forms[index],
            index = index + 1,
            onSecondaryClick = {
                com.velleza.android.ui.preachingrequest.ResetLectureAction(
                    viewModel = viewModel, index = index,
                    scope = coroutineScope,
                    listState = state
                )()
            },
            onPrimaryClick = { viewModel.selectedIndex.value = index },
            modifier = Modifier
        )
    }
}
