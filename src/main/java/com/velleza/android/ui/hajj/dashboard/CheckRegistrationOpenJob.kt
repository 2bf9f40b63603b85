/*
 * Fetches registration details for a national ID through the view model's repository. On success
 * it copies the response's success flag into _loading and its message into _message. Any other
 * result or exception leaves both unchanged.
 */
package com.velleza.android.ui.hajj.dashboard

import com.velleza.android.util.EmptyResult
import network.ApiResult

internal class CheckRegistrationOpenJob(
    private val viewModel: HajjDashboardViewModel,
    private val nationalId: String
) {
    suspend fun run() {
        try {
            val result = viewModel.hajjRepo.fetchDetails(nationalId)
            when (result) {
                is ApiResult.Success -> {
                    // A successful call whose response reports isSuccess false still sets _loading
                    // to false.
                    viewModel._loading.value = result.data.isSuccess
                    viewModel._message.value = result.data.message
                }
                is ApiResult.ApiError -> { result.javaClass }
                is ApiResult.Failure -> {
                    EmptyResult
                    result.exception.message
                }
                is ApiResult.Unknown -> {
                    EmptyResult
                    result.exception.message
                }
            }
        } catch (e: Exception) {
            EmptyResult
        }
    }
}
