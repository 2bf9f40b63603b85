/*
 * Sets the dashboard UI state from the first emitted user details and, for a signed-in user,
 * starts background fetches of linked services and the user profile. The fetches run in
 * viewModelScope and write to _ssoResult and _errorMessage, so they may finish after this function
 * returns, in either order.
 */
package com.velleza.android.ui.dashboard

import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

import com.velleza.android.data.entities.Sso
import kotlinx.coroutines.flow.firstOrNull

import androidx.lifecycle.viewModelScope

import com.velleza.android.util.EmptyResult

import kotlinx.coroutines.launch

suspend fun DashboardViewModel.loadDashboardStateCoroutine() {
    // UserDetailsState is returned straight away, and the fetches below update their flows later.
    // Without a signed-in user the screen goes to the login.
    _uiState.value = when (val result = ssoAuthUseCase.observeUserDetails().firstOrNull()) {

        is Sso.UserDetails -> {
            viewModelScope.launch {
                // The two inner launches run concurrently, so a slow account fetch does not delay
                // the profile fetch.
                viewModelScope.launch {
                    when(val result1 = ssoAuthUseCase.fetchAccountDetails()) {
                        is Success -> {
                            _ssoResult.value = (result1.data as Sso.UserCorporateServicesResponse).lstLinkedService
                        }

                        is ApiError2 -> EmptyResult

                        is Failure -> EmptyResult
                        is ApiResultUnknown -> EmptyResult
                        else -> {
                            // Only a result type matched by none of the branches above clears the
                            // list; error, failure and unknown results keep the last value.
                            _ssoResult.value = null
                            EmptyResult
                        }
                    }
                }
                viewModelScope.launch {
                    when(val result1 = ssoAuthUseCase.fetchUserProfile()) {
                        is Success -> {
                            // Profile data goes into _errorMessage and is kept or cleared under
                            // the same rules as the account fetch.
                            _errorMessage.value = result1.data
                        }

                        is ApiError2 -> EmptyResult

                        is Failure -> EmptyResult
                        is ApiResultUnknown -> EmptyResult
                        else -> {
                            _errorMessage.value = null
                            EmptyResult
                        }
                    }

                }
            }
            UserDetailsState(result)
        }

        else -> RetryState.INSTANCE
    }
}
