/*
 * Builds the lecture page as one lazy column: a loading indicator while the view model reports
 * loading, then the form for the selected lecture, the reset and submit buttons, and one entry per
 * lecture in forms. All state comes from the view model. The selected index is read once per
 * composition and passed to the children, so changing it recomposes the page.
 */
package com.velleza.android.ui.preachingrequest

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp

@SuppressLint("MutableCollectionMutableState")
@Composable
fun LecturePage(
    viewModel: PreachingRequestViewModel,
    master: PreachingRequestFormMaster,
    onRouteClick: (String) -> Unit,
    focusManager: FocusManager
) {
    val forms = viewModel.forms
    val currentIndex = viewModel.selectedIndex.value
    val currentItem = viewModel.currentItem()
    val loading by viewModel.isLoading.collectAsState()
    // The effect is keyed on forms and restarts only when that key changes. It uses the
    // currentIndex captured in the composition that launched it.
    LaunchedEffect(forms) {
        com.velleza.android.ui.preachingrequest.AddLectureCoroutine(forms, currentIndex, null).invoke(this, null)
    }

    val state = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        state = state,
        modifier = Modifier.padding(top = 10.dp)
    ) {
        if (loading) {
            item {
                LecturePageLoadingItem()
            }
        }
        item {
            // When currentItem is null the item returns early, so the slot stays in the list but
            // renders nothing.
            LecturePageItemForm(viewModel, currentItem ?: return@item, forms, currentIndex, master, focusManager)
        }
        item {
            LecturePageItemButtons(viewModel, forms)
        }
        itemsIndexed(forms) { index, lecture ->
            LecturePageItemsIndexed(
                viewModel,
                forms,
                index,
                coroutineScope,
                state
            )
        }
    }
}
