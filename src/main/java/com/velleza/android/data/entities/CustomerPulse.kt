/*
 * Groups a request payload and its response as Moshi-mapped data classes nested in one object,
 * with every field nullable and defaulting to null, so any subset of fields can be built or
 * decoded.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

/**
 * The object has no state and only serves as a namespace for the two classes.
 */
object CustomerPulse {
    data class RegisterTransactionPayload(
        val applicationReferenceNumber: String? = null,
        @Json(name = "main_service_linking_id") val mainServiceLinkingID: String? = null,
        @Json(name = "survey_linking_id") val surveyLinkingID: String? = null,
        @Json(name = "service_channel_linking_id") val serviceChannelLinkingID: String? = null,
        @Json(name = "sub_service_linking_id") val subServiceLinkingID: String? = null,
        @Json(name = "emirates_id") val emiratesID: String? = null,
        val name: String? = null,
        val email: String? = null,
        val mobile: String? = null,
        val gender: String? = null,
        @Json(name = "nationalityid") val nationalityId: String? = null,
        @Json(name = "user_id") val userID: String? = null,
        @Json(name = "fees_aed") val feesAed: String? = null,
    )

    /**
     * Response from Customer Pulse
     */
    data class RegisterTransactionResponse(
        val isSuccess: Boolean? = null,
        val cpTransactionEntry: String? = null,
        val token: String? = null,
        val title: String? = null,
    )
}
