package com.velleza.android.data.entities

/**
 * Holds only nested data classes and has no state of its own, so it serves purely as a namespace
 * for these types.
 */
class Hajj {

    /**
     * Every field is nullable and defaults to null, so RegisterDetails() with no arguments is
     * valid and any subset can be filled. The one exception is isCharityRegistration, which is
     * non-null, defaults to false, and is the only property readable from outside. All the others
     * are private, but they still take part in equals, hashCode, copy and the generated toString.
     * Two instances are equal only when all of their fields match, and printing one writes out
     * every value.
     */
    data class RegisterDetails(
        private val hajID: Long? = null,//1
        private val hajUID: Long? = null,//2
        private val nationalityTypeID: Int? = null,//3
        private val seasonID: Int? = null,//4
        private val photoAttID: Int? = null,//5
        // name & nationality details
        private val firstNameAr: String? = null,//6
        private val secondNameAr: String? = null,//7
        private val thirdNameAr: String? = null,//8
        private val lastNameAr: String? = null,//9
        private val nameAR: String? = null,//10
        private val firstNameEn: String? = null,//11
        private val secondNameEn: String? = null,//12
        private val thirdNameEn: String? = null,//13
        private val lastNameEn: String? = null,//14
        private val nameEn: String? = null,//15
        private val gender: String? = null,//16
        private val nationalityID: Int? = null,//17
        private val nationality: String? = null,//18
        // personal information
        private val dob: String? = null,//19
        private val pob: String? = null,//20
        private val matStatusID: Int? = null,//21
        private val mobile: String? = null,//22
        private val otherPhone: String? = null,//23
        private val madhab: String? = null,//24
        private val address: String? = null,//25
        private val cityID: Int? = null,//26
        // document
        private val ppNo: String? = null,//27
        private val ppIssueDate: String? = null,//28
        private val ppExpDate: String? = null,//29
        private val ppIssuePlace: String? = null,//30
        private val eidNumber: String? = null,//31
        private val eidExpDate: String? = null,//32
        private val uidNumber: String? = null,//33
        private val edbaraNo: String? = null,//34
        private val hajjB4: Boolean? = null,//35
        private val numberOfHaj: Int? = null,//36
        private val lastHajjYearID: Int? = null,//37
        // relative
        private val relativeID: Int? = null,//38
        private val relationID: String? = null,//39
        // disability
        private val splNeedCertificateID: Int? = null,//40
        private val statusID: Int? = null,//41
        private val ssoUid: Int? = null,//42
        private val ssoUserName: String? = null,//43
        private val selectedReservTypeID: Int? = null,//44
        private val reservationNo: Int? = null,//45
        private val otp: Int? = null,//46
        private val needAccompany: Boolean? = null,//47
        private val reasonForAccompanyID: Int? = null,//48
        private val email: String? = null,//49
        private val splNeedHajID: Int? = null,//50
        private val entDate: String? = null,//51
        private val hNameAr: String? = null,//52
        private val areaNameAr: String? = null,//53
        private val cityName: String? = null,//54
        private val matStatus: String? = null,//55
        private val applicationStatus: String? = null,//56
        private val hamlaName: String? = null,//57
        private val roomPrice: Double? = null,//58
        private val totalPrice: Double? = null,//59
        private val packageID: Int? = null,//60
        private val pUserID: Int? = null,//61
        private val eidNationalityAr: String? = null,//62
        private val eidNationalityEn: String? = null,//63
        private val eidCityAr: String? = null,//64
        private val eidCityEn: String? = null,//65
        private val emirateName: String? = null,//66
        private val remarks: String? = null,//67
        private val awqafRemarks: String? = null,//68
        private val hlCityName: String? = null,//69
        private val hlCityNameEn: String? = null,//70
        private val branchName: String? = null,//71
        private val mapURL: String? = null,//72
        private val isEdited: Boolean? = null,//73
        private val roomDetailsID: Int? = null,//74
        private val familyNumber: Long? = null,//75
        private val hlCityID: Int? = null,//76
        private val hlAreaID: Int? = null,//77
        private val hospitalID: Int? = null,//78
        private val vaccinationFileID: Int? = null,//79
        private val packageName: String? = null,//80
        private val relativeHajUID: Int? = null,//81
        private val relativeFullNameAr: String? = null,//82
        private val relativePhone: String? = null,//83
        private val hajPhoto: String? = null,//84
        private val vaccinationFile: String? = null,//85
        private val madhabID: Int? = null,//86
        private val regSource: String? = null,//87
        private val vaccinationFileUrl: String? = null,//88
        private val splNeedCertificateUrl: String? = null,//89
        private val relativePhotoAttID: Int? = null,//90
        private val accompanyPhoto: String? = null,//91
        private val needMahram: Boolean? = null,//92
        private val accompanyRelation: String? = null,//93
        private val otherAccompaniedType: String? = null,//94
        private val hajContractID: Long? = null,//95
        private val salaryCertificate: String? = null,//96
        private val salaryCertificateUrl: String? = null,//97
        private val charitySalaryCertificateID: Long? = null,//98
        private val charityFamilyMemberCount: Int? = null,//99
        private val charitySalaryRangeID: Int? = null,//100
        val isCharityRegistration: Boolean = false,//101
        private val isDisabled: Boolean? = null,//102
        private val disabilityTypeID: Int? = null,//103
        private val isIncomeUnderCharity: Boolean? = null,
        private val typeTitleAr: String? = null,
        private val typeTitleEn: String? = null
    )

    /**
     * Nothing here ties data.size to pageSize or totalCount, so callers must not assume they
     * agree. For example, pageSize 10 with totalCount 45 may carry a data list of any length.
     */
    data class Paginated<T>(
        val pageSize: Long,
        val totalCount: Long,
        val data: List<T>
    )

    /**
     * Both fields are required and non-null. priceRangeID is a String, so it compares as text:
     * "10" sorts before "9".
     */
    data class PriceRange(val priceRangeID: String, val priceRange: String)

    /**
     * Picture() and Picture(null) are equal, because the only field defaults to null.
     */
    data class Picture(val attachmentName: String? = null)

    /**
     * A missing price stays null rather than 0.0, so callers must handle null before doing
     * arithmetic. The package and room IDs are Long while the room type IDs are Int.
     */
    data class PackageRoom(
        val roomDetailsID: Long? = null,
        val packageID: Long? = null,
        val price: Double? = null,
        val attachmentMakkahName: String? = null,
        val attachmentMadeenaName: String? = null,
        val maddenaRoomType: String? = null,
        val roomTypeMakkahID: Int? = null,
        val roomTypeMadeenaID: Int? = null,
        val makkahRoomType: String? = null
    )

    /**
     * All fields are optional, and an empty PackageTransport() equals any other instance built
     * with all fields null.
     */
    data class PackageTransport(
        val tranType: Long? = null,
        val tranCompany: Long? = null,
        val manufacture: String? = null,
        val manufacturedYear: Long? = null,
        val tranTypeDesc: String? = null,
        val companyName: String? = null,
        val tranSite: String? = null
    )


}
