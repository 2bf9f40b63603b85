/*
 * Submits the selected dues for receipt generation. It reads the current user, collects invoice
 * IDs from selectedList, and asks the payment repository for a receipt. A confirmed success goes
 * to FeeListViewModel.handlePaymentResponse, and every other outcome emits an error event. Loading
 * is raised at the start and lowered in finally on every path, including the early authentication
 * return.
 */
package com.velleza.android.ui.studentportal.feelist

import network.ApiResult as Result
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.ui.khutba.KhutbaFunction2Wrapper
import com.velleza.android.util.EmptyResult
import com.velleza.android.util.Error as ErrorResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull

internal class PayFeesCoroutine(
    private val viewModel: FeeListViewModel,
    private val khutbaHost: KhutbaFunction2Wrapper,
) {

    suspend operator fun invoke() {
        viewModel.setLoading(true)
        try {
            val userDetails = viewModel.authRepo.observeUserDetails().firstOrNull()
            // A missing user and a missing userAutoID both become 0, which the next check treats
            // as not authenticated.
            val userId = userDetails?.userAutoID ?: 0L

            if (userId == 0L) {
                viewModel.setLoading(false)
                viewModel.errorEvents.emit(ErrorResult("Authentication failed"))
                return
            }

            // Multiple invoice IDs can be sent in the list
            val invoiceIds = viewModel.mutableUiState.value.selectedList.map { it.invoiceAid ?: 0L }
            val referenceNumer = viewModel.referenceNumber()
            val result = viewModel.paymentRepo.generateReceipt(userId, invoiceIds, referenceNumer)

            when (result) {
                is Result.Success -> {
                    // A transport-level success still counts as a failure unless the body's
                    // isSuccess is exactly true; null counts as failure.
                    if (result.data.isSuccess == true) {
                        FeeListViewModel.handlePaymentResponse(
                            viewModel,
                            result,
                            userDetails,
                            invoiceIds,
                            khutbaHost
                        )
                    } else {
                        viewModel.errorEvents.emit(ErrorResult(result.data.errorDescription))
                    }
                }

                is Result.ApiError -> {
                    EmptyResult
                    // A null error body yields an error event carrying a null message.
                    val error = result.error as ErrorResponse?
                    error?.message
                    viewModel.errorEvents.emit(ErrorResult(error?.message))
                }

                is Result.Failure -> {
                    EmptyResult
                    result.throwable.message
                    viewModel.errorEvents.emit(ErrorResult(result.throwable.message))
                }

                is Result.ApiResultUnknown -> {
                    EmptyResult
                    result.throwable.message
                    viewModel.errorEvents.emit(ErrorResult(result.throwable.message))
                }
            }
        } catch (e: Exception) {
            // An exception here emits an error event unless the coroutine was cancelled.
            EmptyResult
            e.message
            if (e !is CancellationException) {
                viewModel.errorEvents.emit(ErrorResult(e.message))
            }
        } finally {
            viewModel.setLoading(false)
        }
    }
}
