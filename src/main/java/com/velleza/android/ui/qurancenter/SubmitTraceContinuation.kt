/*
 * Starts a Firebase Performance trace, runs the registration submit in the view model's scope and
 * stops the trace when that job completes, whether normally, by failure or by cancellation.
 */
package com.velleza.android.ui.qurancenter

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch

internal fun SubmitTraceContinuation(viewModel: QuranRegistrationViewModel, onCompleted: () -> Unit, context: Context) {
    with(viewModel) {
        val submitTrace = FirebasePerformance.startTrace("quranCenterRegistrationFormSubmit")
        viewModelScope.launch {
           RegistrationSubmitContinuation(viewModel)
        }.invokeOnCompletion { submitTrace.stop() }
    }
}
