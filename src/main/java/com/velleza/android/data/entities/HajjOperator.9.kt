package com.velleza.android.data.entities

import com.squareup.moshi.JsonClass

// Holds the nested LicenseRenewalApplication data class with the fields of a license renewal application.
class HajjOperator {
    @JsonClass(generateAdapter = true)
    data class LicenseRenewalApplication(
        val aid: Long?,
        val applType: String?,
        val applDate: String?,
        val hamlaID: Long?,
        val emirateID: Long?,
        val emirateName: String?,
        val cityID: Long?,
        val cityName: String?,
        val awBranchID: Long?,
        val awqafBranchName: String?,
        val area: String?,
        val street: String?,
        val buildingName: String?,
        val phone: String?,
        val emailID: String?,
        val fax: String?,
        val branchIDToRenew: Long?,
        val brArea: String?,
        val brBuildingName: String?,
        val brPhone: String?,
        val brEmployeeName: String?,
        val brMobilePhone: String?,
        val lastRemarksToHamla: String?,
        val entDate: String?,
        val userID: Long?,
        val employeeID: Long?,
        val employeeRemarks: String?,
        val empAPRDate: String?,
        val brManagerRemarks: String?,
        val applStatusID: Long?,
        val lastStatusDate: String?,
        val cardPrinted: Boolean?,
        val cardPrintedBy: Long?,
        val hamlaName: String?,
        val branchName: String?,
        val branchEmirateID: String?,
        val branchEmirateName: String?,
        val branchCityID: String?,
        val branchCityName: String?,
        val branchAwqafBranchID: String?,
        val branchAwqafBranchName: String?,
        val applicationStatus: String?,
        val statusID: Long?,
        val remarkByHamla: String?,
        val paymentTransactionID: Long?,
        val approvalAttID: Long?,
        val ownerMobile: String?,
        val lastRemarkShown: Boolean?,
        val licenseYear: Long?,
        val ownerName: String?,
        val attachmentData: List<AttachmentInfo>?
    )

}
