package com.velleza.android.data.entities

object HajjOperator {
    /**
     * Single-letter codes marking main versus branch offices.
     */
    const val MainOffice = "M"
    const val BranchOffice = "B"

    /**
     * Every field but source may be null; source is never null and is "ANDROID" unless a caller
     * passes another value.
     */
    data class AdvertisementDetails(
        val advertisementAID: Long? = null,
        val hamlaID: Long? = null,
        val advertisementTypeID: Long? = null,
        val advertisementText: String? = null,
        val advertisementFilePath: String? = null,
        val advertisementFileUrl: String? = null,
        val advertisementMediaTypeID: Long? = null,
        val publishingCompany: String? = null,
        val otherPublishingMedia: String? = null,
        val remarkByHamla: String? = null,
        val ssoUserID: Long? = null,
        val source: String = "ANDROID",
        val statusID: Long? = null,
        val editAllowed: Boolean? = null
    )

    /**
     * Either list may be null rather than empty, so readers must handle both cases.
     */
    data class AdvertisementMaster(
        val mediaTypes: List<MediaType>? = null,
        val advertisementTypes: List<AdvertisementType>? = null
    )

    data class AdvertisementType(
        val advertisementTypeID: Long? = null,
        val advertisementTypeName: String? = null
    )

}
