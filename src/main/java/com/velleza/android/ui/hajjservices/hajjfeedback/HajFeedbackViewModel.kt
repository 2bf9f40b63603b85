/*
 * Holds the Hajj feedback screen's state: loading and error flows, the feedback result, Compose
 * state for the remarks and the server message, and the signed-in user flow. Extension functions
 * such as submitFeedback drive it through setLoading and showError and write the feedback state
 * directly.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.auth.data.SurveyService
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore as UserPrefRepository
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HajFeedbackViewModel(
    userPrefRepo: UserPrefRepository,
    val hajjRepo: HajjRepository,
    ssoAuthUseCase: SsoAuthUseCase,
    val customerPulseUseCase: SurveyService,
    handle: SavedStateHandle
) : ViewModel() {

    val loadingState = MutableStateFlow<LoadState>(LoadState.Loading)
    val errorMessage = MutableStateFlow<String?>(null)

    val feedbackState = MutableStateFlow<UiState>(UiState.Idle)
    val feedbackStateFlow = feedbackState.asStateFlow()

    val remarksState: MutableState<String?> = mutableStateOf(null)
    /**
     * feedbackMessage is the same state object as remarksState, so a write to either shows in
     * both.
     */
    val feedbackMessage: MutableState<String?> = remarksState
    val feedbackInput = HajjFeedbackInput()

    val userFlow = ssoAuthUseCase.observeUserDetails()

    init {
        // Starts a coroutine in viewModelScope when the view model is created; it is cancelled
        // when the view model is cleared.
        viewModelScope.launch(block = HajFeedbackClearSuspendLambda(this@HajFeedbackViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = if (loading) LoadState.Loading else LoadState.Completed
    }

    fun showError(error: String) {
        // The Error value lasts only until the next setLoading call, but errorMessage keeps the
        // text.
        loadingState.value = LoadState.Error
        errorMessage.value = error
    }

}
