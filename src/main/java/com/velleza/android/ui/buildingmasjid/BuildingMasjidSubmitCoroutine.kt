/*
 * Runs the submit job in viewModelScope under a Firebase Performance trace, and onCompleted runs
 * only if the job returns normally.
 */
package com.velleza.android.ui.buildingmasjid

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch

internal suspend fun submitBuildingMasjid(
    context: Context,
    viewModel: BuildingMasjidViewModel,
    onCompleted: () -> Unit,
) {
    // Returns right after launching, and the trace stops however the job ends.
    FirebasePerformance.startTrace("quranCenterRegistrationFormSubmit").let { trace ->
        viewModel.viewModelScope.launch {
            SubmitBuildingMasjidJob(viewModel).run()
            onCompleted()
        }.invokeOnCompletion { trace.stop() }
    }
}
