/*
 * Loads a user's payment history by EID through PaymentRepository and exposes it as a read-only
 * StateFlow. loadHistory raises the loading flag, maps every non-success result or thrown
 * exception to a null list, and clears the flag afterwards. Both mutators copy the current state,
 * so each changes one field and keeps the other.
 */
package com.velleza.android.ui.studentportal.paymenthistory

import com.velleza.android.data.entities.StudentPortal.PaymentHistory as PaymentTransaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import com.velleza.android.data.entities.Sso
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.data.repository.PaymentRepository

class PaymentHistoryViewModel(
    private val studentRepo: PaymentRepository
) : ViewModel() {

    /**
     * The state starts with no list and not loading.
     */
    private val _historyState = MutableStateFlow(PaymentHistoryState(null, false))
    val historyState = _historyState.asStateFlow()

    fun loadHistory(userDetails: Sso.UserDetails) {
        val eid = userDetails.eidNumber
        // A null or blank EID starts no work and leaves the state unchanged.
        if (!eid.isNullOrBlank()) {
            viewModelScope.launch {
                setLoading(true)

                try {
                    when (val result = studentRepo.getPaymentHistory(eid)) {
                        is Success ->
                            updateHistory(result.value)

                        is ApiError2 ->
                            updateHistory(null)

                        is Failure ->
                            updateHistory(null)

                        is ApiResultUnknown ->
                            updateHistory(null)
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so that clearing viewModelScope stops the coroutine
                    // instead of recording a failed load.
                    if (e is CancellationException) throw e
                    updateHistory(null)
                } finally {
                    // finally runs after success, error or cancellation, so the loading flag is
                    // reset on every path.
                    setLoading(false)
                }
            }
        }
    }
    fun updateHistory(history: List<PaymentTransaction>?) {
        _historyState.value = _historyState.value.copy(paymentHistory = history)
    }

    fun setLoading(loading: Boolean) {
        _historyState.value = _historyState.value.copy(isLoading = loading)
    }
}
