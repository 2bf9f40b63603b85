/*
 * Holds the flight screen's data: loadHajj fetches the pilgrim's Hajj registration by Emirates ID
 * and, when it has travel data, chains into loadTravel. Results go into private state flows
 * exposed read-only, while loadingState tracks whether a request is in progress.
 */
package com.velleza.android.ui.hajjservices.flight

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.SurveyService
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore

import com.velleza.android.data.entities.Hajj
import network.ApiResult
import com.velleza.android.util.LoadState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FlightViewModel(
    userPrefRepo: SettingsStore,
    private val hajjRepo: HajjRepository,
    ssoAuthUseCase: SsoRepository,
    customerPulseUseCase: SurveyService,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows loading before the first loadHajj call.
     */
    val loadingState = MutableStateFlow<LoadState>(LoadState.Loading)

    val hajjDetailsState = MutableStateFlow<String?>(null)

    /** Hajj registration details; null when not registered or when loading failed */
    private val _hajjResponse = MutableStateFlow<Hajj.HajjResponse?>(null)
    val hajjResponse: StateFlow<Hajj.HajjResponse?> = _hajjResponse.asStateFlow()

    /** Travel details; null when loading failed */
    private val _travelResponse = MutableStateFlow<Hajj.TravelResponse?>(null)
    val travelResponse: StateFlow<Hajj.TravelResponse?> = _travelResponse.asStateFlow()

    val ssoUpdates: Flow<Any?> = ssoAuthUseCase.observeUserDetails()

    /**
     * Query Hajj Details API call.
     *
     * @param eidNo Emirates ID of the pilgrim
     */
    suspend fun loadHajj(eidNo: String) {
        setLoading(true)
        when (val result = hajjRepo.verifyOtp(eidNo)) {
            is ApiResult.Success -> {
                // A successful call counts as registered only when hajUID is present; otherwise,
                // and on any non-success result, the Hajj response is cleared to null.
                if (result.data.registerDetails.hajUID != null) {
                    _hajjResponse.value = result.data
                    if (result.data.hasTravelData()) {
                        // Runs in the same coroutine, so loadHajj does not return until travel
                        // loading has finished.
                        loadTravel(eidNo)
                    }
                } else {
                    _hajjResponse.value = null
                }
            }
            else -> _hajjResponse.value = null
        }
        setLoading(false)
    }

    /**
     * Load the travel state for this pilgrim.
     * Called after Hajj details are available.
     */
    suspend fun loadTravel(eidNo: String) {
        setLoading(true)
        // On any non-success result the previous travel value is replaced by null rather than
        // kept.
        when (val result = hajjRepo.fetchPayload(eidNo)) {
            is ApiResult.Success -> {
                _travelResponse.value = result.data
            }
            else -> _travelResponse.value = null
        }
        // When called from loadHajj this already marks Completed, and loadHajj then sets Completed
        // again.
        setLoading(false)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = if (loading) LoadState.Loading else LoadState.Completed
    }
}
