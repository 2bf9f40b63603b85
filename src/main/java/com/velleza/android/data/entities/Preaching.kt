/*
 * Moshi-mapped data classes for a preaching feature: organizations, lookup lists, mosque lectures
 * and lecture requests with their results. Where a server key differs from the Kotlin name, @Json
 * renames it, so for example JSON "orgTypeID" lands in aId and "orgTypeDesc" in name. Each of the
 * six lookup classes reduces its record to an aId and name pair. PreachingFormMaster groups six
 * lookup lists, and a LectureRequestPayload carries a list of LectureDetail entries, answered by a
 * LectureRequestResult.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

/**
 * An object holding no state, used only as a namespace so these classes are referenced as
 * Preaching.X.
 */
object Preaching {

    // ---------- Organization ----------

    data class OrganizationType(
        @Json(name = "orgTypeID") val aId: Int = 0,
        @Json(name = "orgTypeDesc") val name: String = "",
    )

    /**
     * orgTypeID and cityID have no default, so Kotlin code building this class must always pass
     * them, while every other field falls back to 0 or an empty string.
     */
    data class OrganizationDetail(
        @Json(name = "orgID") val aId: Int = 0,
        val awqafUserID: Int = 0,
        @Json(name = "orgType") val orgTypeID: Int,
        val cityID: Int,
        val orgName: String = "",
        val address: String = "",
        @Json(name = "emailID") val email: String = "",
        val area: String = "",
        val phoneNum: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val contactPerson: String = "",
        val mobileNum: String = "",
        val contactPerson2: String = "",
        val mobileNum2: String = "",
        val regSource: String = "",
    )

    /**
     * The fields match OrganizationDetail, plus regLang defaulting to "ar" and notifyUser to true;
     * serialized, aId, orgTypeID and email go out under the keys orgID, orgType and emailID.
     */
    data class CreateOrganizationPayload(
        @Json(name = "orgID") val aId: Int = 0,
        val awqafUserID: Int = 0,
        @Json(name = "orgType") val orgTypeID: Int,
        val cityID: Int,
        val orgName: String = "",
        val address: String = "",
        @Json(name = "emailID") val email: String = "",
        val area: String = "",
        val phoneNum: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val contactPerson: String = "",
        val mobileNum: String = "",
        val contactPerson2: String = "",
        val mobileNum2: String = "",
        val regSource: String = "",
        val regLang: String = "ar",
        val notifyUser: Boolean = true,
    )

    // ---------- Preaching master ----------

    data class AudienceType(
        @Json(name = "audTypeID") val aId: Int = 0,
        @Json(name = "audTypeDesc") val name: String = "",
    )

    data class Language(
        @Json(name = "langAID") val aId: Int = 0,
        @Json(name = "languageName") val name: String = "",
    )

    data class ProgramType(
        @Json(name = "prgTypeAID") val aId: Int = 0,
        @Json(name = "prgTypeName") val name: String = "",
    )

    data class PlanType(
        @Json(name = "planTypeID") val aId: Int = 0,
        @Json(name = "planTypeName") val name: String = "",
    )

    /**
     * Maps planID and title; unlike the other lookup lists it is not part of PreachingFormMaster.
     */
    data class PlanTitle(
        @Json(name = "planID") val aId: Int = 0,
        @Json(name = "title") val name: String = "",
    )

    /**
     * No list has a default, so all six must be supplied when constructing one.
     */
    data class PreachingFormMaster(
        val organizationTypes: List<OrganizationType>,
        val cities: List<Master.NationCity>,
        val audienceTypes: List<AudienceType>,
        val languages: List<Language>,
        val programTypes: List<ProgramType>,
        val planTypes: List<PlanType>,
    )

    /**
     * Every field is nullable with a null default, so any key absent from the JSON simply stays
     * null.
     */
    data class MosqueLecture(
        val detID: Long? = null,
        val officeCode: Long? = null,
        val msjNo: Long? = null,
        val msjName: String? = null,
        val actDate: String? = null,
        val branchName: String? = null,
        val time: String? = null,
        val periodOfTime: String? = null,
        val empName: String? = null,
        val subject: String? = null,
        val x: String? = null,
        val y: String? = null,
        val areaDesc: String? = null,
        val statusID: Long? = null,
    )

    // ---------- Lecture request ----------

    data class LectureRequestPayload(
        val appAID: Int = 0,
        val awqafUserID: Long = 0L,
        val orgID: Long = 0L,
        val coordinatorName1: String = "",
        val coordinatorPh1: String = "",
        val coordinatorName2: String = "",
        val coordinatorPh2: String = "",
        val regSource: String = "ANDROID",
        val regLang: String,
        val remarks: String,
        val lecturingDetailsDto: List<LectureDetail>,
    )

    data class LectureDetail(
        val cityID: Int = 0,
        val audType: Int = 0,
        val audPresence: Int = 0,
        val langID: Int = 0,
        val programTypeID: Int = 0,
        val planID: Int = 0,
        val subSourceID: Int = 0,
        val subject: String = "",
        val actDate: String = "",
        val actTime: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val locaitonDet: String = "",
    )

    /**
     * inserted_ids defaults to an empty list when absent but is nullable, so an explicit JSON null
     * still yields null.
     */
    data class LectureRequestResult(
        val message: String? = null,
        val inserted_ids: List<String>? = emptyList(),
        val refnumber: String? = null,
    )
}
