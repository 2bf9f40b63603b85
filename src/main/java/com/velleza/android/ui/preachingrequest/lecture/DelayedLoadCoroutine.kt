/*
 * Starts two view-model loads in a fixed order, each launched in the view model's scope: plan
 * types first, then the plan title 1200 ms later.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.ui.preachingrequest.loadPlanTitle
import com.velleza.android.ui.preachingrequest.loadPlanTypes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun DelayedLoadCoroutine(viewModel: PreachingRequestViewModel) {
    viewModel.viewModelScope.launch { loadPlanTypes(viewModel) }
    // This only delays the second start; it does not wait for loadPlanTypes to finish, and
    // cancelling the caller here skips the title load.
    delay(1200)
    viewModel.viewModelScope.launch { loadPlanTitle(viewModel) }
}
