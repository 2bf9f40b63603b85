/*
 * Groups four data classes that only hold checkout and update values, with no logic or shared
 * state.
 */
package com.velleza.android.data.entities

object Payment {
    /**
     * source defaults to ANDROID when omitted.
     */
    data class CheckoutPayload(
        val serviceID: Int,
        val hamlaID: Long,
        val documentID: Long,
        val quantity: Int,
        val totalAmount: Int,
        val clientSecrets: String,
        val source: String = "ANDROID"
    )

    /**
     * Only isSuccess is required; the other fields default to null.
     */
    data class CheckoutResponse(
        val aid: Long? = null,
        val isSuccess: Boolean,
        val message: String? = null,
        val errorDesc: String? = null,
        val statusCode: Long? = null,
        val redirectUrl: String? = null
    )

    /**
     * Every field is a nullable String, unlike the numeric ids in CheckoutPayload.
     */
    data class HajjOperatorUpdatePayload(
        val transactionID: String? = null,
        val checkOutID: String? = null,
        val hamlaID: String? = null,
        val documentID: String? = null,
        val clientSecrets: String? = null
    )

    /**
     * Only isSuccess lacks a default.
     */
    data class HamlaUpdateResponse(
        val isSuccess: Boolean,
        val responseCode: String? = null,
        val errorDesc: String? = null,
        val checkoutStatus: String? = null,
    )
}
