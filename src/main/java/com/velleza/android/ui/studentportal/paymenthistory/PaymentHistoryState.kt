/*
 * Holds the payment-history screen state: the transaction list, which is null when absent or
 * failed, and a loading flag.
 */
package com.velleza.android.ui.studentportal.paymenthistory

import com.velleza.android.data.entities.StudentPortal.PaymentHistory as PaymentTransaction

data class PaymentHistoryState(
    val paymentHistory: List<PaymentTransaction>?,
    val isLoading: Boolean
) {
    override fun toString(): String =
        "State(paymentHistory=$paymentHistory, isLoading=$isLoading)"
}
