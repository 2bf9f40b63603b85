/*
 * Models the JSON bodies of a student portal API as Kotlin data classes, which Moshi maps to and
 * from JSON. StudentDashboardResponse bundles a success/error envelope with the nested user,
 * dependent, announcement, event, calendar and due types. The other classes stand alone: a paged
 * library wrapper, payment history, pending dues, a receipt request/response pair and a student
 * profile. Almost every property is nullable with a null default, so a response that omits a key
 * still decodes. Only GenerateReceiptPayload needs values from the caller: invoiceRef and
 * totalAmount have no defaults, and source falls back to "ANDROID".
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

/**
 * Holds no state or behaviour and serves only to group the models under one name, so callers refer
 * to them as StudentPortal.X.
 */
object StudentPortal {

    //region Dashboard Models
    data class StudentDashboardResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val errorCode: Int? = null,
        val errorDescription: String? = null,
        val loginedUserDetails: LoginedUserDetails? = null,
        val dependedStudents: List<DependedStudent>? = null,
        val announcements: List<Announcement>? = null,
        val upcomingEvent: UpcomingEvent? = null,
        val academicCalendar: List<AcademicCalendar>? = null,
        val pendingDues: List<PendingDue>? = null
    )
    //endregion

    //region Library and Dashboard Details
    data class LibraryPaginated<T>(
        val pageSize: Long? = null,
        val totalCount: Long? = null,
        @Json(name = "libraryDto")
        val data: List<T>? = null
    )

    data class LibraryFolder(
        val folderAID: Int? = null,
        val folderDesc: String? = null,
        val parrentFolderID: Int? = null
    )

    /**
     * Numeric and text fields are mixed, with totalFileViews declared as String, so any counting
     * or sorting on it needs explicit parsing by the caller.
     */
    data class LibraryDetails(
        val libraryAid:Long? = null,
        val filePath:String? = null,
        val fileType:String? = null,
        val libTitle:String? = null,
        val libDescription:String? = null,
        val fileName:String? = null,
        val wzContentID:Long? = null,
        val wzUploadStatus:Long? = null,
        val renamedFile:String? = null,
        val folderID:Long? = null,
        val folderDesc:String? = null,
        val totalFileViews:String? = null
    )

    /**
     * Arrives as the single loginedUserDetails object inside StudentDashboardResponse.
     */
    data class LoginedUserDetails(
        val uid: String? = null,
        val fullName: String? = null,
        val fullNameEn: String? = null,
        val eidNumber: String? = null,
        val userType: String? = null
    )

    data class DependedStudent(
        val studentEID: String? = null,
        @Json(name = "stD_NAME")
        val name: String? = null,
        @Json(name = "stdGender")
        val gender: String? = null
    )

    /**
     * announcementDate stays a raw string, so any date parsing or ordering happens outside this
     * model.
     */
    data class Announcement(
        val anAid: Long? = null,
        val title: String? = null,
        val annText: String? = null,
        val announcementDate: String? = null
    )

    /**
     * Appears as one object, not a list, in the dashboard response. Text comes in pairs such as
     * title/titleEn and description/descriptionEn, and the attachment is described by several
     * independent nullable fields.
     */
    data class UpcomingEvent(
        val eventAID: Long? = null,
        val title: String? = null,
        val titleEn: String? = null,
        val description: String? = null,
        val descriptionEn: String? = null,
        val eventDate: String? = null,
        val attachmentID: Long? = null,
        val published: Boolean? = null,
        val publishDate: String? = null,
        val expiryDate: String? = null,
        val id: String? = null,
        val aid: Long? = null,
        val attachedFile: String? = null,
        val fileName: String? = null,
        val fileType: String? = null,
        val attachmentUrl: String? = null
    )

    /**
     * Every date, including the registration window, is kept as an unparsed string.
     */
    data class AcademicCalendar(
        val seasonTitle: String? = null,
        val academicYear: String? = null,
        val termName: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val regStartDate: String? = null,
        val regEndDate: String? = null
    )

    /**
     * Quantities and amounts are strings here, while PendingDueResponse carries totalAmount as
     * Long. Moving data between the two shapes therefore needs explicit conversion.
     */
    data class PendingDue(
        val serviceCode: String? = null,
        val quantity: String? = null,
        val transactionAmount: String? = null,
        val numberOfUnits: String? = null
    )
    //endregion

    //region Payment History
    data class PaymentHistory(
        val receiptAid: Long? = null,
        val receiptNumber: String? = null,
        val rcptDate: String? = null,
        val totalAmount: Long? = null,
        val responseAmount: Double? = null,
        val settlementDate: String? = null,
        val invoiceRef: String? = null,
        val bankCharge: Double? = null,
        val studentName: String? = null,
        val emiratesID: String? = null
    )
    //endregion

    //region Pending Dues
    data class PendingDueResponse(
        val invoiceAid: Long? = null,
        val invDate: String? = null,
        val dueDate: String? = null,
        val studentNameAr: String? = null,
        val studentNameEn: String? = null,
        val description: String? = null,
        val totalAmount: Long? = null
    )
    //endregion

    //region Generate Receipt
    data class GenerateReceiptPayload(
        val ssoUserID: Long? = null,
        val invoiceRef: List<Long>,
        val source: String = "ANDROID",
        val totalAmount: Long
    )

    /**
     * errorCode is Long here but Int in StudentDashboardResponse, so shared error handling has to
     * cope with both types.
     */
    data class GenerateReceiptResponse(
        val aid: Long? = null,
        val receiptNumber: String? = null,
        val totalAmount: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val errorCode: Long? = null,
        val errorDescription: String? = null
    )
    //endregion

    //region Student Profile
    data class StudentProfile(
        val studentAID: Long? = null,
        val studentCode: Long? = null,
        val studentName: String? = null,
        val nationality: String? = null,
        val gender: String? = null,
        val dob: String? = null,
        val studentStatus: String? = null,
        val juzKnow: Long? = null,
        val fatherPhone: String? = null,
        val studentPhone: String? = null,
        val resiPhone: String? = null,
        val email: String? = null,
        val resiAddress: String? = null,
        val centerType: String? = null,
        val centerCode: String? = null,
        val centerName: String? = null,
        val dateJoin: String? = null,
        val learningLevel: String? = null,
        val studentLevel: Long? = null,
        val branchName: String? = null,
        val affilatedGrade: String? = null,
        val mudarisName: String? = null,
        val classTiming: String? = null,
        val emiratesID: String? = null,
        val emiratesIDExpDate: String? = null,
        val passportNo: String? = null,
        val passportExpDate: String? = null
    )
    //endregion
}
