package com.velleza.android.data.entities

/**
 * Hajj has no members of its own, so it only groups nested types such as this payload under one
 * name.
 */
class Hajj {
    /**
     * Every field except regSource must be passed, since only regSource has a default ("ANDROID");
     * equals and copy cover all constructor fields.
     */
    data class CompleteRegistrationPayload(
        val seasonID: Int,
        val mobile: String,
        val otherPhone: String,
        val madhab: String,
        val ppNo: String,
        val ppIssueDate: String,
        val ppExpDate: String,
        val eidNumber: String,
        val uidNumber: String,
        val hajjB4: Boolean,
        val lastHajjYearID: Long,
        val relativeID: Long,
        val relationID: Int,
        val splNeedCertificateID: Int,
        val needAccompany: Boolean,
        val reasonForAccompanyID: Int,
        val accompanyRelation: String,
        val otherAccompaniedType: String,
        val email: String,
        val splNeedHajID: Long,
        val familyNumber: Long,
        val regSource: String = "ANDROID",
        val pob: String,
        val ppIssuePlace: String,
        val needMahram: Boolean,
        val splNeedCertificate: String,
        val vaccinationFile: String,
        val salaryCertificate: String,
        val charitySalaryCertificateID: Long,
        val charityFamilyMemberCount: Int,
        val charitySalaryRangeID: Int,
        val isCharityRegistration: Boolean,
    )
}
