/*
 * Submits the registration form when invoked, with the constructor selector picking between two
 * sets of callback codes and dashboard actions: 0 versus any other value. When isAgreed is true,
 * the view model's submitForm runs. Otherwise the submit coroutine is launched in the view model's
 * scope and timed by a Firebase Performance trace.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.components.form.FormCallback
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler as DashboardAction
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch

class SubmitAction(
    private val viewModel: HajjRegistrationViewModel,
    private val isAgreed: State<Boolean>,
    private val context: Context,
    private val writeVerificationDuringStoreSuppressed: Int
) : () -> Unit {

    /**
     * isAgreed is read on each call, so the branch follows the latest state value, not the one at
     * construction.
     */
    override fun invoke() {
        when (writeVerificationDuringStoreSuppressed) {
            // With the flag set the update form is submitted; otherwise the registration is
            // submitted with the fallback callback.
            0 -> if (isAgreed.value) viewModel.submitForm(
                onComplete = FormCallback(20),
                onSubmit = DashboardAction(context, 1)
            )
            else {
                val onComplete = FormCallback(21)
                val trace = FirebasePerformance.startTrace("hajjCompleteRegistrationFormSubmit")
                // invokeOnCompletion stops the trace when the coroutine finishes, fails or is
                // cancelled along with the view model's scope.
                viewModel.viewModelScope.launch {
                    HajjRegistrationSubmitCoroutine(viewModel) { onComplete(it) }()
                }.invokeOnCompletion { trace.stop() }
            }
            else -> if (isAgreed.value) viewModel.submitForm(
                onComplete = FormCallback(22),
                onSubmit = DashboardAction(context, 2)
            )
            else {
                val onComplete = FormCallback(23)
                val trace = FirebasePerformance.startTrace("hajjCompleteRegistrationFormSubmit")
                viewModel.viewModelScope.launch {
                    HajjRegistrationSubmitCoroutine(viewModel) { onComplete(it) }()
                }.invokeOnCompletion { trace.stop() }
            }
        }
    }
}
