/*
 * Donation holds the data shapes for a donation flow: a project with Arabic and English text,
 * mobile images and amount arithmetic, the payload sent to start a payment, and the responses for
 * starting and updating one. Project's language accessors read the Arabic fields only for
 * Language.Arabic and the English fields for any other value. Every response field defaults to
 * null, so any of them may be absent.
 */
package com.velleza.android.data.entities

import com.velleza.android.util.Language

object Donation {
    data class Project(
        val prjAID: Long? = null,
        val prjTitleAr: String? = null,
        val prjTitleEn: String? = null,
        val imageUrlAr: String? = null,
        val imageUrlEn: String? = null,
        val imageUrlArMobile: String? = null,
        val imageUrlEnMobile: String? = null,
        val prjDescriptionAr: String? = null,
        val prjDescriptionEn: String? = null,
        val slug: String? = null,
        val prjStartDate: String? = null,
        val prjEndDate: String? = null,
        val targetAmount: Float? = null,
        val achievedAmount: Float? = null,
        val isActive: Boolean? = null,
        val percentage: Float? = null,
        val quickAmounts: List<String>? = null
    ) {
        /**
         * Falls back to an empty string when the chosen language's description is null, without
         * trying the other language.
         */
        fun desc(lang: Language) = (if (lang == Language.Arabic) prjDescriptionAr else prjDescriptionEn) ?: ""

        fun title(lang: Language) = (if (lang == Language.Arabic) prjTitleAr else prjTitleEn) ?: ""

        /**
         * Unlike title and desc, this returns null when that language's mobile image is missing;
         * the non-mobile imageUrl fields are never read here.
         */
        fun image(lang: Language) = if (lang == Language.Arabic) imageUrlArMobile else imageUrlEnMobile

        // Returns the achieved amount plus the given amount; missing or unparsable values count as 0.
        fun addAchievedAmount(amount: String) = (achievedAmount?.toDouble() ?: 0.0) + (amount.toDoubleOrNull() ?: 0.0)

        /**
         * Missing target or achieved amounts count as 0, so a null target with 300 achieved gives
         * -300; the result is not clamped at zero.
         */
        fun remainingAmount() = (targetAmount?.toDouble() ?: 0.0) - (achievedAmount?.toDouble() ?: 0.0)
    }

    /**
     * Only source has a default; tcAccepted and all other fields must be supplied by the caller.
     */
    data class InitiatePaymentPayload(
        val fullName: String,
        val mobileNumber: String,
        val email: String,
        val projectId: Long,
        val totalAmount: String,
        val ssoUserId: Long,
        val source: String = "ANDROID",
        val tcAccepted: Boolean
    )

    data class InitiatePaymentResponse(
        val isSuccess: Boolean? = null,
        val errorCode: String? = null,
        val errorDescription: String? = null,
        val message: String? = null,
        val redirectUrl: String? = null,
        val clientTransactionID: Long? = null,
        val checkoutID: String? = null,
    )

    data class UpdatePaymentResponse(
        val isSuccess: Boolean? = null,
        val errorCode: String? = null,
        val errorDescription: String? = null,
        val message: String? = null,
        val clientTransactionID: Long? = null,
        val checkoutID: String? = null,
        val checkoutStatus: String? = null,
        val orderStatus: String? = null,
        val responseCode: String? = null,
        val errorMessage: String? = null,
        val urn: String? = null,
        val totalAmount: String? = null,
        val settlementDate: String? = null,
        val paymentDate: String? = null,
        val paymentMethod: String? = null,
        val downloadLink: String? = null
    )
}
