/*
 * Keeps a two-flag StudentDashboardState in a StateFlow for the UI to observe. Each update builds
 * a new state and copies over the flag it leaves unchanged.
 */
package com.velleza.android.ui.qurancenter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.PaymentRepository

class QuranRegistrationTypeSelectionViewModel(
    val studentRepo: PaymentRepository
) : ViewModel() {

    private val _state = MutableStateFlow(StudentDashboardState(false, false))
    val state: StateFlow<StudentDashboardState> = _state.asStateFlow()

    fun setSelected(selected: Boolean) {
        // Keeps isVisible and puts selected into the second constructor slot.
        _state.value = StudentDashboardState(_state.value.isVisible, selected)
    }

    companion object {
        @JvmStatic
        fun updateRegistered(model: QuranRegistrationTypeSelectionViewModel, registered: Boolean?) {
            // A null registered counts as false.
            model._state.value = StudentDashboardState(registered == true, model._state.value.isLoading)
        }
    }
}
