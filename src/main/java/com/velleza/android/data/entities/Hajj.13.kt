package com.velleza.android.data.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class Hajj {

    /**
     * Every list defaults to empty, so a missing section gives an empty list rather than null.
     */
    data class PackageMaster(
        val packageNumbers: List<PackageNumber> = emptyList(),
        val priceRanges: List<PriceRange> = emptyList(),
        val packageCities: List<PackageCity> = emptyList(),
        val travelPlaces: List<TravelPlace> = emptyList(),
        val operators: List<Operator> = emptyList(),
    )

    /**
     * Neither field has a default, so when read through the Kotlin adapter a PackageNumber missing
     * either key fails to parse.
     */
    data class PackageNumber(
        val packageNumberID: String,
        val packageNumber: String,
    )

    data class PackageFlight(
        val flightDetailsID: Long? = null,
        val packageID: Long? = null,
        val travelTypeFlyID: Long? = null,
        val travelCompanyFlyID: Long? = null,
        val fromPortUAEID: Long? = null,
        val toPortKSAID: Long? = null,
        val fromPortKSAID: Long? = null,
        val travelTypeDesc: String? = null,
        val companyName: String? = null,
        val fromUAEAirport: String? = null,
        val toPortUAEID: Long? = null,
        val toKSAAirport: String? = null,
        val fromKSAAirport: String? = null,
        val toUAEAirport: String? = null,
        val flightPrice: Double? = null,
    )

    data class PackageDetail(
        val packageID: Long? = null,
        val packageName: String? = null,
        val packageNumber: String? = null,
        val travelCompanyName: String? = null,
        val fromPortUAEID: Long? = null,
        val fromUAEAirport: String? = null,
        val toPortKSAID: Long? = null,
        val toKSAAirport: String? = null,
        val fromPortKSAID: Long? = null,
        val fromKSAAirport: String? = null,
        val toPortUAEID: Long? = null,
        val toUAEAirport: String? = null,
        val minParticipant: Int? = null,
        val maxParticipant: Int? = null,
        val totalParticipant: Int? = null,
        val seatAvailable: Int? = null,
        val packageDuration: String? = null,
        val isInsuranceRequired: Boolean? = null,
        val isCashAccepted: Boolean? = null,
        val isTapBabyAccepted: Boolean? = null,
        val isTapBabyMandatory: Boolean? = null,
        val isManualGroup: String? = null,
        val bookingCommission: Double? = null,
        val bookingCommissionCurrency: String? = null,
        val commissionGoINTPrice: Double? = null,
        val commissionGoINTCurrency: String? = null,
        val isRefundable: Boolean? = null,
        val salesEndDate: String? = null,
        val packagePricingType: String? = null,
        val packageHotels: String? = null,
        val priceCategoryID: Long? = null,
        val hotelPricingDetails: String? = null,
        val city: PackageCity? = null,
        val operatorName: String? = null,
        val packagePriceDetails: List<PriceRange> = emptyList(),
        val packageFlyDetails: List<PackageFlight> = emptyList(),
    ) {
        companion object {
            /**
             * Returns null for null, blank or unparseable input, so callers get either a whole
             * detail or nothing.
             */
            fun deserialize(value: String?): PackageDetail? {
                var data: PackageDetail? = null
                if(value != null && value.isNotBlank()) {
                    // KotlinJsonAdapterFactory makes Moshi use the constructor defaults, so keys
                    // missing from the JSON keep their null or empty-list values.
                    val packageAdapter =
                        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(PackageDetail::class.java)

                    // An explicit JSON null for a non-null list such as packageFlyDetails throws
                    // and ends in the catch, while the bare literal "null" returns null without
                    // throwing.
                    data = try {
                        packageAdapter.fromJson(value)
                    } catch (e: Exception) {
                        // Malformed JSON yields no detail
                        null
                    }
                }

                return data
            }
        }
    }
}
