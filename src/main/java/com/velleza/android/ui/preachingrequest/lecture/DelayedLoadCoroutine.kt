package com.velleza.android.ui.preachingrequest.lecture

import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The delay does not wait for loadPlanTypes to finish. Both loads run in viewModelScope.
 * Cancelling the caller within 1200 ms skips only the second load.
 */
internal suspend fun DelayedLoadCoroutine(viewModel: PreachingRequestViewModel) {
    viewModel.viewModelScope.launch { viewModel.loadPlanTypes() }
    delay(1200)
    viewModel.viewModelScope.launch { viewModel.loadPlanTitle() }
}
