package com.velleza.android.data.entities

/**
 * Employee is nested rather than inner, so it is created as HajjOperator.Employee without any
 * HajjOperator instance.
 */
class HajjOperator {

    /**
     * Every property is nullable but has no default, so every constructor argument must be passed
     * explicitly, null included. As a data class, its equals, hashCode and copy cover all
     * properties, so two instances that differ only in one URL field are unequal.
     */
    data class Employee(
        val empAID: Long?,
        val seasonID: Long?,
        val hamlaID: Long?,
        val empPhotoID: Long?,
        val firstNameAr: String?,
        val secondNameAr: String?,
        val thirdNameAr: String?,
        val lastNameAr: String?,
        val firstNameEn: String?,
        val secondNameEn: String?,
        val thirdNameEn: String?,
        val lastNameEn: String?,
        val gender: String?,
        val nationalityID: Long?,
        val dob: String?,
        val age: Long?,
        val pob: String?,
        val matStatusID: Long?,
        val mobile: String?,
        val madhab: String?,
        val address: String?,
        val cityID: Long?,
        val ppNo: String?,
        val ppIssueDate: String?,
        val ppExpDate: String?,
        val ppIssuePlace: String?,
        val eidNumber: String?,
        val eidExpDate: String?,
        val uidNumber: String?,
        val visaExpDate: String?,
        val jobID: Long?,
        val workingCompnay: String?,
        val jobAtCompany: String?,
        val workLocation: String?,
        val sponsorName: String?,
        val contractID: Long?,
        val companyApprAttID: Long?,
        val ppCopyID: Long?,
        val eidCopyID: Long?,
        val visaCopyID: Long?,
        val amanAttID: Long?,
        val policeVerifyDocID: Long?,
        val statusID: Long?,
        val isLocal: Boolean?,
        val otp: Long?,
        val otpVerified: Boolean?,
        val name: String?,
        val nationality: String?,
        val photo: String?,
        val ppFile: String?,
        val visaFile: String?,
        val eidFile: String?,
        val contarctFile: String?,
        val editAllowed: Boolean?,
        val isNational: Boolean?,
        val ppFileUrl: String?,
        val visaFileUrl: String?,
        val eidFileUrl: String?,
        val contarctFileUrl: String?
    ) {
    }
}
