/*
 * Immutable UI state for the student payment screen: receipt visibility, payment outcome, the
 * payment response and a loading flag.
 */
package com.velleza.android.ui.studentportal.feelist

import com.velleza.android.data.entities.PaymentService

data class StudentPaymentState(
    val showReceipt: Boolean = false,
    val isPaymentSuccess: Boolean = false,
    val paymentResponse: PaymentService.PaymentResponse? = null,
    val isLoading: Boolean = false,
)
