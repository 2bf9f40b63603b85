package com.velleza.android.data.entities

/**
 * Holds no state of its own. TravelResponse is a nested class, not an inner one, so it is created
 * without a Hajj instance and referred to as Hajj.TravelResponse.
 */
class Hajj {
    /**
     * Every property is nullable and defaults to null, so TravelResponse() with no arguments is
     * valid and any field left unset stays null. Readers must null-check each field. Both lists
     * may be null, and may also contain null entries. The constructor order fixes the generated
     * componentN functions, so reordering parameters changes destructuring and positional calls.
     * equals, hashCode and copy cover every property.
     */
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
            val packageAmenitiesData: List<PackageAmenity?>? = null,
            val packageTransportData: List<PackageTransport?>? = null
    )

}
