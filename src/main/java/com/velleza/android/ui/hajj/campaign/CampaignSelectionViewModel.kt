/*
 * Keeps the campaign search filters, the package results and a load status, and on creation
 * launches the first load and a debounced search in viewModelScope. The setters for package
 * number, price range, destination, area and operator each write one field of searchState and post
 * an event to a conflated channel, without reloading. A sort change or a search click clears the
 * results, sets the page to 1 and launches searchPackages. All of these coroutines end when the
 * view model is cleared.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.AnalyticsLogger
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.data.repository.HajjRepository
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.Logger as AppLogger
import com.velleza.android.util.UiState
import com.google.firebase.perf.FirebasePerformance
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import config.ApiDefaults
import network.ApiResult.ApiError
import network.ApiResult.Success

class CampaignSelectionViewModel(
    val hajjRepo: HajjRepository,
    val analytics: AnalyticsLogger,
    val ssoAuthUseCase: SsoAuthUseCase
    ) : ViewModel() {
    // Compose state holders that are created but never read
    init {
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
    }
    @JvmField
    val searchState = CampaignDefaults.filters
    val packagesState = MutableStateFlow(CampaignDefaults.packageMaster)
    /**
     * Private and mutable, starting at Idle; loadStatus exposes the same flow read-only, so only
     * this class can change it.
     */
    private val loadStatusState = MutableStateFlow<UiState>(UiState.Idle)
    val loadStatus: StateFlow<UiState> = loadStatusState.asStateFlow()
    var requireAuth by mutableStateOf<Hajj.Package?>(null)
    @JvmField
    val eventChannel = Channel<SelectionEvent>(capacity = Channel.CONFLATED)
    val events: ReceiveChannel<SelectionEvent> get() = eventChannel


    init {
        // Runs on the main dispatcher that viewModelScope uses by default.
        viewModelScope.launch { loadCampaigns() }

        // Runs on Dispatchers.Default, off the main thread and beside loadCampaigns; the view
        // model is named explicitly because this inside the lambda is the coroutine scope.
        viewModelScope.launch(Dispatchers.Default) { debouncedSearch(this@CampaignSelectionViewModel) }

    }

    /**
     * Stores the fetched master list in packagesState and leaves its other fields as they were. An
     * API error or a thrown exception is only logged, and isMasterLoading is cleared after either
     * outcome.
     */
    suspend fun loadPackages() {
        searchState.isMasterLoading.value = true
        try {
            when (val result = hajjRepo.api.fetchPackages(ApiDefaults.apiVersion, hajjRepo.language(), "ar")) {
                is Success -> packagesState.value = packagesState.value.copy(packageMaster = result.data)
                is ApiError -> AppLogger.log(result.error?.title)
                else -> {}
            }
        } catch (ex: Exception) { AppLogger.log(ex.message) }
        searchState.isMasterLoading.value = false
    }

    /**
     * Sets paging back to page 1 and empties the loaded packages; it starts no request itself.
     */
    fun resetSearch() {
        searchState.currentPage.value = 1L
        packagesState.value = packagesState.value.copy(packages = emptyList())
    }


    fun onPackageNumberSelected(number: Hajj.PackageNumber?) {
        searchState.packageNumber.value = number
        eventChannel.trySend(PackageNumberSelectedEvent())
    }

    fun onPriceRangeSelected(range: Hajj.PriceRange?) {
        searchState.priceRange.value = range
        eventChannel.trySend(PriceRangeSelectedEvent())
    }

    fun onGoingToSelected(place: Hajj.TravelPlace?) {
        searchState.goingTo.value = place
        eventChannel.trySend(TravelPlaceSelectedEvent())
    }

    fun onAreaSelected(city: Hajj.PackageCity?) {
        searchState.area.value = city
        eventChannel.trySend(CitySelectedEvent())
    }

    fun onOperatorSelected(operator: Hajj.Operator?) {
        searchState.operator.value = operator
        eventChannel.trySend(OperatorSelectedEvent())
    }

    /** Only a sort change restarts paging and reloads at once. */
    fun onSortSelected(sortKey: Int) {
        searchState.sortKey.value = sortKey
        // The reset runs first, so the search below starts at page 1 over an empty list.
        resetSearch()
        searchPackages()
    }

    fun onFromDateSelected(date: LocalDate?, formatted: String) {
        // A null date changes nothing; a real date goes to FilterChangeHandler with index 0, while
        // onToDateSelected passes 1.
        if (date != null) FilterChangeHandler(this, 0).invoke(formatted, date)
    }

    fun onToDateSelected(date: LocalDate?, formatted: String) {
        if (date != null) FilterChangeHandler(this, 1).invoke(formatted, date)
    }

    /** Clearing a date does not reload; the event lets the debounced search react. */
    fun onFromDateCleared() {
        searchState.fromDate.value = null
        eventChannel.trySend(ClearSelectionEvent())
    }

    fun onToDateCleared() {
        searchState.toDate.value = null
        eventChannel.trySend(ClearSelectionEvent())
    }

    fun onSearchClicked() {
        resetSearch()
        searchPackages()
    }

    /** Every filter and busy flag back to its start and sort back to 1; no search is started. */
    fun onResetClicked() {
        with(searchState) {
            packageNumber.value = null
            operator.value = null
            goingTo.value = null
            priceRange.value = null
            area.value = null
            fromDate.value = null
            toDate.value = null
            isMasterLoading.value = false
            isSending.value = false
            isSearching.value = false
            sortKey.value = 1
        }
        // Also empties the loaded packages and sets the page back to 1.
        resetSearch()
    }

    fun searchPackages() {
        // The trace is stopped in invokeOnCompletion, which fires when the job finishes, fails or
        // is cancelled, so the timing always closes and covers the whole launched block.
        val trace = FirebasePerformance.startTrace("searchPackages")
        viewModelScope.launch(block = LoadCampaignPageSuspend(this))
            .invokeOnCompletion { trace.stop() }
    }

    /**
     * Calls the top-level loadCampaigns in this package; the full name is needed because a plain
     * call would resolve to this member and call itself forever.
     */
    suspend fun loadCampaigns() = com.velleza.android.ui.hajj.campaign.loadCampaigns(this)
}
