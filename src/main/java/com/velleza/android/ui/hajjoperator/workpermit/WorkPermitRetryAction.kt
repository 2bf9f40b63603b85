/*
 * Wraps the error alert's two buttons as plain functions over shared view model state; neither
 * branch touches the refresh flag.
 */
package com.velleza.android.ui.hajjoperator.workpermit

import androidx.lifecycle.viewModelScope
import com.velleza.android.util.LoadState
import kotlinx.coroutines.launch

// Kind 0 reloads the work permit data, any other kind dismisses the error
internal class WorkPermitRetryAction(
    private val viewModel: WorkPermitViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Launched in viewModelScope, so the reload is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.loadWorkPermit() }
            }
            else -> {
                // Only state is reset here; data already loaded stays and no request is made.
                viewModel.uiState.value = LoadState.Completed
                viewModel.errorMessage.value = null
            }
        }
    }
}
