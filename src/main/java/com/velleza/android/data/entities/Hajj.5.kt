package com.velleza.android.data.entities

class Hajj {
    /**
     * Every field defaults to null, which also gives Kotlin a no-argument constructor; readers
     * must handle any field being absent.
     */
    data class FamilyMember(
        val familyMembersID: Long? = null,
        val hajID: Long? = null,
        val memberHajID: Long? = null,
        val hajUID: Long? = null,
        val mobile: String? = null,
        val nameAR: String? = null,
        val nameEn: String? = null,
        val gender: String? = null,
        val entDate: String? = null,
        val memberType: Int? = null,
        val memberTypeName: String? = null,
        val applicationStatus: String? = null,
        val applicationStatusEng: String? = null,
        val familyNumber: Long? = null,
        val name: String? = null,
    )

    /**
     * source defaults to "ANDROID", so callers pass only the user ID and remark.
     */
    data class FeedbackPayload(val ssoUserID: Long, val remark: String, val source: String = "ANDROID")

    /**
     * isSuccess may be null, so null is neither true nor false here.
     */
    data class FeedbackResponse(
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val id: Long? = null,
        val refnumber: String? = null,
    )
}
