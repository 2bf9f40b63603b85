package com.velleza.android.data.entities

import com.velleza.android.util.EmptyResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

// Hajj package data and its parsing.
class Hajj {
    data class PackageAmenity(
        val otherServicesID: Long? = null,
        val hajID: Long? = null,
        val serviceDescAr: String? = null,
        val serviceDescEn: String? = null,
        val packageID: Long? = null,
        val serviceID: Long? = null,
        val price: Double? = null,
        val attachmentName: String? = null,
        val aid: Long? = null
    )

    /**
     * Both fields are non-null and have no default, so Moshi's Kotlin adapter rejects any JSON
     * object that lacks either key or sets it to null.
     */
    data class PackageCity(
        val areaID: Long,
        val areaName: String
    )

    /**
     * Every field is nullable and defaults to null, so a payload that omits any key still parses
     * and the missing values stay null.
     */
    data class PackageDetail(
        val packageID: Long? = null,
        val hamlaID: Long? = null,
        val hamlaName: String? = null,
        val mergedHamlaNames: String? = null,
        val noOfDays: Long? = null,
        val goingToAID: Int? = null,
        val goingTo: String? = null,
        val cityName: String? = null,
        val packageNumber: String? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        val travelWay: String? = null,
        val travelTypeDesc: String? = null,
        val isHadya: Boolean? = null,
        val coverPhotoName: String? = null,
        val telOffice: String? = null,
        val uaeMobile: String? = null,
        val travelCompanyID: Long? = null,
        val companyName: String? = null,
        val lowestPrice: Double? = null,
        val placeNameMakka: String? = null,
        val housingTypeMakka: String? = null,
        val categorySymbolMakka: String? = null,
        val hotelNameMakka: String? = null,
        val areaNameMakka: String? = null,
        val nearToHaramMakka: Long? = null,
        val foodMakka: String? = null,
        val noOfDaysMakka: Long? = null,
        val packageHousingIDMakka: Long? = null,
        val latitudeMakka: Double? = null,
        val longitudeMakka: Double? = null,
        val packageHousingIDMadeena: Long? = null,
        val placeNameMadeena: String? = null,
        val housingTypeMadeena: String? = null,
        val categorySymbolMadeena: String? = null,
        val hotelNameMadeena: String? = null,
        val areaNameMadeena: String? = null,
        val nearToHaramMadeena: Long? = null,
        val foodMadeena: String? = null,
        val noOfDaysMadeena: Long? = null,
        val latitudeMadeena: Double? = null,
        val longitudeMadeena: Double? = null,
        val fromDateHijri: String? = null,
        val toDateHijri: String? = null,
        val fromUAEairPort: String? = null,
        val toKSAairport: String? = null,
        val fromKSAairPort: String? = null,
        val toUAEairPort: String? = null,
        val allowedHajCount: Long? = null,
        val selectedHajCount: Long? = null,
        val isSelectionEnabled: Boolean? = null,
        val starRating: Double? = null,
        val packageRoomData: List<PackageRoom>? = null,
        val packageAmenitiesData: List<PackageAmenity>? = null,
        val packageFlightData: List<PackageFlight>? = null,
        val hotelImagesMakka: List<HotelImage>? = null,
        val hotelImagesMadeena: List<HotelImage>? = null,
        val minaPicturesDto: List<Picture>? = null,
        val arafaPicturesDto: List<Picture>? = null,
        val muzdalifaPicturesDto: List<Picture>? = null,
        val packageTransportData: List<PackageTransport>? = null
    ) {
        companion object {
            /**
             * Returns null for null, empty or whitespace-only input, for malformed JSON, and for
             * the literal JSON null. Callers cannot tell these cases apart.
             */
            fun deserialize(string: String?): PackageDetail? {
                if (string.isNullOrBlank()) {
                    return null
                }

                // KotlinJsonAdapterFactory builds adapters by reflection and applies the
                // constructor defaults above for absent keys. Because it is added last, any
                // adapter registered before it takes precedence.
                val moshi = Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                val type = PackageDetail::class.java
                val adapter: JsonAdapter<PackageDetail> = moshi.adapter(type)
                // Any Exception is caught, including malformed-JSON and type-mismatch errors, so
                // this method returns null for those inputs instead of throwing.
                return try {
                    adapter.fromJson(string)
                } catch (exception: Exception) {
                    // Parsing failures yield null
                    EmptyResult
                    exception.message
                    null
                }
            }
        }
    }

}
