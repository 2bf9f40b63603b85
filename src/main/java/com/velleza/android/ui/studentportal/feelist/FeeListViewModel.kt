package com.velleza.android.ui.studentportal.feelist

import androidx.lifecycle.ViewModel
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.data.repository.AlertStateHolder as AlertStateRepo
import app.data.repository.PaymentRepository
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.data.entities.PaymentService
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.AlertState
import com.velleza.android.util.Error as ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import network.ApiResult

/**
 * The student's pending dues, the ones ticked for payment, and the receipt and payment-page steps
 * of paying them.
 */
class FeeListViewModel(
    val paymentRepo: PaymentRepository,
    val alertStateRepo: AlertStateRepo,
    val authRepo: SsoAuthUseCase,
) : ViewModel() {

    val mutableUiState = MutableStateFlow(FeeListState())
    val uiState = mutableUiState.asStateFlow()

    /** Errors of the load and payment steps go to the app's alert. */
    val errorEvents = FlowCollector<AlertState> { alertStateRepo.setAlertState(it) }

    fun setLoading(isLoading: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(isLoading = isLoading)
    }

    fun setPendingDues(pendingDues: List<StudentPortal.PendingDueResponse>?) {
        mutableUiState.value = mutableUiState.value.copy(pendingDues = pendingDues)
    }

    /** A fresh list of dues starts with nothing ticked. */
    fun onDuesLoaded() {
        mutableUiState.value = mutableUiState.value.copy(selectedList = emptyList())
    }

    /** The total of the ticked dues, the amount the receipt is generated for. */
    fun referenceNumber(): Long = mutableUiState.value.selectedList.sumOf { it.totalAmount ?: 0L }

    companion object {
        /**
         * After the receipt: starts the payment for it and hands the encoded payment-page URL and
         * the transaction id to [callback]; otherwise the error goes to the alert.
         */
        @JvmStatic
        suspend fun handlePaymentResponse(
            viewModel: FeeListViewModel,
            result: ApiResult.Success<*>?,
            userDetails: Sso.UserDetails?,
            invoiceIds: List<Long>?,
            callback: Function2<Any?, Any?, Unit>?,
        ) {
            val receipt = result?.data as? StudentPortal.GenerateReceiptResponse ?: return
            val response = viewModel.paymentRepo.initiatePayment(
                userDetails?.email ?: "",
                invoiceIds ?: emptyList(),
                receipt.totalAmount,
                receipt.receiptNumber ?: "",
                receipt.aid,
            )
            when (response) {
                is ApiResult.Success -> {
                    if (response.data.isSuccess == true) {
                        @Suppress("UNCHECKED_CAST")
                        val url = withContext(Dispatchers.IO, RedirectUrlEncoder(response, null) as suspend CoroutineScope.() -> String)
                        callback?.invoke(url, response.data.transactionAid ?: 0L)
                    } else {
                        viewModel.errorEvents.emit(ErrorResult(response.data.errorDescription))
                    }
                }
                is ApiResult.ApiError -> {
                    val error = response.error as PaymentService.InitiatePaymentResponse?
                    viewModel.errorEvents.emit(ErrorResult(error?.errorDescription ?: error?.message))
                }
                is ApiResult.Failure -> viewModel.errorEvents.emit(ErrorResult(response.exception.message))
                is ApiResult.ApiResultUnknown -> viewModel.errorEvents.emit(ErrorResult(response.error.message))
            }
        }
    }
}
