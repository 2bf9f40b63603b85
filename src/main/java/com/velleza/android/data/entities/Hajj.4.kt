package com.velleza.android.data.entities

/**
 * Holds no state; it only groups these constants and the card type.
 */
class Hajj {
    object Constants {
        const val DefaultPageSize = 20L

        // Hajj locations
        const val Mecca = 1
        const val Madeena = 2

        // Madhabs
        const val MadhabOtherFiledId = 3

        // Gender
        const val CompanionGenderMale = "ذكر"
        /**
         * Male has two encodings: the code "M" here and the Arabic word above for companions, so
         * compare each gender value with the constant for its own source.
         */
        const val GenderMale = "M"

        // Relation
        const val RelationOtherFiledId = 15

        // OTP
        const val OTP_LENGTH = 6

        // Default Hajj operator sort
        const val DefaultHajjOperatorSort = 1
    }
    /**
     * Every field defaults to null, so an instance can be built with no arguments and each read
     * needs a null check.
     */
    data class EmployeeHajCard(

        val empAID: Long? = null,
        val hamlaID: Long? = null,
        val seasonID: Long? = null,
        val idCardNumber: String? = null,
        val hamlaName: String? = null,
        val fullName: String? = null,
        val nationality: String? = null,
        val ppNo: String? = null,
        val jobAtCompany: String? = null,
        val job: String? = null,
        val photoImage: String? = null,
        val qrCodeImage: String? = null,
        val statusID: Long? = null,
        val ksaPermitNo: String? = null,
        val eidNumber: String? = null,
        val gender: String? = null,
        val qrImage: String? = null,
        val cardBck: String? = null,
        val employeeCardUrl: String? = null,
        val employeeCardID: Long? = null

        )
}
