/*
 * Loads a student profile through the payment repository and exposes it as a StateFlow of
 * StudentProfileState. loadStudentProfile launches a coroutine that sets the loading flag and maps
 * each ApiResult case either to the profile or to an alert plus a null profile. It clears the flag
 * again in finally. Alerts go to the shared AlertStateHolder rather than into the state.
 */
package com.velleza.android.ui.studentportal.studentprofile

import app.auth.data.SsoSessionRepository as SsoRepository
import app.data.repository.AlertStateHolder
import app.data.repository.PaymentRepository
import network.ApiResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.util.Error as ErrorResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StudentProfileViewModel(
    private val studentRepo: PaymentRepository,
    val alertStateRepo: AlertStateHolder,
    ssoAuthUseCase: SsoRepository
): ViewModel() {

    val mainObserver = ssoAuthUseCase.observeUserDetails()

    /**
     * Both flows share one value, so writes through state appear on uiState; each write replaces
     * the whole data class through copy.
     */
    val state = MutableStateFlow(StudentProfileState())
    val uiState: StateFlow<StudentProfileState> = state.asStateFlow()

    private fun setLoading(isLoading: Boolean) {
        state.value = state.value.copy(isLoading = isLoading)
    }

    private fun updateProfile(profile: StudentPortal.StudentProfile?) {
        state.value = state.value.copy(studentProfile = profile)
    }

    /**
     * Function to get details and handle exceptions
     */
    fun loadStudentProfile(emiratesId: String) {
        viewModelScope.launch {
            setLoading(isLoading = true)
            try {
                // Every non-success result clears the profile, so a failed reload doesn't leave
                // the previous student's data on screen.
                when (val result = studentRepo.getStudentProfile(emiratesId)) {
                    is ApiResult.ApiResultUnknown -> {
                        alertStateRepo.setAlertState(ErrorResult(message = result.error.message))
                        updateProfile(null)
                    }
                    is ApiResult.ApiError2 -> {
                        result.value?.message
                        alertStateRepo.setAlertState(ErrorResult(message = result.value?.message))
                        updateProfile(null)
                    }
                    is ApiResult.Failure -> {
                        alertStateRepo.setAlertState(
                            ErrorResult(message = result.error.message)
                        )
                        updateProfile(null)
                    }
                    is ApiResult.Success -> {
                        updateProfile(result.value)
                    }
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop when viewModelScope is cleared,
                // instead of reporting it as an error.
                if (e is CancellationException) throw e
                alertStateRepo.setAlertState(ErrorResult(message = e.message))
                updateProfile(null)
            } finally {
               // Runs on every exit path, including cancellation, so the loading flag is reset
               // whichever way the load ends.
               setLoading(isLoading = false)
            }
        }
    }
}
