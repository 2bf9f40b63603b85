package com.velleza.android.ui.login.corporate.credentialLinking

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.login.LinkingActionRetry
import com.velleza.android.ui.login.LinkingAction
import com.velleza.android.util.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.auth.data.SsoSessionRepository as SsoAuthUseCase

@HiltViewModel
class CorporateCredentialLinkingViewModel @Inject constructor(
    private val ssoAuthUseCase: SsoAuthUseCase
) : ViewModel() {
    val email = mutableStateOf("")
    val otp = mutableStateOf("")

    val formState = CorporateCredentialLinkingValidation(
        email = mutableStateOf(null),
        password = mutableStateOf(null),
    )

    val status = MutableStateFlow<LoadState>(LoadState.Loading)

    val errorMessage = MutableStateFlow<String?>(null)

    private val _linkingState = MutableStateFlow<LinkingAction>(LinkingActionRetry)
    val linkingState: StateFlow<LinkingAction> = _linkingState.asStateFlow()

    /**
     * Conflated: an unread event is replaced by a newer one, and collectLatest also cancels
     * validation still running for an older event.
     */
    private val events: Channel<LinkingAction> = Channel(Channel.CONFLATED)

    init {
        // Collects on Dispatchers.Default for as long as viewModelScope lives.
        viewModelScope.launch(Dispatchers.Default)
        {
            events.receiveAsFlow()
                .collectLatest(::validateCreds)
        }


        // launch does not wait for the collector, so status leaves Loading as soon as the
        // ViewModel is built.
        status.value = LoadState.Completed
    }
}
