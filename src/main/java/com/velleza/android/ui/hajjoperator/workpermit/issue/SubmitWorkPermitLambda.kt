/*
 * Submits the work permit form. Invoking it starts a Firebase Performance trace and then runs
 * SaveEmployeeAction. The trace is stopped in a finally block, so it ends whether the save
 * completes or throws.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitWorkPermitLambda(
    private val viewModel: IssueWorkPermitViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val trace = FirebasePerformance.startTrace("IssueWorkPermitFormSubmit")
        // The work launches in viewModelScope instead of the given scope, so invoke returns before
        // the save finishes.
        viewModel.viewModelScope.launch {
            try {
                viewModel.SaveEmployeeAction()
            } finally {
                trace.stop()
            }
        }
    }
}
