package com.velleza.android.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Hajj entities, among them the registration details of a pilgrim and the relation types.
@JsonClass(generateAdapter = true)
data class Hajj(

    @Json(name = "PUserID")
    val pUserID: Long?,

    @Json(name = "ProfilePhoto")
    val profilePhoto: ByteArray?,

    @Json(name = "UserRolID")
    val userRolID: Int?,

) {
    /**
     * Every property is private, so code outside this class cannot read them. The JSON mapping,
     * equals, hashCode, toString and copy still cover all of them. The suppression only silences
     * lint warnings about property names. isCharityRegistration is the only non-nullable field, so
     * Moshi's generated adapter throws JsonDataException when that key is missing or null. Every
     * other key may be absent or null.
     */
    @Suppress("PropertyName", "PrivatePropertyName")
    @JsonClass(generateAdapter = true)
    data class RegisterDetails(

        @Json(name = "ID")
        private val hajID: Long?,

        @Json(name = "HajUID")
        private val hajUID: Long?,

        @Json(name = "NationalityTypeID")
        private val nationalityTypeID: Int?,

        @Json(name = "SeasonID")
        private val seasonID: Int?,

        @Json(name = "PhotoAttID")
        private val photoAttID: Int?,

        @Json(name = "FirstNameAr")
        private val firstNameAr: String?,

        @Json(name = "SecondNameAr")
        private val secondNameAr: String?,

        @Json(name = "ThirdNameAr")
        private val thirdNameAr: String?,

        @Json(name = "LastNameAr")
        private val lastNameAr: String?,

        @Json(name = "NameAR")
        private val nameAR: String?,

        @Json(name = "FirstNameEn")
        private val firstNameEn: String?,

        @Json(name = "SecondNameEn")
        private val secondNameEn: String?,

        @Json(name = "ThirdNameEn")
        private val thirdNameEn: String?,

        @Json(name = "LastNameEn")
        private val lastNameEn: String?,

        @Json(name = "NameEn")
        private val nameEn: String?,

        @Json(name = "Gender")
        private val gender: String?,

        @Json(name = "NationalityID")
        private val nationalityID: Int?,

        @Json(name = "Nationality")
        private val nationality: String?,

        @Json(name = "DOB")
        private val dob: String?,

        @Json(name = "POB")
        private val pob: String?,

        @Json(name = "MatStatusID")
        private val matStatusID: Int?,

        @Json(name = "Mobile")
        private val mobile: String?,

        @Json(name = "OtherPhone")
        private val otherPhone: String?,

        @Json(name = "Madhab")
        private val madhab: String?,

        @Json(name = "Address")
        private val address: String?,

        @Json(name = "CityID")
        private val cityID: Int?,

        @Json(name = "PPNo")
        private val ppNo: String?,

        @Json(name = "PPIssueDate")
        private val ppIssueDate: String?,

        @Json(name = "PPExpDate")
        private val ppExpDate: String?,

        @Json(name = "PPIssuePlace")
        private val ppIssuePlace: String?,

        @Json(name = "EIDNumber")
        private val eidNumber: String?,

        @Json(name = "EIDExpDate")
        private val eidExpDate: String?,

        @Json(name = "UIDNumber")
        private val uidNumber: String?,

        @Json(name = "EdbaraNo")
        private val edbaraNo: String?,

        @Json(name = "HajjB4")
        private val hajjB4: Boolean?,

        @Json(name = "NumberOfHaj")
        private val numberOfHaj: Int?,

        @Json(name = "LastHajjYearID")
        private val lastHajjYearID: Int?,

        @Json(name = "RelativeID")
        private val relativeID: Int?,

        @Json(name = "RelationID")
        private val relationID: String?,

        @Json(name = "SplNeedCertificateID")
        private val splNeedCertificateID: Int?,

        @Json(name = "StatusID")
        private val statusID: Int?,

        @Json(name = "SSOUID")
        private val ssoUid: Int?,

        @Json(name = "SSOUserName")
        private val ssoUserName: String?,

        @Json(name = "SelectedReservTypeID")
        private val selectedReservTypeID: Int?,

        @Json(name = "ReservationNo")
        private val reservationNo: Int?,

        @Json(name = "OTP")
        private val otp: Int?,

        @Json(name = "NeedAccompany")
        private val needAccompany: Boolean?,

        @Json(name = "ReasonForAccompanyID")
        private val reasonForAccompanyID: Int?,

        @Json(name = "Email")
        private val email: String?,

        @Json(name = "SplNeedHajID")
        private val splNeedHajID: Int?,

        @Json(name = "EntDate")
        private val entDate: String?,

        @Json(name = "HNameAr")
        private val hNameAr: String?,

        @Json(name = "AreaNameAr")
        private val areaNameAr: String?,

        @Json(name = "CityName")
        private val cityName: String?,

        @Json(name = "MatStatus")
        private val matStatus: String?,

        @Json(name = "ApplicationStatus")
        private val applicationStatus: String?,

        @Json(name = "HamlaName")
        private val hamlaName: String?,

        @Json(name = "RoomPrice")
        private val roomPrice: Double?,

        @Json(name = "TotalPrice")
        private val totalPrice: Double?,

        @Json(name = "PackageID")
        private val packageID: Int?,

        @Json(name = "PUserID")
        private val pUserID: Int?,

        @Json(name = "EIDNationalityAr")
        private val eidNationalityAr: String?,

        @Json(name = "EIDNationalityEn")
        private val eidNationalityEn: String?,

        @Json(name = "EIDCityAr")
        private val eidCityAr: String?,

        @Json(name = "EIDCityEn")
        private val eidCityEn: String?,

        @Json(name = "EmirateName")
        private val emirateName: String?,

        @Json(name = "Remarks")
        private val remarks: String?,

        @Json(name = "AwqafRemarks")
        private val awqafRemarks: String?,

        @Json(name = "HLCityName")
        private val hlCityName: String?,

        @Json(name = "HLCityNameEn")
        private val hlCityNameEn: String?,

        @Json(name = "BranchName")
        private val branchName: String?,

        @Json(name = "MapURL")
        private val mapURL: String?,

        @Json(name = "IsEdited")
        private val isEdited: Boolean?,

        @Json(name = "RoomDetailsID")
        private val roomDetailsID: Int?,

        @Json(name = "FamilyNumber")
        private val familyNumber: Long?,

        @Json(name = "HLCityID")
        private val hlCityID: Int?,

        @Json(name = "HLAreaID")
        private val hlAreaID: Int?,

        @Json(name = "HospitalID")
        private val hospitalID: Int?,

        @Json(name = "VaccinationFileID")
        private val vaccinationFileID: Int?,

        @Json(name = "PackageName")
        private val packageName: String?,

        @Json(name = "RelativeHajUID")
        private val relativeHajUID: Int?,

        @Json(name = "RelativeFullNameAr")
        private val relativeFullNameAr: String?,

        @Json(name = "RelativePhone")
        private val relativePhone: String?,

        @Json(name = "HajPhoto")
        private val hajPhoto: String?,

        @Json(name = "VaccinationFile")
        private val vaccinationFile: String?,

        @Json(name = "MadhabID")
        private val madhabID: Int?,

        @Json(name = "RegSource")
        private val regSource: String?,

        @Json(name = "VaccinationFileURL")
        private val vaccinationFileUrl: String?,

        @Json(name = "SplNeedCertificateURL")
        private val splNeedCertificateUrl: String?,

        @Json(name = "RelativePhotoAttID")
        private val relativePhotoAttID: Int?,

        @Json(name = "AccompanyPhoto")
        private val accompanyPhoto: String?,

        @Json(name = "NeedMahram")
        private val needMahram: Boolean?,

        @Json(name = "AccompanyRelation")
        private val accompanyRelation: String?,

        @Json(name = "OtherAccompaniedType")
        private val otherAccompaniedType: String?,

        @Json(name = "HajContractID")
        private val hajContractID: Long?,

        @Json(name = "SalaryCertificate")
        private val salaryCertificate: String?,

        @Json(name = "SalaryCertificateURL")
        private val salaryCertificateUrl: String?,

        @Json(name = "CharitySalaryCertificateID")
        private val charitySalaryCertificateID: Long?,

        @Json(name = "CharityFamilyMemberCount")
        private val charityFamilyMemberCount: Int?,

        @Json(name = "CharitySalaryRangeID")
        private val charitySalaryRangeID: Int?,

        @Json(name = "IsCharityRegistration")
        private val isCharityRegistration: Boolean,

        @Json(name = "IsDisabled")
        private val isDisabled: Boolean?,

        @Json(name = "DisabilityTypeID")
        private val disabilityTypeID: Int?,

        @Json(name = "IsIncomeUnderCharity")
        private val isIncomeUnderCharity: Boolean?,

        @Json(name = "TypeTitleAr")
        private val typeTitleAr: String?,

        @Json(name = "TypeTitleEn")
        private val typeTitleEn: String?

    )

    /**
     * Both fields are non-nullable, so a JSON element without "Id" or "Title", or with either one
     * set to null, fails the whole parse with JsonDataException. The JSON key "Id" maps to
     * relationID, and "Title" maps to relation.
     */
    @JsonClass(generateAdapter = true)
    data class Relation(
        @Json(name = "Id")
        val relationID: Int,

        @Json(name = "Title")
        val relation: String
    ) {
        // Only the numeric id is compared, so the check gives the same answer whatever text the
        // server puts in Title.
        fun isOther(): Boolean {
            return relationID == OTHER
        }

        // OTHER is a compile-time constant and is copied into every place that uses it. Any list
        // element whose Id equals this value makes isOther() return true.
        companion object {
            const val OTHER = 15
        }
    }
}
