package com.velleza.android.data.entities

import java.util.Date

/**
 * Hajj has no members of its own and only groups the nested types, which need no Hajj instance.
 */
class Hajj {

    /**
     * Every field is nullable with a null default, so an absent value arrives as null and callers
     * must handle that case.
     */
    data class TermsAndConditions(
        val termsAndConditions: String? = null,
        val code: Int? = null,
        val isEditEnabled: Boolean? = null
    )

    /**
     * Unlike the other types here, both fields are non-null with no defaults, so every
     * construction must supply them.
     */
    data class TravelPlace(
        val aid: Long,
        val goingTo: String,
    )

    data class SuccessResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val title: String? = null,
        val errorMessage: String? = null,
        val errorNumber: Long? = null,
        val ids: List<String>? = null
    )

    class Limit {
        var Count = 0
    }

    /**
     * Mutable properties with defaults give a no-argument constructor; the IDs stay 0 and the rest
     * null until they are set.
     */
    class PackageTransport {
        var TransportID = 0L
        var PackageID = 0L
        var GoingToAID = 0L
        var From: String? = null
        var To: String? = null
        /**
         * Dates are kept twice, as Date and as Hijri strings, and nothing here keeps the two in
         * step.
         */
        var FromDate: Date? = null
        var ToDate: Date? = null
        var FromHijridate: String? = null
        var ToHijriDate: String? = null
        var TokenID: String? = null
        var ID: Long = 0
    }

    /**
     * hajID is a String here but a Long in TravelResponse, so passing one to the other needs a
     * conversion.
     */
    data class SelectCampaignPayload(
        val hajID: String? = null,
        val hamlaID: Long? = null,
        val packageID: Long? = null,
        val roomDetailsID: Long? = null,
        val roomPrice: Double? = null,
        val totalPrice: Double? = null,
        val flightDetailsID: Long? = null,
        val flightPrice: Double? = null,
        val packageAmenities: List<PackageAmenity>? = null
    )

    data class SelectCampaignResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val errorNumber: Long? = null
    )

    /**
     * These are compile-time Int constants, so they can be used directly as when branches.
     */
    object SortKey {
        const val LowestPrice = 1
        const val HousingClassification = 2
        const val NearToHaram = 3
    }

    data class TravelResponse(
        val hajID: Long? = null,
        val hamlaID: Long? = null,
        val packageID: Long? = null,
        val hamlaName: String? = null,
        val noOfDays: Long? = null,
        val goingToAID: Long? = null,
        val roomPrice: Long? = null,
        val totalPrice: Long? = null,
        val goingTo: String? = null,
        val cityName: String? = null,
        val packageNumber: String? = null,
        val travelWay: String? = null,
        val travelTypeDesc: String? = null,
        val manufacturedYear: String? = null,
        val isFoodInBus: Boolean? = null,
        val manufacture: String? = null,
        val telOffice: String? = null,
        val uaeMobile: String? = null,
        val placeNameMakka: String? = null,
        val housingTypeMakka: String? = null,
        val categorySymbolMakka: String? = null,
        val hotelNameMakka: String? = null,
        val bathroomStatusMakka: String? = null,
        val areaNameMakka: String? = null,
        val nearToHaramMakka: Long? = null,
        val foodMakka: String? = null,
        val noOfDaysMakka: Long? = null,
        val khymaIDMakka: String? = null,
        val latitudeMakka: Double? = null,
        val longitudeMakka: Double? = null,
        val packageHousingIDMadeena: Long? = null,
        val placeNameMadeena: String? = null,
        val housingTypeMadeena: String? = null,
        val categorySymbolMadeena: String? = null,
        val hotelNameMadeena: String? = null,
        val bathroomStatusMadeena: String? = null,
        val areaNameMadeena: String? = null,
        val nearToHaramMadeena: Long? = null,
        val foodMadeena: String? = null,
        val noOfDaysMadeena: Long? = null,
        val latitudeMadeena: Long? = null,
        val longitudeMadeena: Long? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        val fromDateHijri: String? = null,
        val toDateHijri: String? = null,
        val fromUAEairPort: String? = null,
        val toKSAairport: String? = null,
        val fromKSAairPort: String? = null,
        val toUAEairPort: String? = null,
        val fromUAEFlightNo: String? = null,
        val fromUAETravelTime: String? = null,
        val fromUAETimeLand: String? = null,
        val fromKSAFlightNo: String? = null,
        val fromKSATravelTime: String? = null,
        val fromKSATimeLand: String? = null,
        val minaTent: String? = null,
        val muzdalifaTent: String? = null,
        val arafaTent: String? = null,
        val uaeDepartureDate: String? = null,
        val ksaLandDate: String? = null,
        val ksaDepartureDate: String? = null,
        val uaeLandDate: String? = null,
        val uaeTravelCompanyID: Long? = null,
        val uaeTravelCompanyName: String? = null,
        val ksaTravelCompanyID: Long? = null,
        val ksaTravelCompanyName: String? = null,
        val roomTypeMadeena: String? = null,
        val roomTypeMakka: String? = null,
        val eidNumber: String? = null,
        val coverPhotoName: String? = null,
        val packageAmenitiesData: List<PackageAmenity>? = null,
        val packageTransportData: List<PackageTransport>? = null
    )

}
