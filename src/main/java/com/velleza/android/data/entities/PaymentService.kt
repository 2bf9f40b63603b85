/*
 * Payment request and response shapes, grouped as nested data classes under one stateless object,
 * with no logic of their own. Every field is nullable, so callers must null-check whatever they
 * read.
 */
package com.velleza.android.data.entities

object PaymentService {
    /**
     * Everything defaults to null, so any subset of fields can be set by name.
     */
    data class InitiatePaymentPayload(
        val aid: Long? = null,
        val transactionRefNo: String? = null,
        val email: String? = null,
        val invoiceRef: List<Long>? = null,
        val totalAmount: Long? = null
    )

    /**
     * transactionAid and checkoutID have the same types as UpdatePaymentPayload's transactionAid
     * and checkOutID.
     */
    data class InitiatePaymentResponse(
        val isSuccess: Boolean? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null,
        val message: String? = null,
        val redirectUrl: String? = null,
        val transactionAid: Long? = null,
        val transactionRefNo: String? = null,
        val checkoutID: String? = null

    )

    /**
     * Only transactionAid has a default, so the other three must be passed explicitly, even as
     * null.
     */
    data class UpdatePaymentPayload(
        val transactionAid: Long? = null,
        val checkOutID: String?,
        val userID: String?,
        val userName: String?
    )

    data class UpdatePaymentResponse(
        val isSuccess: Boolean? = null,
        val errorCode: Long? = null,
        val message: String? = null,
        val errorDescription: String? = null,
        val paymentResponse: PaymentResponse? = null
    )

    /**
     * totalAmount is a String here, unlike the Long totalAmount in InitiatePaymentPayload.
     */
    data class PaymentResponse(
        val clientTransactionID: Long? = null,
        val checkoutID: String? = null,
        val checkoutStatus: String? = null,
        val orderStatus: Long? = null,
        val responseCode: String? = null,
        val errorMessage: String? = null,
        val totalAmount: String? = null,
        val urn: String? = null,
        val settlementDate: String? = null,
        val paymentDate: String? = null,
        val paymentMethod: String? = null,
    )
}
