/*
 * Holds the committee request form and checks it one field at a time. Each edit arrives on
 * inputChannel as a CommitteeRequestBase value, and validate writes either an error string id or
 * null into the matching validation slot. The companion's submitRequest starts the send for the
 * route's Hajj ID. The submit code then writes the outcome back through showError, setLoading,
 * feedbackMessage, pageState and resetForm.
 */
package com.velleza.android.ui.hajj.followup.committee

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore
import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.SurveyService

@OptIn(FlowPreview::class)
class HajjCommitteeRequestViewModel(
    userPrefRepo: SettingsStore,
    val hajjRepo: HajjRepository,
    ssoAuthUseCase: SsoRepository,
    customerPulseUseCase: SurveyService,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * showError sets status to Error together with its text; setLoading switches status between
     * Loading and Completed and leaves errorMessage untouched.
     */
    val status = MutableStateFlow(LoadState.Idle)
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Becomes UiState.Success only after a successful submit; state is the read-only view of this
     * flow.
     */
    val pageState = MutableStateFlow<UiState>(UiState.Idle)
    val state = pageState.asStateFlow()

    /**
     * Receives the server's title after a successful submit; feedbackText gives the UI read-only
     * access to it.
     */
    val feedbackMessage = mutableStateOf<String?>(null)
    val feedbackText: State<String?> = feedbackMessage

    /**
     * Every slot starts as null, so isValid is true before any field has been checked.
     */
    val validation = HajjCommitteeRequestValidation(
        previousMemberHajUid = mutableStateOf(null),
        newMemberEmiratesId = mutableStateOf(null),
        mobile = mutableStateOf(null),
        remarks = mutableStateOf(null),
    )
    val input = HajjCommitteeInput()

    // Conflated: only the latest field change is validated
    val inputChannel = Channel<CommitteeRequestBase>(Channel.CONFLATED)

    val userDetailsFlow = ssoAuthUseCase.observeUserDetails()

    /** The pilgrim's Hajj ID the route gives (hajid); empty when it gives none. */
    val hajId: String = handle.get<String>("hajid").orEmpty()

    companion object {
        /** Sends the form for the route's Hajj ID, in the view model's scope. */
        @JvmStatic
        fun submitRequest(viewModel: HajjCommitteeRequestViewModel) {
            viewModel.viewModelScope.launch { submitRequest(viewModel, viewModel.hajId) {} }
        }
    }

    /**
     * Both collectors run until viewModelScope is cancelled; the second waits for 350 ms without
     * new values before it validates the latest one.
     */
    init {
        viewModelScope.launch {
            while (true) {
                inputChannel.consumeEach { changed ->
                    validate(changed)
                }
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            inputChannel.receiveAsFlow()
                .debounce(350L)
                .collect {
                    validate(it)
                }
        }
    }
    fun showError(message: String) {
        status.value = LoadState.Error
        errorMessage.value = message
    }

    fun setLoading(loading: Boolean) {
        status.value = if (loading) LoadState.Loading else LoadState.Completed
    }

    /**
     * Checks only the field carried by input and overwrites only that slot; every other slot keeps
     * its last result.
     */
    fun validate(input: CommitteeRequestBase) {

        when (input) {
            is EmiratesIdInput -> {
                input.input.apply {

                    // Requires 784 followed by groups of 4, 7 and 1 digits, each group optionally
                    // preceded by a dash: 784-1990-1234567-1 and 784199012345671 both pass,
                    // 785-1990-1234567-1 fails.
                    val pattern = "^784-?[0-9]{4}-?[0-9]{7}-?[0-9]{1}$"

                    validation.newMemberEmiratesId.value = when {
                        isBlank() -> R.string.emirates_id_required

                        isNotBlank() && !matches(pattern.toRegex()) -> R.string.invalid_emirates_id_format

                        else -> null
                    }

                }
            }
            is MobileInput -> {
                input.input.apply {

                    // Allows an optional prefix (+971, 00971, 971 or 0), then one of the listed
                    // two-digit codes, then seven digits: 0501234567 and +971551234567 pass, while
                    // 0531234567 fails because 53 is not listed.
                    val pattern = "^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}$"

                    validation.mobile.value = when {
                        isBlank() -> R.string.mobile_required

                        !toString().matches(pattern.toRegex()) -> R.string.mobile_invalidated

                        else -> null
                    }

                }
            }
            is PreviousUidInput -> {
                input.input.apply {

                    validation.previousMemberHajUid.value = when {

                        // The previous UID is required only when the request type is
                        // ChangeMemberOption; with AddMemberOption this slot is cleared whatever
                        // the text.
                        this@HajjCommitteeRequestViewModel.input.requestType.value is ChangeMemberOption && this.isBlank() -> R.string.uid_field_required

                        else -> null
                    }

                }
            }
            is RemarksInput -> {
                input.input.apply {

                    validation.remarks.value = when {

                        isBlank() -> R.string.uid_field_required

                        else -> null
                    }

                }
            }
        }

    }

    /**
     * Puts every field back to its HajjCommitteeInput default but leaves the validation slots
     * alone, so old error ids stay until the next validate.
     */
    fun resetForm() {
        input.remarks.value = ""
        input.requestType.value = AddMemberOption.INSTANCE
        input.previousMemberHajUid.value = ""
        input.newMemberEmiratesId.value = ""
        input.mobile.value = ""
        input.remarks.value = ""
        input.isSubmitting.value = false
    }

}
