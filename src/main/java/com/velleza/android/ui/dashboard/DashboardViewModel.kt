/*
 * Holds the dashboard's screen state in three flows: the UI state, an SSO result and an error
 * message. Each mutable flow is exposed as a read-only StateFlow. Creating the model starts
 * loadDashboardStateCoroutine in viewModelScope.
 */
package com.velleza.android.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DashboardViewModel(val ssoAuthUseCase: SsoAuthUseCase) : ViewModel() {

    /**
     * Collectors first receive RefreshState.INSTANCE before any loading result arrives.
     */
    val _uiState = MutableStateFlow<DashboardState>(RefreshState.INSTANCE)
    val uiState: StateFlow<DashboardState> = _uiState.asStateFlow()

    val _ssoResult = MutableStateFlow<Any?>(null)
    val ssoResult: StateFlow<Any?> = _ssoResult.asStateFlow()

    /** The user's applied services, as the profile page reads them. */
    val _errorMessage = MutableStateFlow<Any?>(null)
    val errorMessage: StateFlow<Any?> = _errorMessage.asStateFlow()

    /**
     * Runs once per instance, and the launched job is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            loadDashboardStateCoroutine()
        }
    }

}
