/*
 * Holds the data classes that Moshi converts to and from JSON for mosque details, build-a-mosque
 * requests, mosque feedback, lookup lists, land listings and terms text, plus distance and length
 * constants. Most classes give every field a nullable type with a null default, so an instance can
 * be built from any subset of fields. `@Json(name = ...)` maps the wire keys that start with
 * "lng_", and a different key for the image link, onto camelCase properties.
 */
package com.velleza.android.data.entities

import com.squareup.moshi.Json

object Masjid {
    /**
     * Distance constant kept as a plain Int. Its unit is not fixed here, so callers must compare
     * it with values in the same unit.
     */
    const val DefaultNearestDistance = 1000
    const val InsideMasjidDistance = 20

    /**
     * `latitude` and `longitude` are Strings, so callers must parse them before doing any distance
     * math. `distance` is a nullable Long and may be absent from the JSON.
     */
    data class MasjidDetails(
        val msjID: Long? = null,
        val msjNumber: String? = null,
        val msjName: String? = null,
        @Json(name = "lng_MsjName")
        val lngMsjName: String? = null,
        val msjNameEnglish: String? = null,
        val msjLocation: String? = null,
        @Json(name = "lng_AreaDesc")
        val lngAreaDesc: String? = null,
        val areaDescAr: String? = null,
        val areaDescEn: String? = null,
        @Json(name = "lng_BranchName")
        val lngBranchName: String? = null,
        val branchNameAr: String? = null,
        val branchNameEn: String? = null,
        @Json(name = "lng_TypeDesc")
        val lngTypeDesc: String? = null,
        val typeDesc: String? = null,
        val typeDescEn: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val femalePlace: Boolean? = null,
        val highwayMasjid: Boolean? = null,
        val janazaMasjid: Boolean? = null,
        val underFullMaint: Boolean? = null,
        val underPartialMaint: Boolean? = null,
        val clothCollector: Boolean? = null,
        val eidPrayers: Boolean? = null,
        val tahajjud: Boolean? = null,
        val distance: Long? = null,
        @Json(name = "imageUrl")
        val imageURL: String? = null,
    )

    /**
     * `ssoUserID` defaults to 0L and `source` defaults to "ANDROID", so a caller only has to fill
     * in the form fields. Both values are still serialized unless they are overridden.
     */
    data class BuildMasjidPayload(
        val name: String? = null,
        val email: String? = null,
        val mobileNumber: String? = null,
        val landID: Long? = null,
        val customerPaymentMethodID: Long? = null,
        val customerContactMethodID: Long? = null,
        val ssoUserID: Long = 0L,
        val source: String = "ANDROID",
    )

    /**
     * `refnumber` holds a single reference. Compare it with the list held by
     * `MasjidFeedbackResponse`.
     */
    data class BuildMasjidResponse(
        val id: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val refnumber: String? = null,
    )

    data class PaymentMethod(
        val customerPaymentMethodID: Long? = null,
        val customerPaymentMethodAr: String? = null,
        val customerPaymentMethodEn: String? = null,
        val orderIndex: Long? = null,
    )

    data class ContactMethod(
        val customerContactMethodID: Long? = null,
        val customerContactMethodAr: String? = null,
        val customerContactMethodEn: String? = null,
        val orderIndex: Long? = null,
    )

    /**
     * `referenceNumber` is a list, so one feedback submission can return several references.
     */
    data class MasjidFeedbackResponse(
        val id: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val referenceNumber: List<String>? = null,
    )

    data class RequestType(
        val reqTypeAID: Long? = null,
        val requestTypeDesc: String? = null,
        val requestTypeDescEn: String? = null,
        val dataFor: String? = null,
        val orderIndex: Long? = null,
        @Json(name = "lng_RequestType")
        val lngRequestType: String? = null,
    )

    data class MaintenanceType(
        val mntTypeID: Long? = null,
        val maintItemType: String? = null,
        val maintItemTypeEn: String? = null,
        val orderIndex: Long? = null,
        val dataFor: String? = null,
        @Json(name = "lng_MaintenanceType")
        val lngMaintenanceType: String? = null,
    )

    /**
     * Every field is non-null and has no default, so a caller must supply all six values to
     * construct the payload.
     */
    data class MosqueFeedbackPayload(
        val msjID: Long,
        val callerPhNo: String,
        val callerName: String,
        val reqTypeID: Long,
        val mntTypeID: Long,
        val requestDet: String,
    )

    data class MosqueLandCity(
        val awBranchID: Long? = null,
        val branchName: String? = null,
        val branchNameEn: String? = null,
        val orderPos: Long? = null,
    )

    /**
     * `branchNameLang` is ignored by Moshi, so it stays "" after parsing until code copies it with
     * a value. Moshi's Kotlin support needs that default on an ignored property. `awBranchID` has
     * no default and must be present in the JSON.
     */
    data class City(
        val awBranchID: Long,
        @Json(ignore = true)
        val branchNameLang: String = "",
        val branchName: String = "",
        val branchNameEn: String = ""
    )

    /**
     * `officeID` and `areaID` are required. `MosqueLandArea` below carries the same fields as
     * all-nullable.
     */
    data class Area(
        val officeID: Long,
        val areaID: Long,
        val areaDesc: String = "",
        val areaDescEn: String = "",
    )

    data class MosqueLandArea(
        val officeID: Long? = null,
        val areaID: Long? = null,
        val areaDesc: String? = null,
        val areaDescEn: String? = null,
    )

    data class TermsAndConditions(
        val termsAndConditions: String? = null
    )

    /**
     * `sectorNumber` is typed `Any?`, so Moshi keeps whatever JSON type arrives. A number becomes
     * a Double, an object becomes a Map and an array becomes a List, and callers must check the
     * type before use.
     */
    data class MosqueLand(
        val landID: Long? = null,
        val branchName: String? = null,
        val branchNameEn: String? = null,
        val landNumber: String? = null,
        val sectorNumber: Any? = null,
        val landArea: String? = null,
        val areaID: Long? = null,
        val areaDesc: String? = null,
        val areaDescEn: String? = null,
        val muncipalityID: String? = null,
        val locationNo: String? = null,
        val landType: String? = null,
        val statusDesc: String? = null,
        val buildingPriority: String? = null,
        val private: String? = null,
        val capacityDescription: String? = null,
        val budget: String? = null,
        val description: String? = null,
        val imamHouse: Boolean? = null,
        val muaddinHouse: Boolean? = null,
        val additionalRoom: Boolean? = null,
        val waqfStore: Boolean? = null,
        val fireSystem: Boolean? = null,
        val isInsideParking: Boolean? = null,
        val waterCooler: Boolean? = null,
        val wall: Boolean? = null,
        val femalePrayer: Boolean? = null,
        val isCameraAvailable: Boolean? = null,
        val latitude: String? = null,
        val longitude: String? = null,
    )

    /**
     * Upper bounds on the length of name and phone input.
     */
    object MaxLength {
        const val Name = 300
        const val Phone = 15
    }
}
