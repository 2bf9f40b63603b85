package com.velleza.android.data.entities

/**
 * Hajj has no state of its own and only groups nested types, so callers name them as
 * Hajj.PackageDetail. Every PackageDetail property is nullable and has no default, so each one
 * must be passed explicitly, and any of them may be null, including the lists. Because
 * PackageDetail is a data class, equals and hashCode compare all of these properties, and the
 * lists are compared element by element.
 */
class Hajj {

    // Details of a single Hajj package, including its Makka and Madeena housing, flights and pictures.
    data class PackageDetail(
        val packageID: Long?,
        val hamlaID: Long?,
        val hamlaName: String?,
        val mergedHamlaNames: String?,
        val noOfDays: Long?,
        val goingToAID: Int?,
        val goingTo: String?,
        val cityName: String?,
        val packageNumber: String?,
        val fromDate: String?,
        val toDate: String?,
        val travelWay: String?,
        val travelTypeDesc: String?,
        val isHadya: Boolean?,
        val coverPhotoName: String?,
        val telOffice: String?,
        val uaeMobile: String?,
        val travelCompanyID: Long?,
        val companyName: String?,
        val lowestPrice: Double?,
        val placeNameMakka: String?,
        val housingTypeMakka: String?,
        val categorySymbolMakka: String?,
        val hotelNameMakka: String?,
        val areaNameMakka: String?,
        val nearToHaramMakka: Long?,
        val foodMakka: String?,
        val noOfDaysMakka: Long?,
        val packageHousingIDMakka: Long?,
        val latitudeMakka: Double?,
        val longitudeMakka: Double?,
        val packageHousingIDMadeena: Long?,
        val placeNameMadeena: String?,
        val housingTypeMadeena: String?,
        val categorySymbolMadeena: String?,
        val hotelNameMadeena: String?,
        val areaNameMadeena: String?,
        val nearToHaramMadeena: Long?,
        val foodMadeena: String?,
        val noOfDaysMadeena: Long?,
        val latitudeMadeena: Double?,
        val longitudeMadeena: Double?,
        val fromDateHijri: String?,
        val toDateHijri: String?,
        val fromUAEairPort: String?,
        val toKSAairport: String?,
        val fromKSAairPort: String?,
        val toUAEairPort: String?,
        val allowedHajCount: Long?,
        val selectedHajCount: Long?,
        val isSelectionEnabled: Boolean?,
        val starRating: Double?,
        val packageRoomData: List<PackageRoom>?,
        val packageAmenitiesData: List<PackageAmenity>?,
        val packageFlightData: List<PackageFlight>?,
        val hotelImagesMakka: List<HotelImage>?,
        val hotelImagesMadeena: List<HotelImage>?,
        val minaPicturesDto: List<Picture>?,
        val arafaPicturesDto: List<Picture>?,
        val muzdalifaPicturesDto: List<Picture>?,
        val packageTransportData: List<PackageTransport>?
    )

}
