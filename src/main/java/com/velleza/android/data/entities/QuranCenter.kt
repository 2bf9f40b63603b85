/*
 * Holds, inside one object namespace, the data classes that Moshi converts between JSON bodies and
 * Kotlin values for beneficiary lookup, center, branch and area listings, registration, file
 * upload and terms text. No class holds logic; each is a plain value carrier, and the shared
 * object only groups the names. Most properties are nullable with a null default, so with Moshi's
 * Kotlin support a key missing from the JSON leaves that property null instead of failing the
 * parse. RegistrationResult and UploadFileResponse instead declare properties without defaults,
 * and a missing or null value for their non-null properties makes parsing fail.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

object QuranCenter {

    /**
     * Puts the outcome of a call (isSuccess, message, errorNumber) and the person's details in one
     * flat object, so callers read both from the same instance and should check isSuccess before
     * trusting the detail fields.
     */
    data class BeneficiaryResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val errorNumber: Long? = null,
        val fullNameArabic: String? = null,
        val fullNameEnglish: String? = null,
        val nationalityId: Long? = null,
        val eidn: String? = null,
        val birthDate: String? = null,
        val genderId: Long? = null,
        val mobileNo: String? = null,
        val email: String? = null,
    )

    /**
     * Carries an Arabic-side and an English-side description of the same type side by side;
     * callers pick one of pdTypeDesc or pdTypeDescEn.
     */
    data class SpecialCase(
        val pdTypeAid: Long? = null,
        val pdTypeDesc: String? = null,
        val pdTypeDescEn: String? = null,
        val orderIndex: Long? = null,
    )

    data class QuranCenterDetail(
        val aid: Long? = null,
        @Json(name = "cntR_NO") val centerNo: String? = null,
        @Json(name = "cntR_NAME") val centerName: String? = null,
        val majorType: Long? = null,
        val branchID: Long? = null,
        val areaID: Long? = null,
        @Json(name = "masjid_No") val masjidNo: String? = null,
        @Json(name = "masjid_Name") val masjidName: String? = null,
        val address: String? = null,
        @Json(name = "pO_BOX") val poBox: String? = null,
        @Json(name = "phone_No") val phoneNo: String? = null,
        @Json(name = "fax_No") val faxNo: String? = null,
        @Json(name = "email_ID") val emailId: String? = null,
        @Json(name = "center_For") val centerFor: String? = null,
        @Json(name = "center_Type") val centerType: String? = null,
        @Json(name = "start_date") val startDate: String? = null,
        @Json(name = "license_No") val licenseNo: String? = null,
        @Json(name = "license_Issue_Date") val licenseIssueDate: String? = null,
        @Json(name = "license_Exp_Date") val licenseExpDate: String? = null,
        @Json(name = "whO_Behind") val whoBehind: String? = null,
        @Json(name = "active_Summary") val activeSummary: String? = null,
        @Json(name = "user_ID") val userId: Long? = null,
        @Json(name = "ent_Date") val entDate: String? = null,
        @Json(name = "suB_No") val subNo: Long? = null,
        @Json(name = "manager_Name") val managerName: String? = null,
        @Json(name = "cntr_Status") val centerStatus: String? = null,
        @Json(name = "work_Time") val workTime: String? = null,
        @Json(name = "cntr_Loc_x") val centerLocationX: String? = null,
        @Json(name = "cntr_Loc_y") val centerLocationY: String? = null,
        val transport: Boolean? = null,
        @Json(name = "center_Photo") val centerPhoto: String? = null,
        val isStudentType1: Boolean? = null,
        val isStudentType2: Boolean? = null,
        val isStudentType3: Boolean? = null,
        val isStudentType4: Boolean? = null,
        val isStudentType5: Boolean? = null,
        val isStudentType6: Boolean? = null,
    )

    /**
     * The annotations on gpsUrl and qrCodeUrl repeat the property names, so they do not change the
     * mapping; the other annotated keys use the mixed casing sent on the wire.
     */
    data class Branch(
        @Json(name = "bR_CODE") val branchCode: Long? = null,
        @Json(name = "bR_NAME") val branchName: String? = null,
        @Json(name = "emirateS_ID") val emiratesId: Long? = null,
        val orderNo: Long? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val managerName: String? = null,
        val managerDesignation: String? = null,
        val telephone: String? = null,
        val fax: String? = null,
        val email: String? = null,
        val brPrefix: String? = null,
        val address: String? = null,
        @Json(name = "gpsUrl") val gpsUrl: String? = null,
        val isActive: Boolean? = null,
        @Json(name = "qrCodeUrl") val qrCodeUrl: String? = null,
    )

    /**
     * Each area carries its own brancH_ID value, mapped to branchId.
     */
    data class Area(
        @Json(name = "areA_CODE") val areaCode: Long? = null,
        @Json(name = "areA_NAME") val areaName: String? = null,
        @Json(name = "brancH_ID") val branchId: Long? = null,
    )

    data class AvailabilityResponse(
        val status: Boolean? = null,
        val returnMessage: String? = null,
    )

    data class LiveType(
        val lvTypeAid: Long? = null,
        val lvTypeName: String? = null
    )

    data class LiveTimeslot(
        val timeSlotID: Long? = null,
        val timeDesc: String? = null
    )

    data class LearningMethod(
        val aid: Long? = null,
        val centerType: String? = null,
        val centerTypeEn: String? = null
    )

    /**
     * Unless a caller overrides them, source is sent as "ANDROID" and isLocalMother as true. Under
     * Moshi's default settings, null properties are left out of the written JSON rather than sent
     * as null.
     */
    data class RegistrationPayload(
        val fullName: String? = null,
        val idNo: String? = null,
        val genderID: Long? = null,
        val nationalityID: Long? = null,
        val mobileNo: String? = null,
        val otherPhone: String? = null,
        val dateofBirth: String? = null,
        val email: String? = null,
        val applTypeID: Long? = null,
        val awqafBranchID: Long? = null,
        val areaID: Long? = null,
        val centerID: Long? = null,
        val noOfJuzMemorized: Int? = null,
        val podTypeID: Long? = null,
        val otherPODetails: String? = null,
        val source: String? = "ANDROID",
        val nationality: String? = null,
        val address: String? = null,
        val centerName: String? = null,
        val branch: String? = null,
        val remarks: String? = null,
        val ssOuserID: Long? = null,
        val isLocalMother: Boolean? = true,
        val birthCertFileName: String? = null,
        val motherPPFileName: String? = null,
        val lvTypeId: Long? = null,
        val lvTimeSlotID: Long? = null,
    )

    /**
     * Only isSuccess is non-null, so a response lacking it fails to parse, while the others may be
     * null.
     */
    data class RegistrationResult(
        val aid: Long?,
        val isSuccess: Boolean,
        val message: String?,
        val title: String?,
        val refnumber: String?
    )

    /**
     * All three properties are non-null with no defaults, so any of them missing or null fails the
     * parse.
     */
    data class UploadFileResponse(
        val message: String,
        val fileurl: String,
        val fileName: String
    )

    /**
     * Wraps the terms text in a single nullable field.
     */
    data class TermsAndConditions(
        val termsAndConditions: String? = null
    )
}
