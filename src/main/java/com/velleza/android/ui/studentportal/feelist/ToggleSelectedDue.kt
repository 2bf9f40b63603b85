/*
 * Checkbox callback for one due. Checking appends the due to the view model's selectedList and
 * unchecking removes it, and each change replaces the state with a copy.
 */
package com.velleza.android.ui.studentportal.feelist

import com.velleza.android.data.entities.StudentPortal

internal class ToggleSelectedDue(
    private val viewModel: FeeListViewModel,
    private val dueItem: StudentPortal.PendingDueResponse,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        val uiState = viewModel.mutableUiState
        if (isChecked) {
            uiState.value = uiState.value.copy(selectedList = uiState.value.selectedList + dueItem)
        } else {
            uiState.value = uiState.value.copy(selectedList = uiState.value.selectedList - dueItem)
        }
    }
}
