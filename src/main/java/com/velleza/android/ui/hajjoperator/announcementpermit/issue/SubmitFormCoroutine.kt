package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch

fun submitFormCoroutine(viewModel: IssueAnnouncementPermitViewModel) {
    // launch returns without waiting for the block, so this trace is stopped inside the block
    // once the submission has completed.
    val performanceTracker = FirebasePerformance.startTrace("IssueAnnouncementPermitFormSubmit")

    viewModel.viewModelScope.launch {
        SubmitAnnouncementPermitLambda(viewModel)()

        // The trace is stopped once the submission has completed
        performanceTracker.stop()
    }
}
