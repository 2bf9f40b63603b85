/*
 * Immutable reference-data records (age groups, branches, genders, nations and cities) grouped
 * under one singleton object, using data classes for value equality and copying.
 */
package com.velleza.android.data.entities

object Master {
    data class AgeGroup(
        val langGroupID: Long,
        val description: String,
        val lang: String,
        val enabled: Any? = null,
    )

    /**
     * Only awBranchID must be given; every other text field falls back to an empty string, and
     * gpsUrl and qrCodeUrl fall back to null.
     */
    data class Branch(
        val awBranchID: Long,
        val branchName: String = "",
        val branchNameEn: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val managerName: String = "",
        val managerDesignation: String = "",
        val telephone: String = "",
        val fax: String = "",
        val email: String = "",
        val address: String = "",
        val brPrefix: String = "",
        val gpsUrl: String? = null,
        val qrCodeUrl: String? = null,
    )

    data class Gender(
        val genderTypeID: Long,
        val genderType: String,
    )

    data class Nation(
        val natAID: Long = 0L,
        val nationName: String = ""
    )

    /**
     * Coordinates are kept as strings, and cityAID is an Int rather than a Long.
     */
    data class NationCity(
        val cityAID: Int = 0,
        val cityName: String = "",
        val latitude: String = "",
        val longitude: String = "",
    )
}
