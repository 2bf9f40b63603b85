package com.velleza.android.data.entities

object Hajj {
    /**
     * Both fields are nullable with defaults, so an entry may arrive without its ID or its label.
     */
    data class CharitySalaryRange(
        val priceRangeID: Int? = null,
        val priceRange: String? = null
    )

    /**
     * Every field defaults to null, so a value missing from the response reads as null. Null-check
     * isSuccess and otpVerified rather than treating absence as false.
     */
    data class AddFamilyMemberResponse(
        val hajID: Long? = null,
        val hajUID: Long? = null,
        val nameAR: String? = null,
        val nameEn: String? = null,
        val mobile: String? = null,
        val statusID: String? = null,
        val photoAttId: Long? = null,
        val gender: String? = null,
        val seasonID: Long? = null,
        val name: String? = null,
        val accompanyPhoto: String? = null,
        val isSuccess: Boolean? = null,
        val errorMessage: String? = null,
        val hajjPreviousAccompanyID: Long? = null,
        val eidNumber: String? = null,
        val otp: Long? = null,
        val otpVerified: Boolean? = null,
        val entDate: String? = null
    )
}
