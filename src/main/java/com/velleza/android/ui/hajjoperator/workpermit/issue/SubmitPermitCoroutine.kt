/*
 * Reads the OTP, Emirates ID and organisation ID from employeeForm and checks them with
 * validateEmployeeOtp. Only a Success whose isSuccess is true sets isSaving; every other outcome
 * reports UiState.Error through setActionState with whatever message the result carries.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import com.velleza.android.util.UiState
import network.ApiResult

// Sends the work-permit request and updates the form state with the result.
suspend fun IssueWorkPermitViewModel.submitPermit() {
    val otp: String
    val eid: String
    val orgID: Long
    otp = employeeForm.otp.value
    eid = employeeForm.employeeEmiratesId.value
    // Without account details, the request goes out with orgID 0.
    orgID = employeeForm.accountDetails.value?.orgID ?: 0L
    when (val apiResult = hajjOperatorRepository.validateEmployeeOtp(orgID, otp, eid)) {
        is ApiResult.Success -> {
            // A null isSuccess counts as failure.
            if (apiResult.data.isSuccess == true) {
                isSaving.value = true
                employeeForm.employeeEmiratesId.value = eid
            } else {
                isSaving.value = false
                setActionState(UiState.Error, apiResult.data.title)
            }
        }

        is ApiResult.ApiError -> {
            setActionState(UiState.Error, apiResult.errorResponse.title)
        }

        is ApiResult.NetworkError -> {
            setActionState(UiState.Error, null)
        }

        is ApiResult.ApiResultUnknown -> {
            setActionState(UiState.Error, apiResult.exception.message)
        }
    }
}
