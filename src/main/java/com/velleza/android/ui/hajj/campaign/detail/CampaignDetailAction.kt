/*
 * Runs one view-model step when invoked as a no-argument callback, chosen by the action code. Code
 * 0 resets the UI state to idle with no message. Code 1 dispatches pending events, then shows the
 * confirm dialog if validation reports complete. Code 2 hides the dialog, and any other code
 * submits the campaign in the view model's scope.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.lifecycle.viewModelScope
import com.velleza.android.util.UiState
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch

class CampaignDetailAction(val viewModel: CampaignDetailViewModel, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                viewModel.setUiState(state = UiState.Idle, message = null)
            }
            1 -> {
                viewModel.dispatchEvents()
                if (viewModel.validation.isComplete()) {
                    viewModel.input.confirmDialogVisible.value = true
                }
            }
            2 -> viewModel.input.confirmDialogVisible.value = false
            else -> {
                val supplier = CampaignDetailCallback(viewModel = this.viewModel, mode = 1)
                val trace = FirebasePerformance.startTrace("submitCampaignSelection")
                viewModel.viewModelScope.launch {
                    try {
                        viewModel.submitCampaign(onSuccess = supplier)
                    } finally {
                        // Stopping the trace in finally ends it even when the submission throws or
                        // the coroutine is cancelled.
                        trace.stop()
                    }
                }
            }
        }
    }
}
