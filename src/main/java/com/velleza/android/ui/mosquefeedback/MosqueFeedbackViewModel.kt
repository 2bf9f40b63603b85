package com.velleza.android.ui.mosquefeedback

import app.auth.data.AnalyticsLogger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Masjid
import com.velleza.android.util.EmptyResult
import com.velleza.android.util.UiState
import com.google.firebase.perf.FirebasePerformance
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult
import app.data.repository.AuthRepository

/**
 * Holds the mosque feedback form state, loads its lists on creation and stores one message id, or
 * null when valid, per validated field.
 */
class MosqueFeedbackViewModel(
    val masjidRepo: AuthRepository,
    val analytics: AnalyticsLogger,
    savedState: SavedStateHandle,
) : ViewModel() {

    val validation: MosqueFeedbackValidation = MosqueFeedbackValidation()

    val input: InnovativePlatformInput = FeedbackDefaults.stateHolder
    val _formFlow: MutableStateFlow<InnovativePlatformFormMaster> = MutableStateFlow(FeedbackDefaults.emptyState)
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    private val _selectedCity = mutableStateOf<Masjid.City?>(null)
    val selectedCity: MutableState<Masjid.City?> = _selectedCity
    // UI state exposure
    val uiState = _uiState

    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending.asStateFlow()

    /**
     * Both values may be null and go into the event map unchanged.
     */
    fun logMasjidPageEntry(source: String?, mosqueId: Long?) {
        analytics.logEvent("masjid_page_entry", bundleOf("source" to source, "masjid_id" to mosqueId))
    }

    private fun setStateAndClearCity(state: UiState) {
        _selectedCity.value = null
        _uiState.value = state
    }

    private val _pageCount: MutableStateFlow<Int> = MutableStateFlow(4)
    val pageCount: StateFlow<Int> = _pageCount.asStateFlow()


    private val _selectedPage: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedPage = _selectedPage.asStateFlow()

    /**
     * Conflated, so only the newest unhandled event is kept: trySend never waits, and an event
     * sent before the last one is taken replaces it.
     */
    private val _events: Channel<FeedbackState> = Channel(Channel.CONFLATED)

    fun setSelectedPage(page: Int) {
        _selectedPage.value = page
    }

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
        // onEvent runs on Dispatchers.Default, off the main thread, until viewModelScope is
        // cancelled.
        viewModelScope.launch(Dispatchers.Default) {
            // Queued events are handled one after another
            for (event in _events) {
                onEvent(event)
            }
        }
    }

    private suspend fun loadCities() {
        _isSending.value = true
        try {
            when (val result = masjidRepo.fetchProfile()) {
                is ApiResult.Success -> {
                    val cities = result.data
                    // Only cities is replaced; the other lists already in the form keep their
                    // values.
                    _formFlow.value = _formFlow.value.copy(
                        cities = cities
                    )
                    // With an empty list no default city is set and no search is queued.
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
            // Any thrown Exception is swallowed, so the form keeps whatever lists it had before.
            EmptyResult
            e.message
        }

        // Reached after a success, an error result or a caught Exception, so the flag is cleared
        // in each case.
        _isSending.value = false

    }

    private suspend fun loadMosques() {
        _isSending.value = true
        try {
            when (val result = masjidRepo.requestMobileCheck()) {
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


    private suspend fun loadAreas() {
        _isSending.value = true
        try {
            when (val result = masjidRepo.requestMobileOtp()) {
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


    fun onEvent(event: FeedbackState) {
        when (event) {

            is SearchPageState -> {
                // Clears the earlier city error before the mosque list is loaded again.
                validation.city.value = null
                val searchMasjid= FirebasePerformance.startTrace("searchMasjid")
                viewModelScope.launch {
                    loadMosques()
                }
                searchMasjid.stop()

            }

            is RequestPageState -> {
                validation.searchText.value = null
            }

            is DetailsPageState -> {
                validation.details.value = null
            }

            is MosqueFeedbackMobileEvent -> {
                validation.name.value = when {
                    // Blank text gets the first id; otherwise a match gives null and a
                    // non-matching text gets the second id.
                    event.input.isBlank() -> 2131886881
                    else -> Pattern.compile("^[^[0-9]*<>'\\\"/;`%]*\$").matcher(event.input).matches()
                        .takeIf { !it }?.let { 2131886650 }
                }
            }
            is MosqueFeedbackNameEvent -> {
                // Text from this event is checked against the mobile pattern, and the result is
                // stored under validation.mobile.
                validation.mobile.value = when {
                    // The pattern takes an optional +971, 00971, 971 or 0 prefix, then a listed
                    // two-digit code and seven digits: 0501234567 and +971551234567 match,
                    // 0531234567 does not.
                    event.input.isBlank() -> 2131886790
                    else -> Pattern.compile("^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}\$")
                        .matcher(event.input).matches().takeIf { !it }?.let { 2131886906 }
                }
            }

            is MosqueFeedbackSearchEvent -> {
                // Only blank text is rejected; any non-blank details are accepted.
                validation.details.value = if (event.input.isBlank()) 2131886375 else null
            }
        }
    }

}
