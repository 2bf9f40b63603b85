package com.velleza.android.data.entities

import com.squareup.moshi.JsonClass

class HajjOperator
{
	// Moshi generates the adapter for this class. Every field is non-null and has no default, so a
	// response with any key missing or null fails to parse instead of yielding a partial object.
	@JsonClass(generateAdapter = true)
	data class LicenseInfo(
			val aid: Long,
			val applicationTitle: String,
			val applType: String,
			val branchToRenew: String,
			val applDate: String,
			val hamlaID: Long,
			val hamlaName: String,
			val awBranchID: Long,
			val awqafBranchName: String,
			val entDate: String,
			val applicationStatus: String,
			val applStatusID: Int,
			val returnCount: Long,
			val licenseYear: String,
			val branchIDToRenew: Long
	)
	{
		/**
		 * Check if edit button should be visible
		 *
		 */
		fun isEditButtonVisible(): Boolean
		{
			// Only status 4 shows edit. Since it tests the same field as isPayButtonVisible, the
			// two buttons are never visible together.
			return applStatusID == 4
		}

		/**
		 * Check if pay button should be visible
		 * @return true if pay button should be visible
		 */
		fun isPayButtonVisible(): Boolean
		{
			// Only status 3 shows pay. Every other status, including 4, hides it.
			return applStatusID == 3
		}

	}

	// Every field is nullable and defaults to null, so the generated adapter accepts responses
	// that leave out any key. applStatusID is a Long here but an Int in LicenseInfo, so comparing
	// the two needs a conversion.
	@JsonClass(generateAdapter = true)
	data class LicenseRenewalApplication(
			val aid: Long? = null,
			val applType: String? = null,
			val applDate: String? = null,
			val hamlaID: Long? = null,
			val emirateID: Long? = null,
			val emirateName: String? = null,
			val cityID: Long? = null,
			val cityName: String? = null,
			val awBranchID: Long? = null,
			val awqafBranchName: String? = null,
			val area: String? = null,
			val street: String? = null,
			val buildingName: String? = null,
			val phone: String? = null,
			val emailID: String? = null,
			val fax: String? = null,
			val branchIDToRenew: Long? = null,
			val brArea: String? = null,
			val brBuildingName: String? = null,
			val brPhone: String? = null,
			val brEmployeeName: String? = null,
			val brMobilePhone: String? = null,
			val lastRemarksToHamla: String? = null,
			val entDate: String? = null,
			val userID: Long? = null,
			val employeeID: Long? = null,
			val employeeRemarks: String? = null,
			val empAPRDate: String? = null,
			val brManagerRemarks: String? = null,
			val applStatusID: Long? = null,
			val lastStatusDate: String? = null,
			val cardPrinted: Boolean? = null,
			val cardPrintedBy: Long? = null,
			val hamlaName: String? = null,
			val branchName: String? = null,
			val branchEmirateID: String? = null,
			val branchEmirateName: String? = null,
			val branchCityID: String? = null,
			val branchCityName: String? = null,
			val branchAwqafBranchID: String? = null,
			val branchAwqafBranchName: String? = null,
			val applicationStatus: String? = null,
			val statusID: Long? = null,
			val remarkByHamla: String? = null,
			val paymentTransactionID: Long? = null,
			val approvalAttID: Long? = null,
			val ownerMobile: String? = null,
			val lastRemarkShown: Boolean? = null,
			val licenseYear: Long? = null,
			val ownerName: String? = null,
			val attachmentData: List<AttachmentInfo>? = null
	)

}
