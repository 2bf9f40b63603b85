/*
 * Holds the corporate login screen state shared by the login, redirect and organization-selection
 * coroutines. Those coroutines write uiState, errorMessage and mutableOrganizations directly and
 * make their calls through repository and authUseCase.
 */
package com.velleza.android.ui.login.corporate.login

import androidx.lifecycle.ViewModel
import app.auth.data.SsoSessionRepository
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.CorporateSsoRepository

class CorporateLoginViewModel(
    val repository: CorporateSsoRepository,
    val authUseCase: SsoSessionRepository
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows progress before any lookup has run.
     */
    val uiState = MutableStateFlow<LoadState?>(LoadState.Loading)
    val errorMessage = MutableStateFlow<String?>(null)
    val mutableOrganizations = MutableStateFlow<CorporateSso.UserOrganizationsResponse?>(null)

    /**
     * Read-only view of the organization list for the UI.
     */
    val organizations = mutableOrganizations.asStateFlow()

    /** The error alert was dismissed. */
    fun onCancelClicked() {
        // Both values are reset together so the screen leaves the Error state with no stale
        // message.
        errorMessage.value = null
        uiState.value = LoadState.Completed
    }

}
