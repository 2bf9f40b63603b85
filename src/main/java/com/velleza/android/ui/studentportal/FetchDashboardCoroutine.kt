package com.velleza.android.ui.studentportal

import network.ApiResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Coroutine responsible for fetching student portal dashboard data.
 *
 * This function:
 * - Shows the loading state while the request is in progress.
 * - Fetches portal data for the given EID number.
 * - Updates the dashboard response only when the API indicates success.
 * - Clears the dashboard response when the request fails.
 * - Hides the loading state after completion or failure.
 *
 */
suspend fun fetchDashboard(
    viewModel: StudentDashboardViewModel,
    eidNumber: String
) {
    viewModel.setLoading(true)

    try {
        when (val result = viewModel.studentRepo.validateStudentUser(eidNumber)) {
            is ApiResult.Success -> {
                // isSuccess is nullable; only an explicit true keeps the data, so null or false
                // clears it.
                if (result.data.isSuccess == true) {
                    viewModel.updateResponse(result.data)
                } else {
                    viewModel.updateResponse(null)
                }
            }

            is ApiResult.ApiError2 -> {
                viewModel.updateResponse(null)
            }

            is ApiResult.ApiResultUnknown -> {
                result.error.message
                viewModel.updateResponse(null)
            }

            is ApiResult.Failure -> {
                result.error.message
                viewModel.updateResponse(null)
            }
        }
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        viewModel.updateResponse(null)
    } finally {
        // Runs after success, error, exception or cancellation, so isLoading always returns to
        // false.
        viewModel.setLoading(false)
    }
}
