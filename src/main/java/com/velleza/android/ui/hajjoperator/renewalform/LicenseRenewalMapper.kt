/*
 * Converts a license renewal application between three shapes: the record returned by the server,
 * the form model that the renewal screen edits, and the payload built for a renewal request.
 * toRenewalForm turns every scalar field into text and supplies defaults for attachment values
 * that are missing. toRenewPayload reads the edited form and passes on only the applicant,
 * address, branch and attachment fields plus amountPayed, so status, remark and audit values taken
 * from the response are not passed back. Blank issue and expiry dates become null in both
 * directions, so an empty date field stays absent rather than becoming an empty string.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import com.velleza.android.data.entities.HajjOperator

/**
 * Maps between the API response DTO (HajjOperator.LicenseRenewalApplication)
 * and the form data class (RegistrationType) used by the form screen.
 */
object LicenseRenewalMapper {

    /**
     * Each scalar goes through a string template, so numeric or boolean values become their text
     * form; for example, an id of 42 becomes "42". The attachment list is mapped only when
     * attachmentData is present, and a missing list leaves attachments null. Each attachment fills
     * gaps with defaults: docType and docDescription become "", verified and isRequired become
     * false, isEditable becomes true, and both date-visibility flags become true. empCount is
     * parsed as an Int, so "12" gives 12 and "abc" or null gives 0. isExpanded always starts
     * false, so every attachment opens collapsed.
     */
    @JvmStatic
    fun HajjOperator.LicenseRenewalApplication.toRenewalForm(): RegistrationType =
        RegistrationType(
            aid               = "${this@toRenewalForm.aid}",
            applType          = "${this@toRenewalForm.applType}",
            applDate          = "${this@toRenewalForm.applDate}",
            hamlaId           = "${this@toRenewalForm.hamlaID}",
            emirateId         = "${this@toRenewalForm.emirateID}",
            emirateName       = "${this@toRenewalForm.emirateName}",
            cityId            = "${this@toRenewalForm.cityID}",
            cityName          = "${this@toRenewalForm.cityName}",
            awBranchId        = "${this@toRenewalForm.awBranchID}",
            awqafBranchName   = "${this@toRenewalForm.awqafBranchName}",
            area              = "${this@toRenewalForm.area}",
            street            = "${this@toRenewalForm.street}",
            buildingName      = "${this@toRenewalForm.buildingName}",
            phone             = "${this@toRenewalForm.phone}",
            emailId           = "${this@toRenewalForm.emailID}",
            fax               = "${this@toRenewalForm.fax}",
            branchIdToRenew   = "${this@toRenewalForm.branchIDToRenew}",
            brArea            = "${this@toRenewalForm.brArea}",
            brBuildingName    = "${this@toRenewalForm.brBuildingName}",
            brPhone           = "${this@toRenewalForm.brPhone}",
            brEmployeeName    = "${this@toRenewalForm.brEmployeeName}",
            brMobilePhone     = "${this@toRenewalForm.brMobilePhone}",
            lastRemarksToHamla = "${this@toRenewalForm.lastRemarksToHamla}",
            entDate           = "${this@toRenewalForm.entDate}",
            userId            = "${this@toRenewalForm.userID}",
            employeeId        = "${this@toRenewalForm.employeeID}",
            employeeRemarks   = "${this@toRenewalForm.employeeRemarks}",
            empAprDate        = "${this@toRenewalForm.empAPRDate}",
            brManagerRemarks  = "${this@toRenewalForm.brManagerRemarks}",
            applStatusId      = "${this@toRenewalForm.applStatusID}",
            lastStatusDate    = "${this@toRenewalForm.lastStatusDate}",
            cardPrinted       = "${this@toRenewalForm.cardPrinted}",
            cardPrintedBy     = "${this@toRenewalForm.cardPrintedBy}",
            hamlaName         = "${this@toRenewalForm.hamlaName}",
            branchName        = "${this@toRenewalForm.branchName}",
            branchEmirateId   = "${this@toRenewalForm.branchEmirateID}",
            branchEmirateName = "${this@toRenewalForm.branchEmirateName}",
            branchCityId      = "${this@toRenewalForm.branchCityID}",
            branchCityName    = "${this@toRenewalForm.branchCityName}",
            branchAwqafBranchId   = "${this@toRenewalForm.branchAwqafBranchID}",
            branchAwqafBranchName = "${this@toRenewalForm.branchAwqafBranchName}",
            applicationStatus = "${this@toRenewalForm.applicationStatus}",
            statusId          = "${this@toRenewalForm.statusID}",
            remarkByHamla     = "${this@toRenewalForm.remarkByHamla}",
            paymentTransactionId = "${this@toRenewalForm.paymentTransactionID}",
            approvalAttId     = "${this@toRenewalForm.approvalAttID}",
            ownerMobile       = "${this@toRenewalForm.ownerMobile}",
            lastRemarkShown   = "${this@toRenewalForm.lastRemarkShown}",
            licenseYear       = "${this@toRenewalForm.licenseYear}",
            ownerName         = "${this@toRenewalForm.ownerName}",
            attachments       = this@toRenewalForm.attachmentData?.map { info ->
                LicenseAttachment(
                    aid                   = info.aid,
                    applicationID         = info.applicationID,
                    siNo                  = info.siNo,
                    docType               = info.docType ?: "",
                    issueDate             = info.issueDate?.takeIf { it.isNotBlank() },
                    expDate               = info.expDate?.takeIf { it.isNotBlank() },
                    empCount              = info.empCount?.toIntOrNull() ?: 0,
                    attachmentID          = info.attachmentID,
                    attachment            = info.attachment,
                    attachmentUrl         = info.attachmentUrl,
                    verified              = info.verified ?: false,
                    docDescription        = info.docDescription ?: "",
                    isEditable            = info.isEditable ?: true,
                    isExpanded            = false,
                    isRequired            = info.isRequired ?: false,
                    isEmployeeCountVisible = info.isEmployeeCountVisible ?: false,
                    isIssueDateVisible     = info.isIssueDateVisible ?: true,
                    isExpiryDateVisible    = info.isExpiryDateVisible ?: true,
                )
            },
        )

    /**
     * Builds the API payload from the form data.
     */
    @JvmStatic
    fun RegistrationType.toRenewPayload(amountPayed: Long): HajjOperator.RenewLicensePayload =
        HajjOperator.RenewLicensePayload(
            aid               = this@toRenewPayload.aid,
            applType          = this@toRenewPayload.applType,
            hamlaId           = this@toRenewPayload.hamlaId,
            hamlaName         = this@toRenewPayload.hamlaName,
            emirateId         = this@toRenewPayload.emirateId,
            emirateName       = this@toRenewPayload.emirateName,
            cityId            = this@toRenewPayload.cityId,
            cityName          = this@toRenewPayload.cityName,
            awBranchId        = this@toRenewPayload.awBranchId,
            awqafBranchName   = this@toRenewPayload.awqafBranchName,
            area              = this@toRenewPayload.area,
            street            = this@toRenewPayload.street,
            buildingName      = this@toRenewPayload.buildingName,
            phone             = this@toRenewPayload.phone,
            emailId           = this@toRenewPayload.emailId,
            fax               = this@toRenewPayload.fax,
            ownerName         = this@toRenewPayload.ownerName,
            licenseYear       = this@toRenewPayload.licenseYear,
            branchIdToRenew   = this@toRenewPayload.branchIdToRenew,
            brArea            = this@toRenewPayload.brArea,
            brBuildingName    = this@toRenewPayload.brBuildingName,
            brPhone           = this@toRenewPayload.brPhone,
            brEmployeeName    = this@toRenewPayload.brEmployeeName,
            brMobilePhone     = this@toRenewPayload.brMobilePhone,
            attachments       = this@toRenewPayload.attachments?.map { item ->
                HajjOperator.AttachmentInfo(
                    aid                    = item.aid ?: 0L,
                    applicationID          = item.applicationID ?: 0L,
                    siNo                   = item.siNo,
                    docType                = item.docType,
                    issueDate              = item.issueDate?.takeIf { it.isNotBlank() },
                    expDate                = item.expDate?.takeIf { it.isNotBlank() },
                    empCount               = "${item.empCount}",
                    attachmentID           = item.attachmentID,
                    attachment             = item.attachment,
                    attachmentUrl          = item.attachmentUrl,
                    verified               = item.verified,
                    docDescription         = item.docDescription,
                    isEditable             = item.isEditable,
                    isRequired             = item.isRequired,
                    isEmployeeCountVisible = item.isExpiryDateVisible,
                    isIssueDateVisible     = item.isExpiryDateVisible,
                    isExpiryDateVisible    = item.isExpiryDateVisible,
                )
            },
            amountPayed       = amountPayed,
        )
}
