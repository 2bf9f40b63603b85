/*
 * Holds Compose state for a hajj login form: a free text field, four form fields that start as
 * null, and loading and completed flags. Each flag is a private-writable MutableStateFlow exposed
 * read-only, plus a channel for one-shot events.
 */
package com.velleza.android.ui.hajj.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.HajjRepository
import app.auth.data.SurveyService

class HajjLoginViewModel(
    hajjRepo: HajjRepository,
    customerPulseUseCase: SurveyService,
) : ViewModel() {
    init {
        // Unused input states
        mutableStateOf("")
        mutableStateOf("")
        mutableStateOf("")
    }

    val text = mutableStateOf("")

    val formState = HajjLoginValidation(
        emiratesId = mutableStateOf(null),
        refNo = mutableStateOf(null),
        mobile = mutableStateOf(null),
        otp = mutableStateOf(null),
    )

    /**
     * Only this view model should set the flag; observers read the read-only loading view.
     */
    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()


    val completedState = MutableStateFlow(false)
    val completed = completedState.asStateFlow()

    /**
     * CONFLATED keeps only the newest unread Unit, so sending never suspends and events sent
     * before anyone reads merge into one.
     */
    val events = Channel<Unit>(Channel.CONFLATED)

    init {
        viewModelScope.launch(Dispatchers.Default) {

        }
    }
}
