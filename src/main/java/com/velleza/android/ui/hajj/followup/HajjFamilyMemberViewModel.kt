package com.velleza.android.ui.hajj.followup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.util.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.HajjRepository

@HiltViewModel
class HajjFamilyMemberViewModel @Inject constructor(
    val hajjRepo: HajjRepository
) : ViewModel() {
    /**
     * The form state is kept in the view model, so the loaded values outlive recomposition of the
     * screen.
     */
    val formState = FamilyMemberFormState()
    val validationState = ValidationState() // Validation errors of the form fields

    private val _status = MutableStateFlow(UiState.Idle)
    val status: StateFlow<UiState> = _status.asStateFlow() // Read-only stream of the request status

    private val _message = mutableStateOf<String?>(null)
    val message: MutableState<String?> = _message // Message returned with the last status

    /**
     * Conflated: at most one pending request is kept, and a newer send replaces it.
     */
    val deleteRequests = Channel<Unit>(Channel.CONFLATED)

    /** Input events of the add form's fields, checked by onInputEvent. */
    val events = Channel<FamilyMemberEvent>(Channel.CONFLATED)
    val validation = AddHajjFamilyMemberValidation(
        hajReferenceNumber = mutableStateOf(null),
        mahramEmiratesId = mutableStateOf(null),
        otp = mutableStateOf(null),
        emiratesId = mutableStateOf(null),
        mobile = mutableStateOf(null),
    )

    init {
        // One loop runs for the view model's lifetime and handles one request at a time, so two
        // deletes never overlap.
        viewModelScope.launch(Dispatchers.Default) {
            // Deletes the member each time the form asks for it
            for (request in deleteRequests) {
                val result = formState.delete(hajjRepo)
                // A null result sets Idle with a null message, so no alert is shown.
                setStatus(if (result != null) UiState.Success else UiState.Idle, result)
            }
        }
        // Checks each typed field once its input has rested for 350 ms.
        viewModelScope.launch(block = collectDebouncedInput(this))
    }

    fun setStatus(status: UiState, message: String?) {
        // The message is written before the status, so anything reacting to Success sees the
        // matching message.
        _message.value = message
        _status.value = status
    }

    fun setFieldsVisible(visible: Boolean) {
        formState.fieldsVisible.value = visible
    }

    val repository: HajjRepository get() = hajjRepo

    /** Title of the alert the add form shows with the message. */
    val titleMessage = mutableStateOf("")

    fun resetStatus() = setStatus(UiState.Idle, null)

    /** Takes the kind of member and the pilgrim's Hajj ID from the route. */
    fun onLaunch(remoteId: Int, hajiName: String) {
        viewModelScope.launch(block = initFamilyMember(this, remoteId, hajiName))
    }

    /** Looks the member up by the family member ID, or by the Emirates ID when checked. */
    fun submit(id: String, emiratesId: String, checked: Boolean) {
        formState.identityNumber.value = if (checked) emiratesId else id
        viewModelScope.launch { SubmitFollowUpContinuation(this@HajjFamilyMemberViewModel)() }
    }

    /** Adds the member the lookup found to the pilgrim's family. */
    fun insert() {
        formState.fullName.value = formState.response.value?.name
        viewModelScope.launch { AddFamilyMemberContinuation(this@HajjFamilyMemberViewModel)() }
    }

    /** Marks the field an input event names as required while it is empty. */
    @Suppress("UNUSED_PARAMETER")
    fun onInputEvent(scope: CoroutineScope, event: FamilyMemberEvent) {
        val required = hajjRepo.appContext.getString(R.string.required_field)
        when (event) {
            is HajReferenceNumberChanged -> validation.hajReferenceNumber.value = if (event.input.isBlank()) required else null
            is OtpChanged -> validation.otp.value = if (event.input.isBlank()) required else null
            else -> Unit
        }
    }

    suspend fun updateFamilyMember() = UpdateFamilyMemberContinuation(this)()

    suspend fun confirmFollowUp() = ConfirmFollowUpContinuation(this)()

    /** The mahram did Hajj recently: the member is updated. */
    suspend fun addMahramFollowUp() = UpdateFamilyMemberContinuation(this)()

    /** Otherwise the member found is added. */
    suspend fun addOtherFollowUp() = AddFamilyMemberContinuation(this)()
}
