package com.velleza.android.data.entities

/**
 * Only groups the nested types; it holds no state of its own.
 */
class Hajj {
    data class YearPackages(
        val year: String,
        val packages: List<PackageDto>
    )

    data class PackageDto(
        val id: Int,
        val name: String?,
        val manufactured: String?,
        val manufacturer: String?,
        val packageNumber: String,
        val travelType: String?,
        val price: PackagePriceDto,
        val hotels: HotelsDto?
    )

    data class PackagePriceDto(
        val value: String,
        val room: BookingRoomPriceDto
    )

    /**
     * The price is nullable, so a package can carry a room entry with no amount, unlike the
     * non-null PackagePriceDto.value.
     */
    data class BookingRoomPriceDto(
        val price: BookingPriceDto?
    )

    /**
     * The amount is an Int, so it holds whole units only; the symbol is shown alongside it.
     */
    data class BookingPriceDto(
        val amount: Int,
        val symbol: String
    )

    /**
     * The flags are Boolean?, so null means "not stated" and differs from false.
     */
    data class HotelsDto(
        val details: List<HotelDto>,
        val foodInBus: Boolean?,
        val mina: Boolean?,
        val muzdalifa: Boolean?,
        val arefa: Boolean?,
        val courierService: Boolean?,
        val days: DaysDto?
    )

    /**
     * noOfDays is non-null here, unlike most counts in TravelResponse.
     */
    data class HotelDto(
        val nearToHaram: Boolean?,
        val hotels: List<HotelInfoDto>,
        val cityDestination: CityDestinationDto?,
        val noOfDays: Int,
        val housingType: String,
        val roomType: String
    )

    data class DaysDto(
        val countOfMakkah: Int,
        val countOfMadina: Int
    )

    data class CityDestinationDto(
        val city: String?,
        val airPort: String?
    )

    /**
     * The coordinates and distance are kept as nullable text and must be converted before any
     * numeric use.
     */
    data class HotelInfoDto(
        val name: String,
        val category: Int,
        val bathroom: String?,
        val longitude: String?,
        val latitude: String?,
        val address: String?,
        val distance: String?,
        val webSite: String?,
        val keyMoney: String?
    )

    /**
     * Every field is nullable, so any of them may be absent and each needs a null check before
     * use. Makkah and Madeena housing are flattened into parallel fields told apart by suffix, and
     * dates are kept as text in both Gregorian and Hijri forms.
     */
    data class TravelResponse(
        val hajID : Long?,
        val hamlaID : Long?,
        val packageID : Long?,
        val hamlaName : String?,
        val noOfDays : Long?,
        val goingToAID : Long?,
        val roomPrice : Long?,
        val totalPrice : Long?,
        val goingTo : String?,
        val cityName : String?,
        val packageNumber : String?,
        val travelWay : String?,
        val travelTypeDesc : String?,
        val manufacturedYear : String?,
        val isFoodInBus  : Boolean?,
        val manufacture : String?,
        val telOffice : String?,
        val uaeMobile : String?,
        val placeNameMakka : String?,
        val housingTypeMakka : String?,
        val categorySymbolMakka : String?,
        val hotelNameMakka : String?,
        val bathroomStatusMakka : String?,
        val areaNameMakka : String?,
        val nearToHaramMakka: Long?,
        val foodMakka: String?,
        val noOfDaysMakka : Long?,
        val khymaIDMakka : String?,
        val latitudeMakka : Double?,
        val longitudeMakka : Double?,
        val packageHousingIDMadeena : Long?,
        val placeNameMadeena : String?,
        val housingTypeMadeena :String?,
        val categorySymbolMadeena : String?,
        val hotelNameMadeena : String?,
        val bathroomStatusMadeena : String?,
        val areaNameMadeena : String?,
        val nearToHaramMadeena : Long?,
        val foodMadeena : String?,
        val noOfDaysMadeena : Long?,
        val latitudeMadeena : Long?,
        val longitudeMadeena : Long?,
        val fromDate : String?,
        val toDate : String?,
        val fromDateHijri : String?,
        val toDateHijri : String?,
        val fromUAEairPort :String?,
        val toKSAairport :String?,
        val fromKSAairPort :String?,
        val toUAEairPort : String?,
        val fromUAEFlightNo :String?,
        val fromUAETravelTime : String?,
        val fromUAETimeLand : String?,
        val fromKSAFlightNo : String?,
        val fromKSATravelTime : String?,
        val fromKSATimeLand : String?,
        val minaTent : String?,
        val muzdalifaTent : String?,
        val arafaTent : String?,
        val uaeDepartureDate : String?,
        val ksaLandDate : String?,
        val ksaDepartureDate : String?,
        val uaeLandDate : String?,
        val uaeTravelCompanyID : Long?,
        val uaeTravelCompanyName :String?,
        val ksaTravelCompanyID : Long?,
        val ksaTravelCompanyName : String?,
        val roomTypeMadeena : String?,
        val roomTypeMakka : String?,
        val eidNumber : String?,
        val coverPhotoName : String?,
        val packageAmenitiesData: List<PackageAmenity>?,
        val packageTransportData: List<PackageTransport>?,
    )

}
