package com.velleza.android.data.entities

class Hajj {
    /**
     * Every field is nullable and defaults to null, so any subset may be set.
     */
    data class CommitteeRequest(
        val applAID: Long? = null,
        val seasonID: Long? = null,
        val hajID: Long? = null,
        val eidNumber: String? = null,
        val accompanyMobile: String? = null,
        val committeeApplRemarks: String? = null,
        val committeeApplStatus: String? = null,
        val committeeApplicationType: String? = null,
        val committeeApplEntDate: String? = null
    )

    /**
     * Every field except source is required and non-null; source defaults to "ANDROID".
     */
    data class CommitteeRequestPayload(
        val hajID: Long,
        val requestType: Int,
        val hajUID: Long,
        val eidNumber: String,
        val mobile: String,
        val remark: String,
        val source: String = "ANDROID"
    )

    /**
     * A nested data class named Companion, not a companion object; Hajj.Companion refers to this
     * type.
     */
    data class Companion(
        val relativeID: Long?,
        val hajUID: Long?,
        val nameAR: String?,
        val nameEn: String?,
        val mobile: String?,
        val photoAttID: Int?,
        val gender: String?,
        val accompanyPhoto: String?
    )
}
