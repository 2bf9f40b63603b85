/*
 * Loads registration details for a national ID through the repository's verifyOtp call. It
 * publishes the details, the full response and a progress value from statusCategory into the view
 * model's state. setLoggedIn brackets the work: it is set true first and false in the finally
 * block, so it is reset after success, failure or exception.
 */
package com.velleza.android.ui.hajj.dashboard

import com.velleza.android.util.EmptyResult
import network.ApiResult

internal class LoadHajjDetailsJob(
    private val viewModel: HajjDashboardViewModel,
    private val nationalId: String
) {
    suspend fun run() {
        viewModel.setLoggedIn(true)
        // The inner try deals with results and exceptions. The outer try exists so the finally
        // block resets the flag.
        try {
            try {
                val result = viewModel.hajjRepo.verifyOtp(nationalId)
                when (result) {
                    is ApiResult.Success -> {
                        viewModel._registerDetails.value = result.data.registerDetails
                        viewModel._hajjResponse.value = result.data
                        // statusCategory receives the view model and the new details, and its
                        // result becomes _progress. progress is read back after that.
                        viewModel._progress.value = HajjDashboardViewModel.statusCategory(viewModel,
                            result.data.registerDetails
                        )
                        viewModel.progress.value.toInt()
                    }
                    is ApiResult.ApiError -> {
                        result.javaClass
                        // Every non-success result clears the details. An exception thrown instead
                        // clears them as well.
                        viewModel._registerDetails.value = null
                    }
                    is ApiResult.Failure -> {
                        EmptyResult
                        result.exception.message
                        viewModel._registerDetails.value = null
                    }
                    is ApiResult.Unknown -> {
                        EmptyResult
                        result.exception.message
                        viewModel._registerDetails.value = null
                    }
                }
            } catch (e: Exception) {
                EmptyResult
                e.message
                viewModel._registerDetails.value = null
            }
        } finally {
            viewModel.setLoggedIn(false)
        }
    }
}
