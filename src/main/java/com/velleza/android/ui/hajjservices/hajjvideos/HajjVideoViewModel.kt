/*
 * Loads the Hajj video guide list from HajjRepository and exposes it, along with a load state and
 * an optional error message, as read-only StateFlows for the screen to collect. Loading starts
 * once from init in viewModelScope. loadVideos sets the state to Loading and replaces the list
 * only on a Success result. It then sets Completed whatever the result, so a failed fetch keeps
 * the list that was shown before.
 */
package com.velleza.android.ui.hajjservices.hajjvideos

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult.ApiResultUnknown
import network.ApiResult.ApiError
import network.ApiResult.Failure
import network.ApiResult.Success
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.auth.data.SurveyService

@HiltViewModel
class HajjVideoViewModel @Inject constructor(
    userPrefRepo: SettingsStore,
    private val hajjRepo: HajjRepository,
    ssoAuthUseCase: SsoAuthUseCase,
    customerPulseUseCase: SurveyService,
    handle: SavedStateHandle
) :
    ViewModel() {
    /**
     * Starts as Loading so the first composition shows the spinner before the init coroutine runs.
     */
    private val mutableLoadState = MutableStateFlow(LoadState.Loading)

    val loadState: StateFlow<LoadState> get() = mutableLoadState.asStateFlow()

    private val mutableErrorMessage = MutableStateFlow<String?>(null)

    val errorMessage: StateFlow<String?> get() = mutableErrorMessage.asStateFlow()

    /**
     * Empty until the first successful fetch; if it is still empty once loading ends, the screen
     * shows NoData.
     */
    private val mutableVideos = MutableStateFlow<List<Hajj.VideoGuide>>(listOf())

    val videos = mutableVideos.asStateFlow()

    init {
        viewModelScope.launch {
            loadVideos()
        }
    }

    suspend fun loadVideos() {
        mutableLoadState.value = LoadState.Loading
        when (val response = hajjRepo.fetchConfig()) {
            is Success -> {
                mutableVideos.value = response.result
            }

            // Failures leave the current list in place.
            is ApiError -> {}

            is Failure -> {}

            is ApiResultUnknown -> {}
        }
        // Every result branch reaches this line, so the state never stays Loading after the fetch
        // returns.
        mutableLoadState.value = LoadState.Completed
    }
}
