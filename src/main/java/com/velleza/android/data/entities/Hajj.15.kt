package com.velleza.android.data.entities

/**
 * Has no members of its own and serves only to group the nested registration type under Hajj.
 */
class Hajj {
    /**
     * Every field is a private val with no accessor, so other Kotlin code can neither read nor
     * change it after construction; reading one from outside takes reflection. Not a data class,
     * so equals, hashCode and toString are not generated, and two instances with the same values
     * still compare unequal. Six parameters (madhabID, regSource, vaccinationFileUrl,
     * splNeedCertificateUrl, relativePhotoAttID, accompanyPhoto) have no default and must always
     * be passed, even as null. Because they come after dozens of defaulted parameters, callers
     * need named arguments to skip the earlier ones. Most defaults are null, with three
     * exceptions: isCharityRegistration is non-null and defaults to false, isIncomeUnderCharity
     * defaults to false, and isDisabled defaults to true, so leaving it out marks the record as
     * disabled rather than unknown.
     */
    class RegisterDetails(
        private val hajID: Long? = null,
        private val hajUID: Long? = null,
        private val nationalityTypeID: Int? = null,
        private val seasonID: Int? = null,
        private val photoAttID: Int? = null,

        private val firstNameAr: String? = null,
        private val secondNameAr: String? = null,
        private val thirdNameAr: String? = null,
        private val lastNameAr: String? = null,
        private val nameAR: String? = null,
        private val firstNameEn: String? = null,
        private val secondNameEn: String? = null,
        private val thirdNameEn: String? = null,
        private val lastNameEn: String? = null,
        private val nameEn: String? = null,
        private val gender: String? = null,
        private val nationalityID: Int? = null,
        private val nationality: String? = null,
        private val dob: String? = null,
        private val pob: String? = null,
        private val matStatusID: Int? = null,

        private val mobile: String? = null,
        private val otherPhone: String? = null,
        private val madhab: String? = null,
        private val address: String? = null,
        private val cityID: Int? = null,
        private val ppNo: String? = null,
        private val ppIssueDate: String? = null,
        private val ppExpDate: String? = null,
        private val ppIssuePlace: String? = null,
        private val eidNumber: String? = null,
        private val eidExpDate: String? = null,
        private val uidNumber: String? = null,
        private val edbaraNo: String? = null,
        private val hajjB4: Boolean? = null,
        private val numberOfHaj: Int? = null,

        private val lastHajjYearID: Int? = null,
        private val relativeID: Int? = null,
        private val relationID: String? = null,

        private val splNeedCertificateID: Int? = null,
        private val statusID: Int? = null,
        private val ssoUid: Int? = null,
        private val ssoUserName: String? = null,
        private val selectedReservTypeID: Int? = null,
        private val reservationNo: Int? = null,
        private val otp: Int? = null,
        private val needAccompany: Boolean? = null,
        private val reasonForAccompanyID: Int? = null,
        private val email: String? = null,
        private val splNeedHajID: Int? = null,
        private val entDate: String? = null,
        private val hNameAr: String? = null,

        private val areaNameAr: String? = null,
        private val cityName: String? = null,
        private val matStatus: String? = null,
        private val applicationStatus: String? = null,
        private val hamlaName: String? = null,
        private val roomPrice:  Double? = null,
        private val totalPrice:  Double? = null,

        private val packageID: Int? = null,
        private val pUserID: Int? = null,


        private val eidNationalityAr: String? = null,
        private val eidNationalityEn: String? = null,
        private val eidCityAr: String? = null,
        private val eidCityEn: String? = null,
        private val emirateName: String? = null,
        private val remarks: String? = null,
        private val awqafRemarks: String? = null,
        private val hlCityName: String? = null,
        private val hlCityNameEn: String? = null,
        private val branchName: String? = null,
        private val mapURL: String? = null,

        private val isEdited: Boolean? = null,
        private val roomDetailsID: Int? = null,
        private val familyNumber: Long? = null,
        private val hlCityID: Int? = null,
        private val hlAreaID: Int? = null,
        private val hospitalID: Int? = null,
        private val vaccinationFileID: Int? = null,
        private val packageName: String? = null,
        private val relativeHajUID: Int? = null,
        private val relativeFullNameAr: String? = null,
        private val relativePhone:  String? = null,

        private val hajPhoto: String? = null,
        private val vaccinationFile: String? = null,

        private val madhabID: Int?,
        private val regSource: String?,
        private val vaccinationFileUrl: String?,
        private val splNeedCertificateUrl: String?,
        private val relativePhotoAttID: Int?,
        private val accompanyPhoto: String?,
        private val needMahram:Boolean? = null,
        private val accompanyRelation: String? = null,
        private val otherAccompaniedType: String? = null,

        private val hajContractID: Long?= null,

        private val salaryCertificate: String? = null,
        private val salaryCertificateUrl: String? = null,
        private val charitySalaryCertificateID: Long?= null,
        private val charityFamilyMemberCount: Int? = null,
        private val charitySalaryRangeID: Int? = null,


        private val isCharityRegistration :Boolean = false,
        private val isDisabled:Boolean? = true,

        private val disabilityTypeID:Int? = null,
        private val isIncomeUnderCharity:Boolean? = false,
        private val typeTitleAr:String? = null,
        private val typeTitleEn:String? = null,
    )
}
