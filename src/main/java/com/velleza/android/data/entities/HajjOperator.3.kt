package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "tbl_hajj_operator")
data class HajjOperator(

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
    // Room's tableName must be a constant, and the annotation repeats this literal instead of
    // reading it.
    companion object {
        const val TABLE_NAME: String = "tbl_hajj_operator"
    }

    // Only bid has an explicit column name. The other columns take their property names, so
    // renaming a property renames its column. isTempBank is stored as "isTempHajjBank" and has no
    // JSON name of its own.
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
        /**
         * Nested constant so queries can say HajjOperator.BankInfo.TABLE_NAME.
         */
        companion object {
            const val TABLE_NAME = "tbl_hajj_operator_bank_info"
        }
    }

    // This class has no @Entity, so it has no table and is only read from or written to JSON. Note
    // that empCount defaults to an empty string rather than null, and isEditable defaults to true.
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

}
