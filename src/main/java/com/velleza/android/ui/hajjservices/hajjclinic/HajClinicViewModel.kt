/*
 * Loads a pilgrim's Hajj registration from the repository by id and publishes it as a read-only
 * state flow, which holds null whenever no registration comes back. Callers run the suspending
 * loadHajjDetails in a coroutine. It marks loading, awaits the repository, then stores or clears
 * the response before marking completion.
 */
package com.velleza.android.ui.hajjservices.hajjclinic

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.SurveyService
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore as UserPrefRepository
import network.ApiResult.ApiError2
import network.ApiResult
import network.ApiResult.ApiResultUnknown
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HajClinicViewModel(
    userPrefRepo: UserPrefRepository,
    private val hajjRepo: HajjRepository,
    ssoAuthUseCase: SsoRepository,
    customerPulseUseCase: SurveyService,
    handle: SavedStateHandle
) : ViewModel() {

    private val _loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Loading)

    val registerState = MutableStateFlow(null)

    private val _hajjResponse = MutableStateFlow<Hajj.HajjResponse?>(null)
    val hajjResponseState = _hajjResponse.asStateFlow()


    val _ssoLoginDetail = ssoAuthUseCase.observeUserDetails()

    suspend fun loadHajjDetails(payRegId: String) {
        _loadState.value = LoadState.Loading
        val apiResult = hajjRepo.verifyOtp(payRegId)
        // Every branch other than a success with a registration sets the response to null, so an
        // earlier registration does not stay shown after a failed reload.
        when (apiResult) {
            is ApiResult.Success<*> -> {
                // The cast expects a success to carry a HajjResponse; any other payload throws
                // here.
                val result = apiResult.data as Hajj.HajjResponse
                val hajjDetails = result.registerDetails
                // Only keep the response when a registration exists
                if (hajjDetails.hajUID != null) {
                    _hajjResponse.value =
                        result
                } else {
                    _hajjResponse.value = null
                }
            }
            is ApiError2 -> {
                _hajjResponse.value = null
            }
            is ApiResult.Failure -> {
                _hajjResponse.value = null
            }
            is ApiResultUnknown -> {
                _hajjResponse.value = null
            }
        }
        // This runs after every branch, failures included, but is skipped if an exception escapes.
        _loadState.value = LoadState.Completed
    }
}
