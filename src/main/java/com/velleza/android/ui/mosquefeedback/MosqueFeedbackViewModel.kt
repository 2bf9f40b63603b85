/*
 * Backs the mosque feedback form. On creation it fetches cities, request types and maintenance
 * types from MasjidRepository in three separate coroutines, and folds each result into the
 * InnovativePlatformFormMaster held in _formFlow. It also starts a debounced search listener and
 * an event loop. Screen actions arrive in two ways: as direct calls, many of which hand the view
 * model to helper action objects with a selector number, or as FeedbackState events sent to
 * _events, which the loop passes to onEvent one at a time. The page, load status and alert text
 * live in _selectedPage, _uiState and message, and several public names point at these same
 * holders.
 */
package com.velleza.android.ui.mosquefeedback

import app.auth.data.AnalyticsLogger
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.data.entities.Masjid
import com.velleza.android.util.EmptyResult
import com.velleza.android.util.UiState
import com.google.firebase.perf.FirebasePerformance
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult
import app.data.repository.MasjidRepository

class MosqueFeedbackViewModel(
    val masjidRepo: MasjidRepository,
    val analytics: AnalyticsLogger,
    savedState: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds one error per field: onEvent sets a field to a number when its check fails and to null
     * when it passes or is cleared.
     */
    val validation: MosqueFeedbackValidation = MosqueFeedbackValidation()

    /**
     * formState below points at this same object, so a write through either name changes the one
     * holder.
     */
    val input: InnovativePlatformInput = FeedbackDefaults.stateHolder
    /**
     * Starts as FeedbackDefaults.emptyState. Each loader replaces it with a copy that changes only
     * its own list and keeps the lists already set.
     */
    val _formFlow: MutableStateFlow<InnovativePlatformFormMaster> = MutableStateFlow(FeedbackDefaults.emptyState)
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    private val _selectedCity = mutableStateOf<Masjid.City?>(null)
    val selectedCity: MutableState<Masjid.City?> = _selectedCity
    // UI state exposure
    val uiState = _uiState

    /**
     * Each loader sets this to true on entry and back to false after its try/catch, so it is also
     * reset after a caught exception.
     */
    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending.asStateFlow()

    fun logMasjidPageEntry(source: String?, mosqueId: Long?) {
        analytics.logEvent("masjid_page_entry", bundleOf("source" to source, "masjid_id" to mosqueId))
    }

    private fun setStateAndClearCity(state: UiState) {
        _selectedCity.value = null
        _uiState.value = state
    }

    /**
     * There are four pages, numbered from 0, and page 0 is selected at start.
     */
    private val _pageCount: MutableStateFlow<Int> = MutableStateFlow(4)
    val pageCount: StateFlow<Int> = _pageCount.asStateFlow()


    private val _selectedPage: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedPage = _selectedPage.asStateFlow()

    /**
     * Conflated: trySend never waits for room, and if several events arrive before the loop in
     * init takes one, only the latest is kept.
     */
    private val _events: Channel<FeedbackState> = Channel(Channel.CONFLATED)
    val events: Channel<FeedbackState> get() = _events

    // The names the screen, its pages and their actions give the form, the pages and the alert.
    @JvmField
    val formState: InnovativePlatformInput = input
    val formFlow: StateFlow<InnovativePlatformFormMaster> = _formFlow.asStateFlow()
    val currentPage: StateFlow<Int> get() = selectedPage
    val progressStep: StateFlow<Int> get() = selectedPage
    /**
     * message holds the alert text, and errorState is the same holder under another name. The
     * success callback in submitFeedback also writes here.
     */
    val message: MutableState<String?> = mutableStateOf(null)
    val errorState: MutableState<String?> get() = message
    val loadStatusState: MutableStateFlow<UiState> get() = _uiState

    /** Typing in the search fields is collected here and searched after a pause (DebouncedSearchJob). */
    val searchChannel: Channel<Unit> = Channel(Channel.CONFLATED)
    val selectedMaintenanceTypeId: MutableState<Int?> = mutableStateOf(null)

    /** Set by loadRequest; a mosque handed over by the nearest-mosque finder sends "select a different mosque" back there. */
    val nearestMosqueChecked: MutableState<Boolean> = mutableStateOf(false)
    /**
     * True only when loadRequest got a mosque id above zero.
     */
    val nearestNotMosqueNotFound: MutableState<Boolean> = mutableStateOf(false)

    fun setSelectedPage(page: Int) {
        _selectedPage.value = page
    }

    /**
     * Blanks the text fields, nulls the selections and sets the launch mode to MasjidSearch.
     * input.city, the validation errors, the page and uiState are left as they are.
     */
    fun resetForm() {
        // Clear input fields
        input.mobile.value = ""
        input.name.value = ""
        input.details.value = ""

        // Clear selection data
        input.selectedMosque.value = null
        input.selectedMosqueId.value = null
        input.requestType.value = null
        input.maintenanceType.value = null

        // Reset flags
        input.isSearching.value = false
        input.isSending.value = false

        // Reset mode
        input.fromPage.value = LaunchMode.MasjidSearch
    }

    /**
     * All five coroutines run in viewModelScope, so they are cancelled when the view model is
     * cleared.
     */
    init {
        // Initial city load
        viewModelScope.launch {
            loadCities()
        }
        viewModelScope.launch {
            loadAreas()
        }
        viewModelScope.launch {
            loadMosques()
        }
        viewModelScope.launch {
            DebouncedSearchJob(this@MosqueFeedbackViewModel)(this)
        }
        // The loop suspends while _events is empty and stops only when the scope is cancelled or
        // the channel is closed. Events are handled on Dispatchers.Default.
        viewModelScope.launch(Dispatchers.Default) {
            // Queued events are handled one after another
            for (event in _events) {
                onEvent(event)
            }
        }
    }

    /**
     * When the list is non-empty, the first city becomes input.city and a queued SearchPageState
     * makes onEvent search mosques for it. An empty list, an error or an exception leaves
     * input.city as it was and starts no search.
     */
    suspend fun loadCities() {
        _isSending.value = true
        try {
            when (val result = masjidRepo.getCities()) {
                is ApiResult.Success -> {
                    val cities = result.data
                    _formFlow.value = _formFlow.value.copy(
                        cities = cities
                    )
                    if (cities.isNotEmpty()) {
                        // Set first city as default
                        val firstCity = cities.first()
                        input.city.value = firstCity

                        // Start a masjid search for that city
                        _events.trySend(SearchPageState())
                    }
                }
                is ApiResult.Error -> {
                    // keep previous city/search if already set
                    EmptyResult
                    result.errorResponse.title
                }
                else -> {}
            }
        } catch (e: Exception) {
            EmptyResult
            e.message
        }

        _isSending.value = false

    }

    /**
     * Fetches request types with getRequestTypes and stores them in the form's requestTypes. On
     * failure the form is left unchanged.
     */
    suspend fun loadMosques() {
        _isSending.value = true
        try {
            when (val result = masjidRepo.getRequestTypes()) {
                is ApiResult.Success -> {
                    _formFlow.value = _formFlow.value.copy(
                        requestTypes = result.data
                    )
                }
                is ApiResult.Error -> {
                    // keep previous city/search if already set
                    EmptyResult
                    result.errorResponse.title
                }
                else -> {}
            }
        } catch (e: Exception) {
            EmptyResult
            e.message
        }
        _isSending.value = false

    }


    /**
     * Fetches maintenance types with getMaintenanceTypes and stores them in the form's
     * maintenanceTypes. On failure the form is left unchanged.
     */
    suspend fun loadAreas() {
        _isSending.value = true
        try {
            when (val result = masjidRepo.getMaintenanceTypes()) {
                is ApiResult.Success -> {
                    _formFlow.value = _formFlow.value.copy(
                        maintenanceTypes = result.data
                    )
                }
                is ApiResult.Error -> {
                    // keep previous city/search if already set
                    EmptyResult
                    result.errorResponse.title
                }
                else -> {}
            }
        } catch (e: Exception) {
            EmptyResult
            e.message
        }
        _isSending.value = false

    }


    /**
     * Each branch either updates state at once or hands work off (a launched search, a
     * searchChannel signal), so the event loop is not held up by a search.
     */
    fun onEvent(event: FeedbackState) {
        when (event) {

            is SearchPageState, is CitySelected -> {
                validation.city.value = null
                // searchMosques only launches the search, which MosqueFeedbackCallback times under
                // its own "searchMasjid" trace until the search ends.
                viewModelScope.launch {
                    searchMosques()
                }

            }

            is RequestPageState -> {
                validation.searchText.value = null
            }

            is DetailsPageState -> {
                validation.details.value = null
            }

            is MosqueFeedbackMobileEvent -> {
                // The result of this check goes to validation.name. Blank input gets one error
                // number. Otherwise the input must contain none of the characters listed in the
                // bracket set, for example "Ali" passes and "Ali<" fails.
                validation.name.value = when {
                    event.input.isBlank() -> 2131886881
                    else -> Pattern.compile("^[^[0-9]*<>'\\\"/;`%]*\$").matcher(event.input).matches()
                        .takeIf { !it }?.let { 2131886650 }
                }
            }
            is MosqueFeedbackNameEvent -> {
                // The result of this check goes to validation.mobile. Blank input gets one number.
                // Otherwise the input needs an optional +971, 00971, 971 or 0 prefix, then 50, 51,
                // 52, 54, 55, 56 or 58, then exactly seven digits. For example, 0501234567 passes,
                // while 0531234567 fails on 53.
                validation.mobile.value = when {
                    event.input.isBlank() -> 2131886790
                    else -> Pattern.compile("^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}\$")
                        .matcher(event.input).matches().takeIf { !it }?.let { 2131886906 }
                }
            }

            is MosqueFeedbackSearchEvent -> {
                // Only blank input is an error here, and any other text clears the error.
                validation.details.value = if (event.input.isBlank()) 2131886375 else null
            }

            is FeedbackMasjidId, is CallSearchMosque -> searchChannel.trySend(Unit)

            is RequestTypesSelected -> input.requestType.value = event.requestType

            is RequestPageMosqueData -> navigateToPage(0)

            // Continuing from the request type: maintenance (type 1) asks for its type, others go to the details.
            is RequestPageSubTypeData -> RequestTypeNavAction(input, this, 1).invoke()
        }
    }

    /** Opens the form on [page]; a mosque id from the nearest-mosque finder is chosen for it (NearestMosqueLoader). */
    fun loadRequest(page: Int, mosqueId: Long?) {
        nearestMosqueChecked.value = true
        // For example, a mosqueId of 15 gives true, while null, 0 or -1 give false.
        nearestNotMosqueNotFound.value = mosqueId != null && mosqueId > 0L
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = NearestMosqueLoader(this, page, mosqueId, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * navigateToPage, setStep and onStepClicked all make the same write to _selectedPage. The page
     * is stored as given, with no check against pageCount.
     */
    fun navigateToPage(page: Int) = setSelectedPage(page)

    fun setStep(step: Int) = setSelectedPage(step)

    fun onStepClicked(step: Int) = setSelectedPage(step)

    /**
     * dismissError, dismissSuccess and searchMosques differ only in the selector they pass: 0, 1
     * or 2.
     */
    fun dismissError() = MosqueFeedbackCallback(this, 0).invoke()

    fun dismissSuccess() = MosqueFeedbackCallback(this, 1).invoke()

    fun searchMosques() = MosqueFeedbackCallback(this, 2).invoke()

    fun selectMasjid(details: Masjid.MasjidDetails) {
        SelectMasjidAction(this, details).invoke()
    }

    /**
     * This overload selects nothing. It only logs masjid_page_entry with the source and id, either
     * of which may go into the bundle as null.
     */
    fun selectMasjid(source: String?, mosqueId: Long?) = logMasjidPageEntry(source, mosqueId)

    fun requestTypeNavAction(input: InnovativePlatformInput) {
        RequestTypeNavAction(input, this, 0).invoke()
    }

    fun maintenanceTypeSelect(type: Masjid.MaintenanceType) {
        input.maintenanceType.value = type
    }

    /**
     * Each field handler passes its own selector: 0 name, 1 mobile, 2 details, 4 mosque number, 5
     * search, 6 city.
     */
    fun onNameChange(value: String) = FeedbackFieldHandler(this, 0).invoke(value)

    fun onMobileChange(value: String) = FeedbackFieldHandler(this, 1).invoke(value)

    fun onDetailsChange(value: String) = FeedbackFieldHandler(this, 2).invoke(value)

    fun onMasjidNumber(value: String) = FeedbackFieldHandler(this, 4).invoke(value)

    fun onSearch(value: String) = FeedbackFieldHandler(this, 5).invoke(value)

    fun onCityChanged(city: Masjid.City) = FeedbackFieldHandler(this, 6).invoke(city)

    /** Sends the request; its number comes back in the success alert. */
    fun onCreateMosqueFeedback(context: Context) {
        // The trace starts before the coroutine is launched. invokeOnCompletion stops it whether
        // the send finishes, throws or is cancelled with the scope.
        val trace = FirebasePerformance.startTrace("submitMasjidFeedback")
        viewModelScope.launch { submitFeedback(context) }.invokeOnCompletion { trace.stop() }
    }

    /**
     * Delegates to the submitFeedback that takes the view model and a callback. Given an id of 42,
     * the callback sets message to the success text, a newline, the reference label and ": 42",
     * then sets uiState to Success.
     */
    suspend fun submitFeedback(context: Context) = submitFeedback(this) { id ->
        message.value = context.getString(R.string.request_success) + "\n" + context.getString(R.string.reference_number) + ": $id"
        _uiState.value = UiState.Success
    }
}
