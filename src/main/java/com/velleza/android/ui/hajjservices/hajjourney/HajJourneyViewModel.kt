/*
 * Holds the Hajj journey screen's state: a loading flag and the pilgrim's Hajj registration,
 * fetched by Emirates ID number. loadHajjJourney wraps one repository call between Loading and
 * Completed and keeps the response only when it has a hajUID. loginAndFetchData hands a user
 * object to OpenJourneySuspend. That object either redirects to login, or waits for this load and
 * then reports the route. Screens read the registration through hajjDetailsFlow.
 */
package com.velleza.android.ui.hajjservices.hajjourney

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.Sso
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.ApiResult
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore
import app.auth.data.SurveyService as CustomerPulseUseCase
import app.auth.data.SsoSessionRepository as SsoRepository

/**
 * loginAndFetchData casts its user with as?, so null or any object that is not Sso.UserDetails
 * leads to the login redirect. The app bar state built by OpenJourneySuspend is dropped, and
 * onComposing receives serviceRoute instead.
 */
class HajJourneyViewModel(
    userPrefRepo: SettingsStore,
    private val hajjRepo: HajjRepository,
    ssoAuthUseCase: SsoRepository,
    customerPulseUseCase: CustomerPulseUseCase,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * Begins as Loading. loadHajjJourney sets Loading and then Completed around each fetch, and
     * clearError sets Completed.
     */
    val loadingState = MutableStateFlow<LoadState>(LoadState.Loading)

    val userDetailsFlow = ssoAuthUseCase.observeUserDetails()

    val hajjDetails = MutableStateFlow<String?>(null)

    /**
     * Backs hajjDetailsFlow. Null means nothing has loaded yet, the response had no hajUID, or the
     * call failed.
     */
    val hajjDetailsState = MutableStateFlow<Hajj.HajjResponse?>(null)
    val hajjDetailsFlow: StateFlow<Hajj.HajjResponse?> = hajjDetailsState.asStateFlow()

    suspend fun loadHajjJourney(eidNumber: String) {
        loadingState.value = LoadState.Loading
        when (val result = hajjRepo.verifyOtp(eidNumber)) {
            is ApiResult.Success -> {
                // With a null hajUID the let is skipped and run clears the state, so a response
                // without a Hajj ID is treated the same as a failure.
                result.data.registerDetails.hajUID?.let { hajjUID ->
                    hajjDetailsState.value = result.data
                } ?: run {
                    hajjDetailsState.value = null
                }
            }

            is ApiResult.ApiError -> hajjDetailsState.value = null
            is ApiResult.Failure -> {
                result.exception.message
                hajjDetailsState.value = null
            }

            is ApiResult.ApiResultUnknown -> {
                result.exception.message
                hajjDetailsState.value = null
            }
        }
        // Runs after each result branch, so an error result still ends the loading state.
        loadingState.value = LoadState.Completed
    }

    /** Dismisses the error alert. */
    fun clearError() {
        loadingState.value = LoadState.Completed
    }

    /**
     * Asks for sign-in (with a goto back to the journey) when [userDetails] is no signed-in user
     * with an Emirates ID; otherwise loads the pilgrim's Hajj details and then reports
     * [serviceRoute] to [onComposing].
     */
    suspend fun loginAndFetchData(
        userDetails: Any?,
        serviceRoute: String,
        onRouteClick: (String) -> Unit,
        onComposing: (String?) -> Unit,
    ) = OpenJourneySuspend(this, { onComposing(serviceRoute) }, onRouteClick, mutableStateOf(userDetails as? Sso.UserDetails))
        .invoke(CoroutineScope(coroutineContext))
}
