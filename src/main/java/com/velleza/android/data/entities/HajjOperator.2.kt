package com.velleza.android.data.entities

/**
 * Holds no state and only groups nested types, which are named as
 * HajjOperator.AnnouncementPermitListItem. The nested class is not inner, so it needs no
 * HajjOperator instance, and its all-null defaults allow a no-argument constructor.
 */
class HajjOperator {
    // Fields of an announcement permit entry.
    data class AnnouncementPermitListItem(

        val advertisementAID: Long? = null,
        val hamlaID: Long? = null,
        val hamlaName: String? = null,
        val advertisementTypeID: Long? = null,
        val advertisementTypeName: String? = null,
        val advertisementText: String? = null,
        val advertisementFilePath: Any? = null,
        val advertisementRealFileName: String? = null,
        val advertisementMediaTypeID: Long? = null,
        val publishingCompany: String? = null,
        val otherPublishingMedia: String? = null,
        val remarkByHamla: String? = null,
        val statusID: Long? = null,
        val applicationStatus: String? = null,
        val applicationDate: String? = null,
        val advertisementStartDate: String? = null,
        val advertisementEndDate: String? = null,
        val ssoUserID: Any? = null,
        val source: Any? = null,
        val editAllowed: Boolean? = null,
        val referenceNumber: String? = null
    )
}
