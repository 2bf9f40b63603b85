/*
 * Holds the condolences screen's state. statusFlow hands the SSO user-details stream straight to
 * the screen. The init coroutine reads one value from that stream and moves loadState to Completed
 * when it carries a userAutoID. errorMessage is writable so the screen can clear it when an alert
 * is dismissed.
 */
package com.velleza.android.ui.condolences

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.auth.data.SurveyService
import app.data.repository.SettingsStore as UserPrefRepository
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class CondolencesViewModel @Inject constructor(
    userPrefRepo: UserPrefRepository,
    val ssoAuthUseCase: SsoAuthUseCase,
    customerPulseUseCase: SurveyService,
    handle: SavedStateHandle
) : ViewModel() {

    internal val loadState = MutableStateFlow(LoadState.Loading)

    internal val errorMessage = MutableStateFlow<String?>(null)

    internal val actionState = MutableStateFlow<UiState>(UiState.Idle)
    val actionStateFlow = actionState.asStateFlow()

    private val screenState = mutableStateOf<Any?>(null)

    val statusFlow =ssoAuthUseCase.observeUserDetails()

    init {

        loadState.value = LoadState.Loading
        viewModelScope.launch {

            loadState.value = LoadState.Loading
            // firstOrNull suspends until the first emission, or returns null if the flow completes
            // empty; with no user or no userAutoID, loadState stays Loading.
            val userDetails = ssoAuthUseCase.observeUserDetails().firstOrNull()
            if (userDetails?.userAutoID != null) {
                loadState.value = LoadState.Completed
            }
        }
    }
}
