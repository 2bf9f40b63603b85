/*
 * Declares the data shapes that move between a server API, a Room database and the screens of the
 * app, all nested inside the HajjOperator object. Request bodies such as RegisterWorkPermitPayload
 * and RenewLicensePayload go out. Response envelopes such as EmployeeResponse,
 * RenewLicenseResponse and VerifyIdentity come back, each with an isSuccess flag and a message.
 * List rows such as WorkPermit, AnnouncementPermitListItem and LicenseInfo fill lists, and
 * Paginated wraps a page of any of them. HajjOperatorEntity and BankInfo double as Room tables,
 * OperatorSession gathers session ids and lists, and LicenseInfo is the only type with logic,
 * deciding which action buttons to show.
 */
package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds no state of its own and only groups the nested HajjOperator types under one name.
 */
object HajjOperator {
    /**
     * A single-letter code kept as a compile-time constant so callers compare against one shared
     * literal; nothing in this object reads it.
     */
    const val MainOffice = "M"

    /**
     * The counterpart code to MainOffice; the two literals must stay distinct for any check that
     * tells them apart to work.
     */
    const val BranchOffice = "B"

    /**
     * Every field defaults to null except source, so a caller can build an instance with named
     * arguments for only the fields it has. Source is non-null and preset to "ANDROID", which
     * means it is sent even when the caller sets nothing else.
     */
    data class AdvertisementDetails(
        val advertisementAID: Long? = null,
        val hamlaID: Long? = null,
        val advertisementTypeID: Long? = null,
        val advertisementText: String? = null,
        val advertisementFilePath: String? = null,
        val advertisementFileUrl: String? = null,
        val advertisementMediaTypeID: Long? = null,
        val publishingCompany: String? = null,
        val otherPublishingMedia: String? = null,
        val remarkByHamla: String? = null,
        val ssoUserID: Long? = null,
        val source: String = "ANDROID",
        val statusID: Long? = null,
        val editAllowed: Boolean? = null
    )

    /**
     * Carries the two lookup lists an advertisement form needs: the media types and the
     * advertisement types. Both are nullable, so a reader must handle a missing list as well as an
     * empty one.
     */
    data class AdvertisementMaster(
        val mediaTypes: List<MediaType>? = null,
        val advertisementTypes: List<AdvertisementType>? = null
    )

    /**
     * Pairs an advertisement type id with its display name. AdvertisementDetails and
     * AnnouncementPermitListItem refer back to it through advertisementTypeID.
     */
    data class AdvertisementType(
        val advertisementTypeID: Long? = null,
        val advertisementTypeName: String? = null
    )

    // Fields of an announcement permit entry.
    data class AnnouncementPermitListItem(

        val advertisementAID: Long? = null,
        val hamlaID: Long? = null,
        val hamlaName: String? = null,
        val advertisementTypeID: Long? = null,
        val advertisementTypeName: String? = null,
        val advertisementText: String? = null,
        val advertisementFilePath: Any? = null,
        val advertisementRealFileName: String? = null,
        val advertisementMediaTypeID: Long? = null,
        val publishingCompany: String? = null,
        val otherPublishingMedia: String? = null,
        val remarkByHamla: String? = null,
        val statusID: Long? = null,
        val applicationStatus: String? = null,
        val applicationDate: String? = null,
        val advertisementStartDate: String? = null,
        val advertisementEndDate: String? = null,
        val ssoUserID: Any? = null,
        val source: Any? = null,
        val editAllowed: Boolean? = null,
        val referenceNumber: String? = null
    )

    @JsonClass(generateAdapter = true)
    @Entity(tableName = "tbl_hajj_operator")
    data class HajjOperatorEntity(

        @PrimaryKey
        @ColumnInfo("pid")
        @SerializedName("pid")
        val pid: Long,

        @ColumnInfo("applicationID")
        @SerializedName("applicationID")
        val applicationID: Long? = null,

        @ColumnInfo("postingID")
        @SerializedName("postingID")
        val postingID: Long? = null,

        @ColumnInfo("companyName")
        @SerializedName("companyName")
        val companyName: String? = null,

        @ColumnInfo("abbreviation")
        @SerializedName("abbreviation")
        val abbreviation: String? = null,

        @ColumnInfo("incorporationDate")
        @SerializedName("incorporationDate")
        val incorporationDate: String? = null,

        @ColumnInfo("companyType")
        @SerializedName("companyType")
        val companyType: String? = null,

        @ColumnInfo("shareHolding")
        @SerializedName("shareHolding")
        val shareHolding: String? = null,

        @ColumnInfo("shareType")
        @SerializedName("shareType")
        val shareType: String? = null,

        @ColumnInfo("isSubsidiary")
        @SerializedName("isSubsidiary")
        val isSubsidiary: Boolean? = false,

        @ColumnInfo("website")
        @SerializedName("website")
        val website: String? = null,

        @ColumnInfo("companyRegNo")
        @SerializedName("companyRegNo")
        val companyRegNo: String? = null,

        @ColumnInfo("ownerName")
        @SerializedName("ownerName")
        val ownerName: String? = null,

        @ColumnInfo("telephone")
        @SerializedName("telephone")
        val telephone: String? = null,

        @ColumnInfo("email")
        @SerializedName("email")
        val email: String? = null,

        @ColumnInfo("address")
        @SerializedName("address")
        val address: String? = null,

        @ColumnInfo("tradeLicenceNo")
        @SerializedName("tradeLicenceNo")
        val tradeLicenceNo: String? = null,

        @ColumnInfo("licenceInDate")
        @SerializedName("licenceInDate")
        val licenceInDate: String? = null,

        @ColumnInfo("licenceExDate")
        @SerializedName("licenceExDate")
        val licenceExDate: String? = null,

        @ColumnInfo("companySpecificInfo")
        @SerializedName("companySpecificInfo")
        val companySpecificInfo: String? = null,

        @ColumnInfo("contactPerson")
        @SerializedName("contactPerson")
        val contactPerson: String? = null,

        @ColumnInfo("assistantNo")
        @SerializedName("assistantNo")
        val assistantNo: String? = null,

        @ColumnInfo("deputyContactPerson")
        @SerializedName("deputyContactPerson")
        val deputyContactPerson: String? = null,

        @ColumnInfo("assistantNo2")
        @SerializedName("assistantNo2")
        val assistantNo2: String? = null,

        @ColumnInfo("personalExperience")
        @SerializedName("personalExperience")
        val personalExperience: String? = null,

        @ColumnInfo("staffSize")
        @SerializedName("staffSize")
        val staffSize: String? = null,

        @ColumnInfo("isFullTimeStaff")
        @SerializedName("isFullTimeStaff")
        val isFullTimeStaff: Boolean? = false,

        @ColumnInfo("isUmrahOperator")
        @SerializedName("isUmrahOperator")
        val isUmrahOperator: Boolean? = false,

        @ColumnInfo("intScreening")
        @SerializedName("intSreening")
        val intScreening: Int? = 0,

        @ColumnInfo("accreditationStatus")
        @SerializedName("accreditationStatus")
        val accreditationStatus: String? = null,

        @ColumnInfo("status")
        @SerializedName("status")
        val status: Int? = null,

        @ColumnInfo("road")
        @SerializedName("road")
        val road: String? = null,

        @ColumnInfo("building")
        @SerializedName("building")
        val building: String? = null,

        @ColumnInfo("city")
        @SerializedName("city")
        val city: String? = null,

        @ColumnInfo("remarks")
        @SerializedName("remarks")
        val remarks: String? = null,

        @ColumnInfo("fax")
        @SerializedName("fax")
        val fax: String? = null,

        @ColumnInfo("hajjCategory")
        @SerializedName("hajjCategory")
        val hajjCategory: String? = null,

        @ColumnInfo("hrT2Tco")
        @SerializedName("hrT2Tco")
        val hrT2Tco: String? = null,

        @ColumnInfo("hrIsDotco")
        @SerializedName("hrIsDotco")
        val hrIsDotco: Boolean? = false,

        @ColumnInfo("cpT2Tco")
        @SerializedName("cpT2Tco")
        val cpT2Tco: String? = null,

        @ColumnInfo("cpIsDotco")
        @SerializedName("cpIsDotco")
        val cpIsDotco: Boolean? = false,

        @ColumnInfo("cpPid")
        @SerializedName("cpPID")
        val cpPid: String,

        @ColumnInfo("hrPid")
        @SerializedName("hrPID")
        val hrPid: String,

        @ColumnInfo("hajjProfileID")
        @SerializedName("hajjProfileID")
        val hajjProfileID: Long,

        @ColumnInfo("disableEditControls")
        @SerializedName("disableEditControls")
        val disableEditControls: Boolean? = false,

        @PrimaryKey
        @ColumnInfo("isTempHajjOperator")
        val isTemp: Boolean = false

    ) {
        // The companion exposes the table name for code that needs it as a constant, such as query
        // strings.
        companion object {
            const val TABLE_NAME: String = "tbl_hajj_operator"
        }
    }

    /**
     * Room row for an operator's bank account. Only bid and isTempBank have explicit column names.
     * The other properties get columns named after the properties themselves, so renaming a
     * property also renames its column.
     */
    @JsonClass(generateAdapter = true)
    @Entity(tableName = "tbl_hajj_operator_bank_info")
    data class BankInfo(
        @PrimaryKey
        @ColumnInfo("bid")
        @SerializedName("bid")
        val bid: Long? = null,

        val applicationID: Long? = null,
        val siNo: Int? = null,
        val bankName: String? = null,
        val branchName: String? = null,
        val accountName: String? = null,
        val accountNo: String? = null,
        val swift: String? = null,
        val loa: String? = null,
        val attachmentID: Long? = null,
        val attachment: String? = null,
        val attachmentUrl: String? = null,
        @PrimaryKey
        @ColumnInfo("isTempHajjBank")
        val isTempBank: Boolean = false
    ) {
        companion object {
            const val TABLE_NAME = "tbl_hajj_operator_bank_info"
        }
    }

    /**
     * Describes one document attached to an application. It appears in
     * LicenseRenewalApplication.attachmentData and RenewLicensePayload.attachments. empCount
     * defaults to an empty string, isEditable to true and isRequired to false. The three
     * visibility flags default to null, so they hold three states (null, true, false) that a
     * reader must map onto shown or hidden.
     */
    @JsonClass(generateAdapter = true)
    data class AttachmentInfo(
        val aid: Long? = null,
        val applicationID: Long? = null,
        val siNo: Int? = null,
        val docType: String? = null,
        val issueDate: String? = null,
        val expDate: String? = null,
        val empCount: String? = "",
        val attachmentID: Long? = null,
        val attachment: String? = null,
        val attachmentUrl: String? = null,
        val verified: Boolean? = null,
        val docDescription: String? = null,
        val isEditable: Boolean? = true,
        val isRequired: Boolean? = false,
        val isEmployeeCountVisible: Boolean? = null,
        val isIssueDateVisible: Boolean? = null,
        val isExpiryDateVisible: Boolean? = null
    )

    /**
     * One branch of an operator, listed in HajjOperatorDetails.branches. Ids, coordinates, status
     * and entDate are non-null with no defaults. The two licence dates are typed Any?, so their
     * runtime type depends on the parser. latitude and longitude are strings and need parsing
     * before any numeric use.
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
     * Full record of an operator employee. It has four-part names in both Arabic and English, and
     * passport, identity and visa details. Each document appears three ways: as an id (ppCopyID,
     * visaCopyID, eidCopyID, contractID), as a file name (ppFile and similar) and as a URL
     * (ppFileUrl and similar). All fields default to null, so partial records parse and construct.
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

    /**
     * This is a plain class, not a data class, so it gets no generated equals, hashCode, copy or
     * toString. Two sessions with the same values are not equal. Only operatorAID and seasonAID
     * are var and can be changed after construction; every other field is fixed once built.
     * hajjisCount defaults to 1, while touristsCount and employeesCount default to null.
     */
    class OperatorSession(
        val password:String?=null,
        val hamlaID: Long? = null,
        val eidno: String? = null,
        val passportnumber: String? = null,
        val seasonID: Long? = null,
        val mobile: String? = null,
        val hamlaAID: Long? = null,
        var operatorAID: Long? = null,
        var seasonAID: Long? = null,
        val nationalDocType: String? = null,
        val hamlaName: String? = null,
        val seasons: List<Season>? = null,
        val season: Season? = null,
        val isNational: Boolean? = null,
        val hajjis: List<Hajj>? = null,
        val hajjisCount: Int? = 1,
        val tourists: List<Tourist>? = null,
        val touristsCount: Int? = null,
        val employees: List<Employee>? = null,
        val employeesCount: Int? = null,
        val pilgrims: List<Pilgrim>? = null,
        val isAllBankDetailsAvailabe: Boolean? = null,
        val isMoreThanOnePilgrimage: Boolean? = null,
        val needAdditionalFees: Boolean? = null,
        val isMRAPermitRegistered: Boolean? = null
    )



    data class EmployeeResponse(
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val title: String? = null,
        @Json(name = "data")
        val employee: Employee? = null
    )

    /**
     * Head-office details together with the operator's branches. branches is a non-null list, so
     * an operator without branches has to arrive as an empty list. headOfficeRenewBlocked is
     * non-null and sits alongside the per-branch Branch.branchRenewBlocked flag.
     */
    data class HajjOperatorDetails(
        val hamlaID: Long?,
        val hamlaName: String?,
        val emirateID: Long?,
        val emirateName: String?,
        val cityID: Long?,
        val cityName: String?,
        val awBranchID: Long?,
        val awqafBranchName: String?,
        val area: String?,
        val street: String?,
        val buildingName: String?,
        val phone: String? = null,
        val emailID: String?,
        val fax: String? = null,
        val ownerName: String?,
        val headOfficeRenewBlocked: Boolean,
        val branches: List<Branch>
    )

    /**
     * One job entry, with an officialOnly flag stored as it arrives; nothing in this class acts on
     * it.
     */
    data class Job(
        val jobAID: Long? = null,
        val job: String? = null,
        val officialOnly: Boolean? = null
    )

	/**
	 * Row for one licence application, with every field non-null and without defaults. Its
	 * applStatusID is an Int, unlike the Long in LicenseRenewalApplication, so the two status ids
	 * are not directly comparable without conversion.
	 */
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
			// Shows the edit button only for status id 4. For example, an applStatusID of 4 gives
			// true here and false from isPayButtonVisible.
			return applStatusID == 4
		}

		/**
		 * Check if pay button should be visible
		 * @return true if pay button should be visible
		 */
		fun isPayButtonVisible(): Boolean
		{
			// Shows the pay button only for status id 3, so the edit and pay buttons never show
			// together. Any other id, such as 5, hides both.
			return applStatusID == 3
		}

	}

	/**
	 * Full renewal application as read back from the server, with head-office fields plus
	 * br-prefixed fields for the branch being renewed. Numeric ids here are Long, while the
	 * branch* emirate, city and awqaf ids are String. RenewLicensePayload carries all of its ids
	 * as String, so building a payload from this class needs conversion.
	 */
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



    /**
     * Generic wrapper, so one shape serves a page of any item type. data holds the items, and
     * pageSize and totalCount are carried alongside; nothing here derives a page count from them.
     * All three fields are non-null.
     */
    data class Paginated<T>(
        val pageSize: Long,
        val totalCount: Long,
        val data: List<T>
    )

    /**
     * Request body for registering a work permit by identity number. regSource is preset to
     * "ANDROID" and is the only field with a non-null default.
     */
    data class RegisterWorkPermitPayload(
        val eidNumber: String? = null,
        val operatorID: Long? = null,
        val regSource: String = "ANDROID",
        val ssoUserID: Long? = null
    )

    /**
     * Reply to RegisterWorkPermitPayload. Besides isSuccess and message, it can return the matched
     * person's name, identity number and mobile, plus errorNumber and aid.
     */
    data class RegisterWorkPermitResponse(
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val title: String? = null,
        val hamlaID: Long? = null,
        val fullName: String? = null,
        val eidn: String? = null,
        val mobileNo: String? = null,
        val errorNumber: Long? = null,
        val aid: Long? = null
    )

    /**
     * Reply to a renewal request. It carries a single id, a list of ids as strings, and refnumber,
     * all nullable.
     */
    data class RenewLicenseResponse(
        val id:Long? = null,
        val isSuccess: Boolean? = null,
        val title:String? = null,
        val message:String? = null,
        val errorNumber:Long? = null,
        val ids:List<String>? = null,
        val refnumber:String? = null,
    )

    /**
     * Reply to saving an employee: the common isSuccess, message and title, plus refnumber.
     */
    data class SaveEmployeeResponse(
        val isSuccess: Boolean? = null,
        val message:String? = null,
        val title:String? = null,
        val refnumber:String? = null,
    )

    /**
     * Reply to a file upload. All three fields are non-null with no defaults, so a reply missing
     * any of them cannot fill this class in a null-safe way.
     */
    data class UploadFileResponse(
        val message: String,
        val fileurl: String,
        val fileName: String
    )

    /**
     * Result of an identity check. Unlike the other responses, every field is non-null, including
     * aid and errorNumber.
     */
    data class VerifyIdentity(
        val aid: Long,
        val isSuccess: Boolean,
        val message: String,
        val errorNumber: Long
    )

    /**
     * Row for one work-permit application in a list. editAllowed and statusID travel with each
     * row, so a screen can decide per row without another request.
     */
    data class WorkPermit(
        val empAID: Long? = null,
        val hamlaName: String? = null,
        val hamlaID: Long? = null,
        val name: String? = null,
        val mobile: String? = null,
        val nationality: String? = null,
        val applicationStatus: String? = null,
        val job: String? = null,
        val residence: String? = null,
        val nationalityID: Long? = null,
        val ksaPermitNo: String? = null,
        val employeeCardID: Long? = null,
        val seasonID: Long? = null,
        val ppNo: String? = null,
        val jobAtCompany: String? = null,
        val statusID: Long? = null,
        val eidNumber: String? = null,
        val gender: String? = null,
        val editAllowed: Boolean? = null,
        val referenceNumber: String? = null
    )

    /**
     * Pairs a media type id with its display name. AdvertisementMaster.mediaTypes lists these, and
     * AdvertisementDetails.advertisementMediaTypeID refers back to one.
     */
    data class MediaType(
        val advertisementMediaTypeID: Long? = null,
        val advertisementMediaTypeName: String? = null
    )

    // Parts of OperatorSession that no screen reads field by field.
    class Season

    /**
     * Declares no properties, so an instance carries no data; only its presence in a list, or the
     * list's size, is usable.
     */
    class Tourist

    /**
     * Like Tourist, it has no properties, so OperatorSession.pilgrims can only tell how many
     * entries arrived.
     */
    class Pilgrim

    // Body of the operator-access request, in the order HajjRemoteRepository passes it.
    data class OperatorAccessPayload(
        val isContractOtherThanSite: String,
        val name: String,
        val bankProfile: String,
        val accommodationServices: String,
        val operatorID: Long
    )

    // Body of the license renewal request, built from the renewal form by LicenseRenewalMapper.
    data class RenewLicensePayload(
        val aid: String? = null,
        val applType: String? = null,
        val hamlaId: String? = null,
        val hamlaName: String? = null,
        val emirateId: String? = null,
        val emirateName: String? = null,
        val cityId: String? = null,
        val cityName: String? = null,
        val awBranchId: String? = null,
        val awqafBranchName: String? = null,
        val area: String? = null,
        val street: String? = null,
        val buildingName: String? = null,
        val phone: String? = null,
        val emailId: String? = null,
        val fax: String? = null,
        val ownerName: String? = null,
        val licenseYear: String? = null,
        val branchIdToRenew: String? = null,
        val brArea: String? = null,
        val brBuildingName: String? = null,
        val brPhone: String? = null,
        val brEmployeeName: String? = null,
        val brMobilePhone: String? = null,
        val attachments: List<AttachmentInfo>? = null,
        val amountPayed: Long = 0
    )
}
