/*
 * Wraps LectureForm so it can serve as one lazy-column item. It passes every argument through
 * unchanged and adds only 16 dp of bottom padding, which separates the form from the buttons
 * composed after it.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.preachingrequest.lecture.LectureForm

@Composable
fun LecturePageItemForm(
    viewModel: PreachingRequestViewModel,
    currentItem: LectureDetails,
    forms: SnapshotStateList<LectureDetails>,
    currentIndex: Int,
    master: PreachingRequestFormMaster,
    focusManager: FocusManager
) {
    LectureForm(
        viewModel,
        currentItem,
        forms,
        currentIndex,
        master,
        focusManager,
        modifier = Modifier.padding(bottom = 16.dp)
    )
}
