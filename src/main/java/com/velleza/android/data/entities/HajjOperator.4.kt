package com.velleza.android.data.entities

/**
 * Only groups the two nested data types. It has no state of its own.
 */
class HajjOperator {

    /**
     * Apart from the two licence dates, every field must be passed. The coordinates are kept as
     * strings, so they need parsing before any numeric use.
     */
    data class Branch(
        val branchAID: Long,
        val hamlaID: Long,
        val branchName: String?,
        val emirateID: Long,
        val emirateName: String?,
        val cityID: Long,
        val cityName: String?,
        val awBranchID: Long,
        val awqafBranchName: String?,
        val area: String?,
        val street: String?,
        val building: String?,
        val telephone: String?,
        val faxNumber: String?,
        val employeeName: String?,
        val empMobileNum: String?,
        val latitude: String,
        val longitude: String,
        val status: String,
        val licIssueDate: Any? = null,
        val licExpDate: Any? = null,
        val entDate: String,
        val branchRenewBlocked: Boolean
    )

    /**
     * Every property is nullable and defaults to null, so Employee() with no arguments is valid
     * and any field may be absent. Callers must null-check each one. The generated equals and
     * hashCode compare all fields, including the file and URL strings.
     */
    data class Employee(
        val empAID: Long? = null,
        val seasonID: Long? = null,
        val hamlaID: Long? = null,
        val empPhotoID: Long? = null,
        val firstNameAr: String? = null,
        val secondNameAr: String? = null,
        val thirdNameAr: String? = null,
        val lastNameAr: String? = null,
        val firstNameEn: String? = null,
        val secondNameEn: String? = null,
        val thirdNameEn: String? = null,
        val lastNameEn: String? = null,
        val gender: String? = null,
        val nationalityID: Long? = null,
        val dob: String? = null,
        val age: Long? = null,
        val pob: String? = null,
        val matStatusID: Long? = null,
        val mobile: String? = null,
        val madhab: String? = null,
        val address: String? = null,
        val cityID: Long? = null,
        val ppNo: String? = null,
        val ppIssueDate: String? = null,
        val ppExpDate: String? = null,
        val ppIssuePlace: String? = null,
        val eidNumber: String? = null,
        val eidExpDate: String? = null,
        val uidNumber: String? = null,
        val visaExpDate: String? = null,
        val jobID: Long? = null,
        val workingCompnay: String? = null,
        val jobAtCompany: String? = null,
        val workLocation: String? = null,
        val sponsorName: String? = null,
        val contractID: Long? = null,
        val companyApprAttID: Long? = null,
        val ppCopyID: Long? = null,
        val eidCopyID: Long? = null,
        val visaCopyID: Long? = null,
        val amanAttID: Long? = null,
        val policeVerifyDocID: Long? = null,
        val statusID: Long? = null,
        val isLocal: Boolean? = null,
        val otp: Long? = null,
        val otpVerified: Boolean? = null,
        val name: String? = null,
        val nationality: String? = null,
        val photo: String? = null,
        val ppFile: String? = null,
        val visaFile: String? = null,
        val eidFile: String? = null,
        val contarctFile: String? = null,
        val editAllowed: Boolean? = null,
        val isNational: Boolean? = null,
        val ppFileUrl: String? = null,
        val visaFileUrl: String? = null,
        val eidFileUrl: String? = null,
        val contarctFileUrl: String? = null
    )
}
