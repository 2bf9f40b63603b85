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
    val searchState = CampaignDefaults.filters
    val packagesState = MutableStateFlow(CampaignDefaults.packageMaster)
    private val loadStatusState = MutableStateFlow<UiState>(UiState.Idle)
    val loadStatus: StateFlow<UiState> = loadStatusState.asStateFlow()
    var requireAuth by mutableStateOf<Hajj.Package?>(null)
    /**
     * CONFLATED keeps only the latest undelivered event, so an older event is dropped if a newer
     * one arrives before it is received.
     */
    val eventChannel = Channel<SelectionEvent>(capacity = Channel.CONFLATED)
    val events: ReceiveChannel<SelectionEvent> get() = eventChannel


    init {
        viewModelScope.launch { loadCampaigns() }

        viewModelScope.launch(Dispatchers.Default) { debouncedSearch(this@CampaignSelectionViewModel) }

    }

    suspend fun loadPackages() {
        searchState.isMasterLoading.value = true
        try {
            when (val result = hajjRepo.api.fetchPackages(hajjRepo.fetchAccessToken(), "ar")) {
                is Success -> packagesState.value = packagesState.value.copy(packageMaster = result.data)
                is ApiError -> AppLogger.log(result.error?.title)
                else -> {}
            }
        } catch (ex: Exception) { AppLogger.log(ex.message) }
        // This is reached on every path, because exceptions are caught above.
        searchState.isMasterLoading.value = false
    }

    fun resetSearch() {
        searchState.currentPage.value = 1L
        packagesState.value = packagesState.value.copy(packages = emptyList())
    }

    fun searchPackages() {
        val trace = FirebasePerformance.startTrace("searchPackages")
        viewModelScope.launch(block = LoadCampaignPageSuspend(this))
        trace.stop()}

    suspend fun loadCampaigns() = com.velleza.android.ui.hajj.campaign.loadCampaigns(this)
}
