/*
 * Keeps the dashboard screen's state in a single state flow that callers read and the fetch code
 * writes through two setters. Each setter copies the current state and changes one field, so the
 * loading flag and the response update independently.
 */
package com.velleza.android.ui.studentportal

import androidx.lifecycle.ViewModel
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.data.repository.PaymentRepository
import app.data.repository.SettingsStore as UserPrefRepository
import com.velleza.android.data.entities.StudentPortal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StudentDashboardViewModel(
    val studentRepo: PaymentRepository,
    userPrefRepo: UserPrefRepository,
    ssoAuthUseCase: SsoAuthUseCase,
) : ViewModel() {
    /**
     * User details as observed from the session repository.
     */
    val authFlow = ssoAuthUseCase.observeUserDetails()
    private val mutableState = MutableStateFlow(StudentDashboardState( null, isLoading = false))
    val state = mutableState.asStateFlow()

    fun setLoading(b: Boolean){
        mutableState.value = mutableState.value.copy(isLoading = b)
    }

    fun updateResponse(response: StudentPortal.StudentDashboardResponse?){
        mutableState.value = mutableState.value.copy(studentDashboard = response)
    }
}
