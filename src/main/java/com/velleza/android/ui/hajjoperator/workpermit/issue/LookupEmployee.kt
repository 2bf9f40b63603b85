/*
 * Looks up one employee by ID for the signed-in organization and fills the work permit form from
 * the result. The form is emptied first, and the repository result then decides between filling
 * the form and showing an error message. The finally block switches processing off on every path.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import com.velleza.android.util.UiState
import network.ApiResult
import kotlin.coroutines.cancellation.CancellationException

suspend fun LookupEmployee(viewModel: IssueWorkPermitViewModel, employeeId : String) {
    // The form is cleared before the lookup, so a failed or empty result leaves no data from a
    // previous employee.
    viewModel.setProcessing(true)
    viewModel.clearForm()
    viewModel.resetForm()

    try {
        val accountDetails = viewModel.employeeForm.accountDetails.value
        val orgId = accountDetails?.orgID

        // --- Input validation ---
        if (employeeId.isNotBlank() && orgId != null) {
            // --- Call API using ViewModel repository ---
            when (val result = viewModel.hajjOperatorRepository.getEmployeeDetails(orgId, employeeId)) {
                is ApiResult.Success -> {
                    val employee = result.data.employee
                    // A success with no employee leaves the form empty and sets no error state.
                    if (employee != null) {
                        viewModel.employeeForm.employee.value = employee
                        viewModel.populateEmployeeForm(employee)
                    }
                }

                is ApiResult.ApiError -> {
                    viewModel.employeeForm.employee.value = null
                    // The message comes from the error body's title and is null when there is no
                    // body.
                    viewModel.setActionState(UiState.Error, result.data?.title)
                }
                is ApiResult.Failure -> {
                    // A failure clears the employee and sets an error state for the user.
                    viewModel.employeeForm.employee.value = null
                    viewModel.setActionState(UiState.Error, result.exception.message)
                }
                is ApiResult.ApiErrorRaw -> {
                    viewModel.employeeForm.employee.value = null
                    viewModel.setActionState(UiState.Error, result.exception.message)
                }
            }
        } else {
            viewModel.setActionState(UiState.Error, "Invalid emirates ID number or organization")
            viewModel.setProcessing(false)
        }

    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of showing an error.
        if (e is CancellationException) throw e
        viewModel.setActionState(UiState.Error, e.message)
    } finally {
        viewModel.setProcessing(false)
    }
}
