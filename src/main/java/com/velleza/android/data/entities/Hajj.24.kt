package com.velleza.android.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

object Hajj {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson uses it, and keys
     * absent from the JSON keep these defaults: 0 for the IDs, null elsewhere. username is the
     * only var.
     */
    data class AMAUser(
        val email: String? = null,
        val password: String? = null,
        val verifyCode: String? = null,
        val verifyCodeHAJJ: String? = null,
        val registrationToken: String? = null,
        val emailAddressList: String? = null,
        val newPassword: String? = null,
        var username: String? = null,
        val userID: Long? = 0L,
        val firstName: String? = null,
        val secondName: String? = null,
        val thirdName: String? = null,
        val forthName: String? = null,
        val fullName: String? = null,
        val nameArabic: String? = null,
        val userTypeID: Long? = 0L,
        val userTypeDesc: String? = null,
        val passportNumber: String? = null,
        val phoneNumber: String? = null,
        val emailAddress: String? = null,
        val sex: String? = null,
        val dateOfBirth: String? = null,
        val eIDNumber: String? = null,
        val createdBy: String? = null,
        val createdByDate: String? = null,
        val lastModifiedBy: String? = null,
        val lastModifiedDate: String? = null,
        val status: String? = null,
        val organizationID: Long? = 0L,
        val organizationName: String? = null,
        val countryID: Long? = 0L,
        val countryName: String? = null,
        val activationCode: String? = null,
        val dateOfBirthHijri: String? = null,
        val nationalityID: Long? = 0L,
        val nationalityName: String? = null,
        val userContactInfoID: Long? = 0L,
        val contactDetails: String? = null,
        val tokenType: String? = null,
        val accessToken: String? = null,
        val dateExpiryHijri: String? = null,
        val dateExpiry: String? = null,
        val displayWarningMessage: String? = null,
        val successWarningMessage: String? = null,
        val emailSent: Boolean? = null,
        val result: Boolean? = null,
    ) {
        // Hand-written and listing every property in declaration order, so a newly added property
        // stays out of the printed form until it is added here too.
        override fun toString(): String {
            return "AMAUser(email=$email, password=$password, verifyCode=$verifyCode, verifyCodeHAJJ=$verifyCodeHAJJ, registrationToken=$registrationToken, emailAddressList=$emailAddressList, newPassword=$newPassword, username=$username, userID=$userID, firstName=$firstName, secondName=$secondName, thirdName=$thirdName, forthName=$forthName, fullName=$fullName, nameArabic=$nameArabic, userTypeID=$userTypeID, userTypeDesc=$userTypeDesc, passportNumber=$passportNumber, phoneNumber=$phoneNumber, emailAddress=$emailAddress, sex=$sex, dateOfBirth=$dateOfBirth, eIDNumber=$eIDNumber, createdBy=$createdBy, createdByDate=$createdByDate, lastModifiedBy=$lastModifiedBy, lastModifiedDate=$lastModifiedDate, status=$status, organizationID=$organizationID, organizationName=$organizationName, countryID=$countryID, countryName=$countryName, activationCode=$activationCode, dateOfBirthHijri=$dateOfBirthHijri, nationalityID=$nationalityID, nationalityName=$nationalityName, userContactInfoID=$userContactInfoID, contactDetails=$contactDetails, tokenType=$tokenType, accessToken=$accessToken, dateExpiryHijri=$dateExpiryHijri, dateExpiry=$dateExpiry, displayWarningMessage=$displayWarningMessage, successWarningMessage=$successWarningMessage, emailSent=$emailSent, result=$result)"
        }
    }

    /**
     * BankName, BankID, AccountNumber, IBanCode and lang are var, so callers can fill them after
     * construction. BankID defaults to null while the other IDs default to 0.
     */
    data class BankDetails(
        var BankName: String? = null,
        var BankID: Long? = null,
        var AccountNumber: String? = null,
        var IBanCode: String? = null,
        var lang: Long? = 0L,
        val title: String? = null,
        val titleEn: String? = null,
        val titleAr: String? = null,
        val imageAttachmentID: Long? = 0L,
        val orderIndex: Long? = 0L,
    ) {
        override fun toString(): String {
            return "BankDetails(BankName=$BankName, BankID=$BankID, AccountNumber=$AccountNumber, IBanCode=$IBanCode, lang=$lang, title=$title, titleEn=$titleEn, titleAr=$titleAr, imageAttachmentID=$imageAttachmentID, orderIndex=$orderIndex)"
        }
    }

    /**
     * Booking is non-null and defaults to a fresh Booking(). A payload without a "Booking" key
     * therefore still carries the full set of Booking defaults rather than null.
     */
    data class BookingTemp(
        val Picker: String? = null,
        val NoPassports: String? = null,
        val PickerPhoneNo: String? = null,
        val PickerEmail: String? = null,
        val PassportData: String? = null,
        val AvailedServicesData: String? = null,
        @SerializedName("Booking")
        val Booking: Booking = Booking(),
        @SerializedName("BookingInteraction")
        val BookingInteraction: BookingInteraction? = BookingInteraction(),
        val UserID: Long? = null,
    ) {
        override fun toString(): String {
            return "BookingTemp(Picker=$Picker, NoPassports=$NoPassports, PickerPhoneNo=$PickerPhoneNo, PickerEmail=$PickerEmail, PassportData=$PassportData, AvailedServicesData=$AvailedServicesData, Booking=$Booking, BookingInteraction=$BookingInteraction, UserID=$UserID)"
        }
    }

    /**
     * Response with capitalized JSON keys mapped to camelCase properties. The three Any? fields
     * hold whatever Gson builds for untyped JSON: lists, maps, strings, booleans, or a Double for
     * every number, so 5 arrives as 5.0.
     */
    data class BookingResult(
        @SerializedName("ErrorMessage") val errorMessage: String? = null,
        @SerializedName("ErrorCode") val errorCode: String? = null,
        @SerializedName("CRO") val cro: String? = null,
        @SerializedName("MRO") val mro: String? = null,
        @SerializedName("MinaPackageCodes") val minaPackageCodes: Any? = null,
        @SerializedName("PassportNumbers") val passportNumbers: Any? = null,
        @SerializedName("PNROs") val pnros: Any? = null,
    ) {
        override fun toString(): String {
            return "BookingResult(errorMessage=$errorMessage, errorCode=$errorCode, cro=$cro, mro=$mro, minaPackageCodes=$minaPackageCodes, passportNumbers=$passportNumbers, pnros=$pnros)"
        }
    }

    /**
     * Every property has a default, so Booking() is a complete body. It has empty strings, "0" for
     * UnitPrice, TotalTax and TotalSurcharge, BookingNotes "SAMPLEORG" and DefaultLanguageID 1.
     * These defaults are serialized as-is unless a caller overrides them. Because the class is
     * Serializable, Java serialization also needs every non-null value it reaches, list elements
     * included, to be Serializable.
     */
    data class Booking(
        val Address: String? = "",
        val CRO: String? = "",
        val MRO: String? = "",
        val Status: String? = "",
        val OutBoundDate: String? = "",
        val OutBoundTime: String? = "",
        val OutBoundFlightNumber: String? = "",
        val InBoundDate: String? = "",
        val InBoundTime: String? = "",
        val InBoundFlightNumber: String? = "",
        val UnitPrice: String? = "0",
        val Tax: String? = "",
        val TotalTax: String? = "0",
        val TotalSurcharge: String? = "0",
        val RequestedBy: String? = "",
        val BookedBy: String? = "",
        val CreatedDate: String? = "",
        val OwnerID: Long? = 0L,
        val ISHAJJ: Long? = 0L,
        val FileNumber: String? = "",
        val VoucherID: String? = "",
        val BookingInteraction: List<BookingInteraction?>? = listOf(),
        val BookingNotes: String? = "SAMPLEORG",
        val DefaultLanguageID: Long? = 1L,
        val UserID: String? = "",
        val BookingID: Long? = 0L,
        val BookingTripGMR: BookingTripGMR? = BookingTripGMR(
            PickupDateTime = "",
            LocationOrAddress = "",
            ContactNumber = "",
            ContactEmailAddress = "",
            DropOffDateTime = "",
            DropOffLocationOrAddress = "",
            NamePlate = "",
            DriverContactNumber = "",
            TravelRequestID = 0
        ),
        val PilgrimsList: List<PilgrimsList?>? = listOf(),
        val SelectedServicesData: List<SelectedServicesData?>? = listOf(),
        val AAClass: String? = "",
        val AATravelClass: String? = "",
        val AAPNROs: String? = "",
        val AATripType: String? = "",
        val AATicketedDate: String? = "",
        val AATicketingTime: String? = "",
        val SAClass: String? = "",
        val SATravelClass: String? = "",
        val SAPNROs: String? = "",
        val SATripType: String? = "",
        val SATicketedDate: String? = "",
        val SATicketingTime: String? = "",
        val AirBookingChannel: String? = "",
        val AirBookingChannelID: String? = "",
        val AAFlightMinuteCode: String? = "",
        val AAFlightHourCode: String? = "",
        val SAFlightMinuteCode: String? = "",
        val SAFlightHourCode: String? = "",
        val VisibilityRuleID: String? = "",
        val VisibilityGroupID: String? = "",
        val SubscriberCode: String? = "",
    ) : Serializable {
        // Unlike the other toString overrides, this prints only the first pilgrim, or null when
        // PilgrimsList is null or empty. Output for a booking with three pilgrims shows one.
        override fun toString(): String {
            return "Booking(Address=$Address, CRO=$CRO, MRO=$MRO, Status=$Status, OutBoundDate=$OutBoundDate, OutBoundTime=$OutBoundTime, OutBoundFlightNumber=$OutBoundFlightNumber, InBoundDate=$InBoundDate, InBoundTime=$InBoundTime, InBoundFlightNumber=$InBoundFlightNumber, UnitPrice=$UnitPrice, Tax=$Tax, TotalTax=$TotalTax, TotalSurcharge=$TotalSurcharge, RequestedBy=$RequestedBy, BookedBy=$BookedBy, CreatedDate=$CreatedDate, OwnerID=$OwnerID, ISHAJJ=$ISHAJJ, FileNumber=$FileNumber, VoucherID=$VoucherID, BookingInteraction=$BookingInteraction, BookingNotes=$BookingNotes, DefaultLanguageID=$DefaultLanguageID, UserID=$UserID, BookingID=$BookingID, BookingTripGMR=$BookingTripGMR, PilgrimsList=${if (PilgrimsList.isNullOrEmpty()) null else PilgrimsList[0]}, SelectedServicesData=$SelectedServicesData, AAClass=$AAClass, AATravelClass=$AATravelClass, AAPNROs=$AAPNROs, AATripType=$AATripType, AATicketedDate=$AATicketedDate, AATicketingTime=$AATicketingTime, SAClass=$SAClass, SATravelClass=$SATravelClass, SAPNROs=$SAPNROs, SATripType=$SATripType, SATicketedDate=$SATicketedDate, SATicketingTime=$SATicketingTime, AirBookingChannel=$AirBookingChannel, AirBookingChannelID=$AirBookingChannelID, AAFlightMinuteCode=$AAFlightMinuteCode, AAFlightHourCode=$AAFlightHourCode, SAFlightMinuteCode=$SAFlightMinuteCode, SAFlightHourCode=$SAFlightHourCode, VisibilityRuleID=$VisibilityRuleID, VisibilityGroupID=$VisibilityGroupID, SubscriberCode=$SubscriberCode)"
        }
    }

    /**
     * The PilgrimRoomingRelationship default is built positionally (0, "", 0, "", 0, "", ""), so
     * its arguments must follow that constructor's parameter order.
     */
    data class PilgrimsList(
        val BookingBedTypeID: String? = "",
        val AirServiceClassCode: String? = "",
        val IsMoveToNextYear: Long? = 0L,
        val RoomingTypeCode: String? = "",
        val Rank: String? = "",
        val Income: String? = "",
        val Zone: String? = "",
        val SubZone: String? = "",
        val AirPNRNo: String? = "",
        val PackageCode: String? = "",
        val IsMain: Long? = 0L,
        val AAFlightMinuteCode: String? = "",
        val AAFlightHourCode: String? = "",
        val SAFlightMinuteCode: String? = "",
        val SAFlightHourCode: String? = "",
        val AgeCategoryID: Long? = 0L,
        val MobileNumber: String? = "",
        val PilgrimFirstName: String? = "",
        val PilgrimFullName: String? = "",
        val PilgrimSecondName: String? = "",
        val PilgrimEmailAddress: String? = "",
        val PilgrimNumber: String? = "",
        val PassportNumber: String? = "",
        val PoBRemarks: String? = "",
        val PilgrimNationality: String? = "",
        val PassportExpiredDate: String? = "",
        val HijriBirthDate: String? = "",
        val PinNumber: String? = "",
        val ServiceOpted: String? = "",
        val PilgrimGender: String? = "",
        val PilgrimAttachments: List<PilgrimAttachments?>? = listOf(),
        val PackageHousingDays: List<PackageHousingDays?>? = listOf(),
        val BookingChannelID: Long? = 0L,
        val HOFPinNumber: String? = "",
        val PilgrimRoomingRelationship: PilgrimRoomingRelationship = PilgrimRoomingRelationship(0, "", 0, "", 0, "", ""),
        val BookingID: Long? = 0L,
        val GroupDetailsID: Long? = 0L,
        val listPilgrimVisas: List<ListPilgrimVisas?>? = listOf(),
        val randomSessionGuid: String? = "",
    ) : Serializable {
        // Hand-written; a new property appears here only once it is added to this string.
        override fun toString(): String {
            return "PilgrimsList(BookingBedTypeID=$BookingBedTypeID, AirServiceClassCode=$AirServiceClassCode, IsMoveToNextYear=$IsMoveToNextYear, RoomingTypeCode=$RoomingTypeCode, Rank=$Rank, Income=$Income, Zone=$Zone, SubZone=$SubZone, AirPNRNo=$AirPNRNo, PackageCode=$PackageCode, IsMain=$IsMain, AAFlightMinuteCode=$AAFlightMinuteCode, AAFlightHourCode=$AAFlightHourCode, SAFlightMinuteCode=$SAFlightMinuteCode, SAFlightHourCode=$SAFlightHourCode, AgeCategoryID=$AgeCategoryID, MobileNumber=$MobileNumber, PilgrimFirstName=$PilgrimFirstName, PilgrimFullName=$PilgrimFullName, PilgrimSecondName=$PilgrimSecondName, PilgrimEmailAddress=$PilgrimEmailAddress, PilgrimNumber=$PilgrimNumber, PassportNumber=$PassportNumber, PoBRemarks=$PoBRemarks, PilgrimNationality=$PilgrimNationality, PassportExpiredDate=$PassportExpiredDate, HijriBirthDate=$HijriBirthDate, PinNumber=$PinNumber, ServiceOpted=$ServiceOpted, PilgrimGender=$PilgrimGender, PilgrimAttachments=$PilgrimAttachments, PackageHousingDays=$PackageHousingDays, BookingChannelID=$BookingChannelID, HOFPinNumber=$HOFPinNumber, PilgrimRoomingRelationship=$PilgrimRoomingRelationship, BookingID=$BookingID, GroupDetailsID=$GroupDetailsID, listPilgrimVisas=$listPilgrimVisas, randomSessionGuid=$randomSessionGuid)"
        }
    }

    data class PilgrimAttachments(
        val PilgrimAttachmentID: String? = "",
        val FileName: String? = "",
        val StagingPath: String? = "",
        val Id: String? = "",
    )

    data class ListPilgrimVisas(
        val VisaLineID: Long? = 0L,
        val MofaResponse: String? = "",
        val Message: String? = "",
        val ResponseCode: String? = "",
        val ResponseStatus: String? = "",
        val Status: String? = "",
    )

    data class SelectedServicesData(
        val ServicePrice: String? = "",
        val Quantity: String? = "",
        val ServiceTypeID: String? = "",
        val PackageHousingID: String? = "",
    ) : Serializable {
        override fun toString(): String {
            return "SelectedServicesData(ServicePrice=$ServicePrice, Quantity=$Quantity, ServiceTypeID=$ServiceTypeID, PackageHousingID=$PackageHousingID)"
        }
    }

    /**
     * NotificationReceiver defaults to a one-element list holding "", not an empty list, so
     * isEmpty() is false on a default instance. Action defaults to "Book".
     */
    data class BookingInteraction(
        val Reasons: String? = "",
        val Comments: String? = "",
        val Action: String? = "Book",
        val NotificationReceiver: List<String?>? = listOf(""),
    ) {
        override fun toString(): String {
            return "BookingInteraction(Reasons=$Reasons, Comments=$Comments, Action=$Action, NotificationReceiver=$NotificationReceiver)"
        }
    }

    /**
     * AppID, SettingName, SettingValue, MerchantID and Status have no defaults, so no no-arg
     * constructor exists. Gson then allocates the object without running a constructor, which
     * leaves missing keys null (or 0) even in non-null types and skips the AppSettingID and
     * SettingCategoryID defaults.
     */
    data class AppSetting(
        val AppSettingID: Long = 0L,
        val AppID: String,
        val SettingCategoryID: Long? = 0L,
        val SettingName: String,
        val SettingValue: String,
        val MerchantID: Int,
        val Status: String,
    )

    /**
     * languageID defaults to 1, the same value as Booking.DefaultLanguageID.
     */
    data class ReCreateHajjBookingRequest(
        val bookingID: Long = 0L,
        val loggedInusertID: Long? = 0L,
        val languageID: Long = 1L,
    )

    /**
     * statusCode is a String, so comparisons must be against text such as "200", not an Int.
     */
    data class GetHajjRecommendMealsResponse(val statusCode: String, val message: String? = null, val body: GetHajjRecommendMealsBodyModel? = null)
    /**
     * mealServices defaults to an empty list only for Kotlin-side construction; a Gson-built
     * instance keeps it only when the key is absent, since this class has a no-arg constructor.
     */
    data class GetHajjRecommendMealsBodyModel(
        val packageHousingID: Long? = 0L,
        val mealServices: List<HajjListMealData> = listOf(),
    )

    /**
     * mealPrice is a Long here, while MealServiceTypeDetails and PackageMealServicesDetails hold
     * MealPrice as Double. Converting Double to Long truncates, so 12.5 becomes 12.
     */
    data class HajjListSubMealData(
        val mealServiceDetailID: Long = 0L,
        val lateNightMealServiceTypeDesc: String?,
        val imageAttachmentID: String?,
        val mealPrice: Long?,
    ) {
        override fun toString(): String {
            return "HajjListSubMealData(mealServiceDetailID=$mealServiceDetailID, lateNightMealServiceTypeDesc=$lateNightMealServiceTypeDesc, imageAttachmentID=$imageAttachmentID, mealPrice=$mealPrice)"
        }
    }
    data class HajjListMealData(
        val packageHousingMealDetailID: Long?,
        val lateNightMealTypeID: Long?,
        val lateNightMealTypeDesc: String?,
        val imageAttachmentID: String?,
        val mealServiceTypeDetails: List<HajjListSubMealData>?,
    ) {
        override fun toString(): String {
            return "HajjListMealData(packageHousingMealDetailID=$packageHousingMealDetailID, lateNightMealTypeID=$lateNightMealTypeID, lateNightMealTypeDesc=$lateNightMealTypeDesc, imageAttachmentID=$imageAttachmentID, mealServiceTypeDetails=$mealServiceTypeDetails)"
        }
    }

    /**
     * Both lists are non-null types with no default. If Gson builds this from JSON lacking a key,
     * the field is still null and fails on first use.
     */
    data class GetHajjMealsListBody(
         val PackageHousingMealsDetail: List<PackageHousingMealsDetails>,
         val MealServicesData: List<HajjMealServiceData>,
             )

    /**
     * Same shape as MealServicesData, but the two are distinct types and not interchangeable.
     */
    data class HajjMealServiceData(val MealServiceTypeID: Long,
                              val MealServiceTypeDetails: List<MealServiceTypeDetails>
    )
    data class MealServiceTypeDetails(
        val MealServiceDetailID: Long,
        val MealServiceTypeID: Long,
        val MealServiceDetailDesc: String,
        val imageAttachmentID: String,
        val MealPrice: Double,
        val MealServiceTypeDesc: String?,
        val SubTotal: Double?,
        val serviceStatus: List<String>
    )

    /**
     * PackageHousingMealDetailID and CurrencyTypeID are var and, as constructor properties, take
     * part in equals and hashCode. Changing one while the instance is in a HashSet or is a HashMap
     * key makes it unfindable there.
     */
    data class PackageHousingMealsDetails(val LateNightMealTypeID : Long ,
                                          val LateNightMealTypeDetails: String,
                                          val imageName: String,
                                          var PackageHousingMealDetailID: Long?,
                                          var CurrencyTypeID: Long?
    )

    /**
     * packageCode is a Long here, so a string package code must be converted before it goes in
     * this request.
     */
    data class AddPackageMealServices(val bookingID: Long?,
                                      val ownerId: Long?,
                                      val packageHousingID: Long?,
                                      val packageCode: Long?,
                                      val packageMealServicesDetails: List<PackageMealServicesDetails>
    )

    /**
     * MealPrice and MealServiceDetailID are var and part of equals/hashCode, so the same hashing
     * caution applies when they are changed after insertion.
     */
    data class PackageMealServicesDetails(
        var MealPrice: Double?,
        val MealServiceTypeID: Long?,
        var MealServiceDetailID: Long?,
        val LateNightMealTypeID: Long?
    )

    data class MealPackageImage(val MealServiceDetailDesc: String,
    val MealServiceDetailID: Long,
    val MealServiceTypeDesc: String,
    val MealServiceTypeID: Long,
    val MealPrice: Double,
    val MealServiceTypeDetails: List<MealServiceTypeDetails>
    )

    data class MealServicesData(val MealServiceTypeID: Long,
    val MealServiceTypeDetails: List<MealServiceTypeDetails>
    )




    /**
     * Only the Makka/Madeena block has defaults and the other parameters are required, so there is
     * no no-arg constructor. When Gson builds this, the "string", 0L and 0.0 defaults are skipped
     * and absent keys come out null. The defaults apply only when the class is constructed in
     * Kotlin.
     */
    data class TravelResponse(
        val hajID: Long?,
        val hamlaID: Long?,
        val packageID: Long?,
        val hamlaName: String?,
        val noOfDays: Long?,
        val goingToAID: Long?,
        val roomPrice: Long?,
        val totalPrice: Long?,
        val goingTo: String?,
        val cityName: String?,
        val packageNumber: String?,
        val travelWay: String?,
        val travelTypeDesc: String?,
        val manufacturedYear: String?,
        val isFoodInBus: Boolean?,
        val manufacture: String?,
        val telOffice: String?,
        val uaeMobile: String?,
        val placeNameMakka: String?,
        val housingTypeMakka: String?,

        val categorySymbolMakka: String? = "string",
        val hotelNameMakka: String? ="string",
        val bathroomStatusMakka: String?= "string",
        val areaNameMakka: String?="string",
        val nearToHaramMakka: Long?=0L,
        val foodMakka: String?="string",
        val noOfDaysMakka: Long?=0L,
        val khymaIDMakka: String?="string",
        val latitudeMakka: Double? =0.0,
        val longitudeMakka: Double?=0.0,
        val packageHousingIDMadeena: Long?=0L,
        val placeNameMadeena: String?="string",
        val housingTypeMadeena: String?="string",
        val categorySymbolMadeena: String?="string",
        val hotelNameMadeena: String?="string",
        val bathroomStatusMadeena : String?="string",
        val areaNameMadeena: String?="string",
        val nearToHaramMadeena: Long? =0L,
        val foodMadeena: String?="string",
        val noOfDaysMadeena: Long?=0L,
        val latitudeMadeena: Long?=0L,
        val longitudeMadeena: Long?=0L,

        val fromDate: String?,
        val toDate: String?,
        val fromDateHijri: String?,
        val toDateHijri: String?,
        val fromUAEairPort: String?,
        val toKSAairport: String?,
        val fromKSAairPort: String?,
        val toUAEairPort: String?,
        val fromUAEFlightNo: String?,
        val fromUAETravelTime: String?,
        val fromUAETimeLand: String?,
        val fromKSAFlightNo: String?,
        val fromKSATravelTime: String?,
        val fromKSATimeLand: String?,
        val minaTent: String?,
        val muzdalifaTent: String?,
        val arafaTent: String?,
        val uaeDepartureDate: String?,
        val ksaLandDate: String?,
        val ksaDepartureDate: String?,
        val uaeLandDate: String?,
        val uaeTravelCompanyID: Long?,
        val uaeTravelCompanyName: String?,
        val ksaTravelCompanyID: Long?,
        val ksaTravelCompanyName: String?,
        val roomTypeMadeena: String?,
        val roomTypeMakka: String?,
        val eidNumber: String?,
        val coverPhotoName: String?,
        val packageAmenitiesData: List<PackageAmenity>?,
        val packageTransportData: List<PackageTransport>?,

    ) {
        override fun toString(): String {
            return "TravelResponse(hajID=$hajID, hamlaID=$hamlaID, packageID=$packageID, hamlaName=$hamlaName, noOfDays=$noOfDays, goingToAID=$goingToAID, roomPrice=$roomPrice, totalPrice=$totalPrice, goingTo=$goingTo, cityName=$cityName, packageNumber=$packageNumber, travelWay=$travelWay, travelTypeDesc=$travelTypeDesc, manufacturedYear=$manufacturedYear, isFoodInBus=$isFoodInBus, manufacture=$manufacture, telOffice=$telOffice, uaeMobile=$uaeMobile, placeNameMakka=$placeNameMakka, housingTypeMakka=$housingTypeMakka, categorySymbolMakka=$categorySymbolMakka, hotelNameMakka=$hotelNameMakka, bathroomStatusMakka=$bathroomStatusMakka, areaNameMakka=$areaNameMakka, nearToHaramMakka=$nearToHaramMakka, foodMakka=$foodMakka, noOfDaysMakka=$noOfDaysMakka, khymaIDMakka=$khymaIDMakka, latitudeMakka=$latitudeMakka, longitudeMakka=$longitudeMakka, packageHousingIDMadeena=$packageHousingIDMadeena, placeNameMadeena=$placeNameMadeena, housingTypeMadeena=$housingTypeMadeena, categorySymbolMadeena=$categorySymbolMadeena, hotelNameMadeena=$hotelNameMadeena, bathroomStatusMadeena=$bathroomStatusMadeena, areaNameMadeena=$areaNameMadeena, nearToHaramMadeena=$nearToHaramMadeena, foodMadeena=$foodMadeena, noOfDaysMadeena=$noOfDaysMadeena, latitudeMadeena=$latitudeMadeena, longitudeMadeena=$longitudeMadeena, fromDate=$fromDate, toDate=$toDate, fromDateHijri=$fromDateHijri, toDateHijri=$toDateHijri, fromUAEairPort=$fromUAEairPort, toKSAairport=$toKSAairport, fromKSAairPort=$fromKSAairPort, toUAEairPort=$toUAEairPort, fromUAEFlightNo=$fromUAEFlightNo, fromUAETravelTime=$fromUAETravelTime, fromUAETimeLand=$fromUAETimeLand, fromKSAFlightNo=$fromKSAFlightNo, fromKSATravelTime=$fromKSATravelTime, fromKSATimeLand=$fromKSATimeLand, minaTent=$minaTent, muzdalifaTent=$muzdalifaTent, arafaTent=$arafaTent, uaeDepartureDate=$uaeDepartureDate, ksaLandDate=$ksaLandDate, ksaDepartureDate=$ksaDepartureDate, uaeLandDate=$uaeLandDate, uaeTravelCompanyID=$uaeTravelCompanyID, uaeTravelCompanyName=$uaeTravelCompanyName, ksaTravelCompanyID=$ksaTravelCompanyID, ksaTravelCompanyName=$ksaTravelCompanyName, roomTypeMadeena=$roomTypeMadeena, roomTypeMakka=$roomTypeMakka, eidNumber=$eidNumber, coverPhotoName=$coverPhotoName, packageAmenitiesData=$packageAmenitiesData, packageTransportData=$packageTransportData)"
        }
    }

     /**
      * No defaults, so when Gson builds this, a missing key leaves message or eidNumber null
      * despite the non-null type, isSuccess false and errorNumber 0.
      */
     data class VerifyIdentity(
        val eidNumber: String,
        val isSuccess: Boolean,
        val message: String,
        val errorNumber: Int
    ){
        override fun toString(): String {
            return "VerifyIdentity(eidNumber=$eidNumber, isSuccess=$isSuccess, message=$message, errorNumber=$errorNumber)"
        }
    }

    data class UploadFileResponse(
        val message: String,
        val fileurl: String,
        val fileName: String
    ) {
        override fun toString(): String {
            return "UploadFileResponse(message=$message, fileurl=$fileurl, fileName=$fileName)"
        }
    }

    data class VideoGuide(
        val vidoeGuideID: Long?=null,
        val title : String?=null,
        val description: String?=null,
        val videoUrl: String?=null,
        val videoID: String?=null,
        val orderIndex: Long?=null
    ){
        override fun toString(): String {
            return "VideoGuide(vidoeGuideID=$vidoeGuideID, title=$title, description=$description, videoUrl=$videoUrl, videoID=$videoID, orderIndex=$orderIndex)"
        }
    }

     data class HajjPackageInclusion(
        @SerializedName("NewServiceID") val NewServiceID : Long?,
        @SerializedName("InclusionIcon") val InclusionIcon: String?,
        @SerializedName("Status") val Status: String?,
        @SerializedName("InclusionTitle") val InclusionTitle: String?,
        @SerializedName("InclusionCategory") val InclusionCategory: String?,
    ){
        override fun toString(): String {
            return "HajjPackageInclusion(NewServiceID=$NewServiceID, InclusionIcon=$InclusionIcon, Status=$Status, InclusionTitle=$InclusionTitle, InclusionCategory=$InclusionCategory)"
        }
    }

}
