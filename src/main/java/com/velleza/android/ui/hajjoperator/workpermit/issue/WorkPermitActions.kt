/*
 * Maps a fixed action index to one view model action, so one invokable type can serve several
 * buttons. Index 0 resets the action state, 1 marks loading complete and clears the error, and 3
 * clears the form. Index 2 launches SubmitWorkPermitAction, and every index outside 0 to 3
 * launches submitPermit, both in viewModelScope.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.lifecycle.viewModelScope
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import kotlinx.coroutines.launch

class WorkPermitActions(
    private val viewModel: IssueWorkPermitViewModel,
    private val actionIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            0 -> viewModel.setActionState(UiState.Idle, null)

            1 -> {
                viewModel.loadState.value = LoadState.Completed
                viewModel.errorMessage.value = null
            }

            2 -> viewModel.viewModelScope.launch { viewModel.SubmitWorkPermitAction() }

            3 -> viewModel.clearForm()

            else -> viewModel.viewModelScope.launch { viewModel.submitPermit() }
        }
    }
}
