package com.velleza.android.data.entities

/**
 * Has no state of its own and only groups nested types, referenced as Hajj.Package.
 */
class Hajj {
    /**
     * Every property is nullable and defaults to null, so a Package can be built with any subset
     * of fields, even none. allowedHajCount, selectedHajCount and availableSeat are Any?, so check
     * their runtime type before use as numbers.
     */
    data class Package(
        val packageID: Long? = null,
        val hamlaID: Long? = null,
        val hamlaName: String? = null,
        val cityName: String? = null,
        val telOffice: String? = null,
        val uaeMobile: String? = null,
        val isHadya: Boolean? = null,
        val goingTo: String? = null,
        val noOfDays: Long? = null,
        val categorySymbol: String? = null,
        val coverPhoto: String? = null,
        val uaeAirport: String? = null,
        val ksaAirport: String? = null,
        val retKSAAirport: String? = null,
        val retUAEAirport: String? = null,
        val travelWay: String? = null,
        val travelType: String? = null,
        val companyName: String? = null,
        val packagePrice: Long? = null,
        val allowedHajCount: Any? = null,
        val selectedHajCount: Any? = null,
        val availableSeat: Any? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        val fromDateHijri: String? = null,
        val toDateHijri: String? = null,
        val hotelNameMakka: String? = null,
        val hotelNameMadeena: String? = null,
        val starRating: Double? = null
    )

}
