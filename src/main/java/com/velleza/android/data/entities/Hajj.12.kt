package com.velleza.android.data.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Hajj holds no state of its own and only groups the nested Hajj types under one name.
 */
class Hajj {

    // A Hajj package with its Makka and Madeena housing, flights, rooms and pictures.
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

        val packageRoomData: List<PackageRoom>? = null,

        val packageAmenitiesData: List<PackageAmenity>? = null,

        val packageFlightData: List<PackageFlight>? = null,

        val hotelImagesMakka: List<HotelImage>? = null,

        val hotelImagesMadeena: List<HotelImage>? = null,

        val minaPicturesDto: List<Picture>? = null,

        val arafaPicturesDto: List<Picture>? = null,

        val muzdalifaPicturesDto: List<Picture>? = null,

        val packageTransportData: List<PackageTransport>? = null,

    ) {

        // A goingToAID of 2 means the package also goes to Madeena.
        fun hasMadeena(): Boolean = goingToAID != null && goingToAID == 2

        // Builds a new Moshi instance on every call, so repeated serialization pays the reflection
        // setup each time. addLast keeps Moshi's built-in adapters ahead of the reflective Kotlin
        // factory. With Moshi's default settings, null properties such as absent room or picture
        // lists are left out of the JSON rather than written as null.
        fun serialize(): String =
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(PackageDetail::class.java)
                .toJson(this)

    }
}
