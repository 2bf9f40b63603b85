/*
 * Registers a work permit for the form's Emirates ID under the account's organisation and the
 * signed-in user, and opens the OTP step with the stored response on success.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import com.velleza.android.util.UiState
import kotlinx.coroutines.flow.firstOrNull
import network.ApiResult

suspend fun IssueWorkPermitViewModel.SubmitWorkPermitAction() {
        setActionState(UiState.Loading, null)
        // The flag is set for the duration of the request and cleared in every branch of the
        // result.
        isEmployeeSelectedState.value = true
        employeeForm.run {
            val empIID = employeeEmiratesId.value
            val orgID = accountDetails.value?.orgID ?: 0L

            // firstOrNull waits for the first user emission. An empty flow or a null user gives ID
            // 0, just as missing account details give orgID 0.
            val userID = ssoAuthUseCase.observeUserDetails().firstOrNull()?.userAutoID ?: 0L
            when (val response =
                hajjOperatorRepository.registerWorkPermit(
                    empIID,
                    orgID,
                    userID
                )

            ) {
                is ApiResult.Success -> {
                    registerResponse.value = response.data
                    showOtp.value = true
                    isEmployeeSelectedState.value = false
                }
                is ApiResult.ApiError -> {
                    setActionState(
                        UiState.Error,
                        response.error.message
                    )
                    isEmployeeSelectedState.value = false
                }
                else -> {
                    setActionState(UiState.Error, null)
                    isEmployeeSelectedState.value = false
                }
            }
        }
    }
