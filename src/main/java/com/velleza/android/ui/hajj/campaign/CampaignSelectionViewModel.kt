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

/**
 * Backs the campaign selection screen. It starts loading campaigns on creation, then re-runs the
 * search whenever the query or page settles.
 */
internal class CampaignSelectionViewModel(
    private val hajjRepo: HajjRepository,
    private val analytics: AnalyticsLogger,
    private val ssoAuthUseCase: SsoAuthUseCase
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
    val searchState = CampaignDefaults.filters
    private val packagesState = MutableStateFlow(CampaignDefaults.packageMaster)
    private val loadStatusState = MutableStateFlow<UiState>(UiState.Idle)
    val loadStatus: StateFlow<UiState> = loadStatusState.asStateFlow()
    var requireAuth by mutableStateOf<Hajj.Package?>(null)
    val ssoUrl get() = ssoAuthUseCase.startSsoLogin
    /**
     * CONFLATED keeps only the latest undelivered event, so an older event is dropped if a newer
     * one arrives before it is received.
     */
    private val eventChannel = Channel<HajjCampaignSelectionEvent>(capacity = Channel.CONFLATED)
    val events: ReceiveChannel<HajjCampaignSelectionEvent> get() = eventChannel


    init {
        viewModelScope.launch { loadCampaigns() }

        viewModelScope.launch(Dispatchers.Default) { debouncedSearch() }

    }

    @OptIn(FlowPreview::class)
    private suspend fun debouncedSearch() = with(searchState) {
        // Query and page are paired, so a change to either restarts the 1000 ms debounce.
        // distinctUntilChanged skips a reset when the pair settles on the values already searched.
        snapshotFlow { queryText.value }
            .combine(snapshotFlow { currentPage.value }) { a, b -> a to b }
            .debounce(1000)
            .distinctUntilChanged()
            .collect { resetSearch() }
    }

    private suspend fun loadPackages() {
        searchState.isMasterLoading.value = true
        try {
            when (val result = hajjRepo.api.fetchPackages(ApiDefaults.defaultKey, "ar")) {
                is Success -> packagesState.value = packagesState.value.copy(packageMaster = result.data)
                is ApiError -> AppLogger.log(result.error?.title)
            }
        } catch (ex: Exception) { AppLogger.log(ex.message) }
        // This is reached on every path, because exceptions are caught above.
        searchState.isMasterLoading.value = false
    }

    fun resetSearch() {
        searchState.currentPage.value = 1L
        searchState.sortKey.value = null
        packagesState.value = packagesState.value.copy(packages = emptyList())
        searchPackages()
    }

    fun searchPackages() {
        val trace = FirebasePerformance.startTrace("searchPackages")
        viewModelScope.launch { loadCampaignPageSuspend() }
        trace.stop()}

    private suspend fun loadCampaignPageSuspend() {
        val state = searchState
        state.isSearching.value = true
        try {
            val apiResponse= hajjRepo.api.listHajjCampaigns(
                token = ApiDefaults.defaultKey,
                pageIndex = state.currentPage.value.coerceAtLeast(1),
                campaignName = state.queryText.value.trim(),
                sortColumn = state.sortKey.value,
                sortOrder = state.queryFilter.value.takeIf { it > 0 })
            when (apiResponse) {
                is Success -> {
                    val page = apiResponse.data
                    // A page with fewer than 10 packages marks the end. For example, 7 results
                    // ends paging, while exactly 10 leaves it open.
                    state.isEndPaginReached.value= (page.packages.count()<10)
                    packagesState.update { s->
                        s.copy(packages = page.packages)
                    }
                    // The package master is re-fetched after every successful page. It uses its
                    // own loading flag.
                    loadPackages()
                    if (page.packages.isEmpty()) state.isEndPaginReached.value = true
                }
                is ApiError -> AppLogger.log(apiResponse.error?.title)
            }
        } catch (ex: Exception) {
            AppLogger.log(ex.message)
        }
        // This runs after success, an API error or a caught exception, so isSearching is always
        // cleared once the call returns.
        state.isSearching.value = false
    }

    private suspend fun loadCampaigns() {
        loadStatusState.update { UiState.Loading }

        delay(1000)

        val coreTypeId = ssoAuthUseCase.tokens.getCoreSsoTypeIdToken()
        // Without a core SSO type id token, the state becomes an error and no campaign request is
        // made.
        if (coreTypeId == null) {
            loadStatusState.update { UiState.Error("Kindly login") }
            return
        }
        hajjRepo.api.getCampaignList(coreTypeId)
            .also(hajjRepo.handlers::handleLocalizedHajjError)
    }
}
