/*
 * Holds the state of a preaching request form (dropdown options, lecture entries, coordinator
 * fields and one error state per input) and turns edits into validation results. On creation it
 * raises isLoading, loads the form masters and then the organization detail, and starts a
 * background loop that takes events from an unlimited channel and hands each to applyValidation.
 * Coordinator checks go through that channel, while validateAll calls applyValidation directly for
 * the lecture at selectedIndex. Each rule writes a string resource id into the matching state in
 * formFieldStates, or null when the input passes; submitRequest resets the form and reloads the
 * organization detail.
 */
package com.velleza.android.ui.preachingrequest

import network.ApiResult.ApiError
import network.ApiResult
import network.ApiResult.Success
import app.data.repository.SettingsStore
import app.data.repository.PreachingRepository
import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.SurveyService
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PreachingRequestViewModel(
    val preachingRepository: PreachingRepository,
    val userPreferences: SettingsStore,
    val ssoAuthUseCase: SsoRepository,
    val customerPulseUseCase: SurveyService,
    handle: SavedStateHandle

) : ViewModel() {
    val loadState = MutableStateFlow<LoadState>(LoadState.Loading)
    val formResult = MutableStateFlow<String?>(null)
    /**
     * Eighteen error states, one per checked field. Each holds a string resource id for the
     * message to show, or null when that field passes. Only applyValidation writes them.
     */
    val formFieldStates = PreachingValidation(
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null)
    )

    /**
     * The shared defaults object itself, not a fresh one, so writes such as those in submitRequest
     * change PreachingRequestDefaults.defaultFormState.
     */
    val formDefaults: PreachingRequestInput = PreachingRequestDefaults.defaultFormState

    /**
     * Index into forms of the lecture being edited. The validation rules read
     * forms[selectedIndex.value], which throws if the index is out of range.
     */
    val selectedIndex = mutableStateOf(0)

    /**
     * Starts with one lecture, the shared default item. It is a var because submitRequest swaps in
     * a new list, and anything still holding the old list keeps the emptied one.
     */
    var forms: SnapshotStateList<LectureDetails> = mutableStateListOf<LectureDetails>().apply {
        addAll(listOf(PreachingRequestDefaults.defaultLectureItem))
    }

    val formOptions = MutableStateFlow(PreachingRequestDefaults.defaultScreenState)

    val isLoading = MutableStateFlow(false)
    val isSubmitting = MutableStateFlow(false)

    private val submitState = MutableStateFlow<UiState>(UiState.Idle)
    val submitStatus = submitState.asStateFlow()


    val errorMessage = mutableStateOf<String?>(null)

    /**
     * The same state object under a second name, so a write through either is seen through both.
     */
    val errorMessageAlias = errorMessage


    private val tabIndex = MutableStateFlow(0)
    val tabIndexState = tabIndex.asStateFlow()


    /**
     * UNLIMITED keeps every unprocessed event in order, so no waiting event is dropped.
     * validateAll calls applyValidation directly and does not go through this channel.
     */
    val events = Channel<PreachingRequestEvent>(Channel.UNLIMITED)
    val ssoSession = ssoAuthUseCase.observeCountries()

    init {
        isLoading.value = true
        // The cast throws if ssoUserId holds anything other than a Long.
        viewModelScope.launch { loadFormMaster(formDefaults.ssoUserId.value as Long) }
        // Handles one event at a time in the order sent, until the channel is closed or
        // viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.Default) {
            for (event in events) {
                applyValidation(event)
            }
        }

    }


    /**
     * On Success the six option lists are set on the current formOptions value in place, so
     * formOptions.value stays the same object. The detail load then runs in a child coroutine, and
     * isLoading drops only after it ends. On ApiError or any other result, the loading flag drops
     * at once.
     */
    suspend fun loadFormMaster(orgId: Long) {
        val formMasterResult = preachingRepository.getPreachingFormMasters()
        when (formMasterResult) {
            is Success -> {
                val newMaster = formMasterResult.value
                formOptions.value.let {
                    it.organizationTypes = newMaster.organizationTypes
                    it.cities = newMaster.cities
                    it.targetAudiences = newMaster.audienceTypes
                    it.languages = newMaster.languages
                    it.programTypes = newMaster.programTypes
                    it.planTypes = newMaster.planTypes
                }
                // This runs in its own coroutine, and the flag is cleared only after the
                // detail load finishes. loadOrganizationDetail sets and clears the same flag
                // itself.
                viewModelScope.launch {
                    loadOrganizationDetail(
                        preachingRepository = preachingRepository,
                        orgId = orgId,
                        loading = isLoading
                    )
                    isLoading.value = false
                }
            }


            is ApiError -> {
                // Shown in the error alert, as a failed submission's message is.
                setSubmitState(UiState.Error, formMasterResult.errorResponse.title)
                // Without this the error case would leave isLoading true, since no detail load
                // follows.
                isLoading.value = false
            }
            // A failed connection ends the loading too, or the page spins for good.
            else -> { isLoading.value = false }
        }
    }

    /**
     * Gets the details of the organization
     * @param orgId ID of the organization to fetch data for
     * @param loading mutable state flow used to manage the loading state
     */

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun loadOrganizationDetail(
        preachingRepository: PreachingRepository,
        orgId: Long,
        loading: MutableStateFlow<Boolean>
    ) {
        // The flag is raised here even if it is already true, so a caller from submitRequest or
        // loadFormMaster shows loading for the whole detail fetch.
        loading.value = true
        // The organization's details fill the contact part of the form (LoadOrganizationDetail.kt).
        loadOrganizationDetail(preachingRepository, orgId, this)
        loading.value = false
    }

    /**
     * Clears remarks and the second coordinator, then replaces the lecture list with a single
     * fresh item at index 0 and refetches the organization detail to refill the contact part. The
     * first coordinator is not cleared here, so the reload can supply it.
     */
    fun submitRequest() {
        isLoading.value = true
        formDefaults.remarks.value = ""
        formDefaults.coordinatorName2.value = ""
        formDefaults.coordinatorPhone2.value = ""
        forms.clear()
        forms.removeAll { true }
        selectedIndex.value = 0
        forms = mutableStateListOf<LectureDetails>().apply {
            addAll(listOf(PreachingRequestDefaults.defaultLectureItem))
        }
        // Gives the new first item its own empty states for location, attendance and other-plan
        // title. Typing into those fields then does not write into the states of
        // PreachingRequestDefaults.defaultLectureItem, which the list received by reference.
        forms[selectedIndex.value] = forms[selectedIndex.value].copy(
            lectureLocation = mutableStateOf(""),
            approximateAttendance = mutableStateOf(""),
            otherPlanTitle = mutableStateOf(""),

            )
        val orgId = formDefaults.ssoUserId.value as Long
        viewModelScope.launch {
            loadOrganizationDetail(
                preachingRepository = preachingRepository,
                orgId = orgId,
                loading = isLoading
            )
            isLoading.value = false
        }
    }


    /**
     * Returns null instead of throwing when selectedIndex is past the end of forms.
     */
    fun currentItem(): LectureDetails? = forms.getOrNull(selectedIndex.value)

    // The organisation page stores each coordinator field, then has it checked here.
    fun validateCoordinatorNameOne() {
        // trySend never suspends. With an unlimited buffer it fails only once the channel is
        // closed, and the result is ignored. A null field is sent as an empty string and so gets
        // the empty error.
        events.trySend(TextInputReset(formDefaults.coordinatorName1.value.orEmpty()))
    }

    fun validateCoordinatorPhoneOne() {
        events.trySend(TextInputSubmit(formDefaults.coordinatorPhone1.value.orEmpty()))
    }

    fun validateCoordinatorPhoneTwo() {
        // The second phone is optional. A blank value passes in applyValidation, and only a
        // non-blank value in the wrong format is flagged.
        events.trySend(TextInputClear(formDefaults.coordinatorPhone2.value.orEmpty()))
    }

    // The lecture time is locked while the plan titles load.
    fun isTimeSelectionDisabled(): StateFlow<Boolean> = isLoading


    /**
     * The message is set before the state, so anything reacting to the new state already finds the
     * matching message.
     */
    fun setSubmitState(state: UiState, msg: String?) {
        errorMessage.value = msg
        submitState.value = state
    }


    fun selectTab(index: Int) {
        tabIndex.value = index

        val current = tabIndexState.value
    }

    /**
     * Runs on the caller's thread and bypasses the channel, so the lecture errors are filled
     * before this returns. It covers only the lecture at selectedIndex; coordinator fields are not
     * checked here.
     */
    fun validateAll(): Unit {
        val target = forms[selectedIndex.value]
        applyValidation(LocationChanged(target.lectureDate.value))
        applyValidation(NoteChanged(target.lectureTime.value))
        applyValidation(NationCityChanged(target.city))
        applyValidation(TextInputFocus(target.lectureLocation.value))
        applyValidation(AudienceTypeChanged(target.targetAudience))
        applyValidation(TextInputChange(target.approximateAttendance.value))

        applyValidation(ProgramTypeChanged(target.programType))
        applyValidation(PlanTypeChanged(target.planType))
        applyValidation(TextInputError(target.otherPlanTitle.value))
        applyValidation(PlanTitleChanged(target.planTitle))
        applyValidation(LanguageChanged(target.language))
    }


    /**
     * A null event, or any type not listed, falls through to the empty else branch and changes
     * nothing.
     */
    fun applyValidation(event: PreachingRequestEvent?) {
        val formState = formFieldStates
        when (event) {
            is TextInputReset -> {
                formState.coordinatorNameOne.value =
                    if (event.input.isBlank()) R.string.error_coordinator_name_empty else null
            }

            is TextInputSubmit -> {
                formState.coordinatorPhoneOne.value = when {
                    event.input.isBlank() -> R.string.error_coordinator_phone_empty
                    // The number needs an optional +971, 00971, 971 or 0 prefix, then 50, 51, 52,
                    // 54, 55, 56 or 58, then exactly seven digits. For example, 0551234567 passes
                    // with no error, while 0531234567 fails on 53 and gets the invalid error.
                    !event.input.matches("^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}$".toRegex()) -> R.string.error_coordinator_phone_invalid
                    else -> null
                }
            }

            is TextInputClear -> {
                formState.coordinatorPhoneTwo.value =
                    if (!event.input.isNullOrBlank() && !event.input.matches("^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}$".toRegex())) R.string.error_coordinator_phone_invalid else null
            }

            is LocationChanged -> {
                // The date must be dd/MM/yyyy. For example, 2030-03-05 fails to parse, and a blank
                // value gets error_lecture_date. A parsed date before today gets date_before,
                // while today itself passes because isBefore is false.
                val dateError = event.location.let { raw ->
                    val parsed = if (!raw.isNullOrBlank()) {
                        try {
                            LocalDate.parse(
                                raw,
                                DateTimeFormatter.ofPattern("dd/MM/yyyy")
                            )
                        } catch (_: Exception) {
                            null
                        }
                    } else null

                    val result = parsed?.isBefore(LocalDate.now())
                    when {
                        raw.isNullOrBlank() || result == null -> R.string.error_lecture_date
                        result == true -> R.string.date_before
                        else -> null
                    }
                }
                formState.lectureDate.value = dateError
                // The time is re-checked against the new date whenever the date has no error.
                if (formState.lectureDate.value == null) {
                    // The time is checked against the incoming date string, not the one stored on
                    // the item, which may not yet hold the new value.
                    formState.lectureTime.value = DateTimeValidator.validateDateTime(
                        forms[selectedIndex.value].lectureTime.value,
                        event.location
                    )
                }
            }

            is NoteChanged -> {
                // The stored date of the selected lecture is paired with the new time, so changing
                // only the time still checks it against the chosen date.
                formState.lectureTime.value = DateTimeValidator.validateDateTime(
                    event.note, forms[selectedIndex.value].lectureDate.value
                )
            }

            is NationCityChanged -> {
                formState.city.value =
                    if (event.nationCity == null) R.string.error_city_empty else null
            }

            is TextInputFocus -> {
                formState.lectureLocation.value =
                    if (event.input.isBlank()) R.string.error_lecture_location_empty else null
            }

            is AudienceTypeChanged -> {
                formState.targetAudience.value =
                    if (event.audienceType == null) R.string.error_targetAudience_required else null
            }

            is TextInputChange -> {
                formState.approximateAttendance.value =
                    if (event.input.isBlank()) R.string.error_approximateAttendance_required else null
            }

            is ProgramTypeChanged -> {
                formState.programType.value =
                    if (event.programType == null) R.string.error_programType_required else null
            }

            is PlanTypeChanged -> {
                // Only the plan type's own required error is stored here. The other-title and
                // plan-title errors are set by the TextInputError and PlanTitleChanged branches.
                formState.planType.value =
                    if (event.planType == null) R.string.error_planType_required else null
                val otherTitle = forms[selectedIndex.value].planTitle
                val planTypeId = forms[selectedIndex.value].planType?.aId
                val theOtherPlanTitle = forms[selectedIndex.value].otherPlanTitle.value
                // Checked but not assigned to any field state
                val otherDetailsMissing =
                    forms[selectedIndex.value].planType?.aId == 4 && theOtherPlanTitle.isBlank()
            }

            is TextInputError -> {
                // The other-title text is required only when the selected plan type's aId is 4.
                // With no plan type chosen the comparison is false and no error is set.
                formState.otherPlanTitle.value =
                    if (forms[selectedIndex.value].planType?.let { it.aId } == 4 && event.input.isBlank()) R.string.error_planTitle_required else null
                val otherTitle = forms[selectedIndex.value].planTitle
                formState.planTitle.value =
                    if (forms[selectedIndex.value].planType?.let { it.aId != 4 } == true && otherTitle == null) R.string.error_planTitle_required else null
            }

            is PlanTitleChanged -> {
                formState.planTitle.value =
                    if (forms[selectedIndex.value].planType?.let { it.aId != 4 } == true && event.planTitle == null) R.string.error_planTitle_required else null
                // Any title whose aId is not 4, including no title at all, clears the other-title
                // error.
                if (event.planTitle?.aId == 4) {
                    val theOtherPlanTitle = forms[selectedIndex.value].otherPlanTitle.value
                    // Checked but not assigned to any field state
                    val otherDetailsMissing =
                        forms[selectedIndex.value].planType?.aId == 4 && theOtherPlanTitle.isBlank()
                } else {
                    formState.otherPlanTitle.value = null
                }
            }

            is LanguageChanged -> {
                // Only a missing language is an error, since there is no list to check a chosen
                // one against.
                formState.language.value = when {
                    event.language == null -> R.string.error_language_required
                    else -> null
                }
            }

            else -> {}
        }
    }


}
