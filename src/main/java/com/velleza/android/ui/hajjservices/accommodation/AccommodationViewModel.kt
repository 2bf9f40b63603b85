/*
 * Holds the accommodation screen's state as flows the UI reads: a loading flag, the selected city
 * tab, and the latest hajj and travel responses. loadHajjDetails verifies the EID number. On a
 * success that has a hajj UID, it stores the response and, when that response has travel data,
 * fetches travel details with the same EID number. Every other outcome clears the hajj response.
 * Each loader sets loading before its call and clears it after. During the nested call, loading
 * therefore reads completed once the travel fetch ends, and the outer loader then sets completed
 * again.
 */
package com.velleza.android.ui.hajjservices.accommodation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.LoadState
import com.velleza.android.util.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.ApiResult
import app.data.repository.HajjRepository as HajjRepo
import app.data.repository.SettingsStore as UserPrefRepo
import app.auth.data.SurveyService as CustomerPulseUseCase
import app.auth.data.SsoSessionRepository as SsoAuthUseCase

@HiltViewModel
class AccommodationViewModel @Inject constructor(
    userPrefRepo: UserPrefRepo,
    val hajjRepo: HajjRepo,
    ssoAuthUseCase: SsoAuthUseCase,
    customerPulseUseCase: CustomerPulseUseCase,
    handle: SavedStateHandle
) : ViewModel() {
    val loadingState = MutableStateFlow(LoadState.Loading)
    val pendingTravel = MutableStateFlow<String?>(null)

    // Track which city tab is selected
    val selectedCity = MutableStateFlow(AccommodationTab.Makka)

    val _hajjResponse = MutableStateFlow<Hajj.HajjResponse?>(null)
    val hajjResponseFlow = _hajjResponse.asStateFlow()

    val _travelResponse = MutableStateFlow<Hajj.TravelResponse?>(null)
    val travelResponseFlow = _travelResponse.asStateFlow()

    val ssoFlow = ssoAuthUseCase.observeUserDetails()

    /**
     * Load the user's hajj details and, when they contain travel data, the travel details
     * @param eidNumber EID number of the user
     */
    suspend fun loadHajjDetails(eidNumber: String) {
        setLoading(true)

        when (val result = hajjRepo.verifyOtp(eidNumber)) {
            is ApiResult.Success -> {
                val response = result.data
                // Only a response with a non-null hajj UID is kept. A success without one is
                // handled like an error and clears any previously stored hajj response.
                if (response.registerDetails.hajUID != null) {
                    _hajjResponse.value = response
                    if (response.hasTravelData()) {
                        loadTravelDetails(eidNumber)
                    }
                } else {
                    _hajjResponse.value = null
                }
            }
            is ApiResult.ApiError2 -> {
                Logger.e("API Error: ${result.code}")
                _hajjResponse.value = null
            }
            is ApiResult.Failure -> {
                Logger.e("Exception: ${result.ex.message}")
                _hajjResponse.value = null
            }
            is ApiResult.ApiResultUnknown -> {
                Logger.e(result.msg.message)
                _hajjResponse.value = null
            }
        }

        setLoading(false)
    }

    /**
     * Load the user's travel details
     * @param hajjId EID number of the user
     */
    suspend fun loadTravelDetails(hajjId: String) {
        setLoading(true)

        // Any failure here clears only the travel response. The hajj response already stored by
        // loadHajjDetails stays in place.
        when (val result = hajjRepo.fetchPayload(hajjId)) {
            is ApiResult.Success -> {
                val response = result.data
                _travelResponse.value = response
            }
            is ApiResult.ApiError2 -> {
                Logger.e("API Error: ${result.code}")
                _travelResponse.value = null
            }
            is ApiResult.Failure -> {
                Logger.e("Exception: ${result.ex.message}")
                _travelResponse.value = null
            }
            is ApiResult.ApiResultUnknown -> {
                Logger.e(result.msg.message)
                _travelResponse.value = null
            }
        }

        setLoading(false)
    }

    /**
     * Set the Loading Visibility Status
     */
    fun setLoading(isLoading: Boolean) {
        // True maps to Loading and false to Completed. Because loadingState starts as Loading, the
        // screen reads as loading until the first loader finishes.
        loadingState.value = if (isLoading) LoadState.Loading else LoadState.Completed
    }
}
