/*
 * Groups the JSON-mapped records of the Hajj feature inside the object Hajj, so callers name them
 * as Hajj.HajjResponse, Hajj.Booking and so on. Request payloads take required constructor values.
 * Most responses make every field nullable with a null default, so partial JSON still binds. Moshi
 * annotations drive some classes and Gson's @SerializedName drives others, and each library reads
 * only its own tags. The only logic here is ordering for Travel and Chat, two date-trimming
 * helpers, two deserialize functions that turn blank or unparsable text into null, and toString
 * overrides. Shared codes live in Constants, MaxLength and SortKey.
 */
package com.velleza.android.data.entities

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velleza.android.util.EmptyResult
import java.io.Serializable
import java.util.Date

/**
 * A Kotlin object used here only as a namespace. It holds no state, and the classes inside it are
 * plain nested classes rather than inner ones, so each one is built without any Hajj instance.
 */
object Hajj {
    /**
     * Charity salary bracket. Its priceRangeID is an Int?, while PriceRange further down keeps its
     * id as a String, so moving a value between the two needs a conversion.
     */
    data class CharitySalaryRange(
        val priceRangeID: Int? = null,
        val priceRange: String? = null
    )

    /**
     * Result of adding a family member or companion. Success comes back as data in isSuccess and
     * errorMessage rather than as an exception. Both default to null, so a check such as isSuccess
     * == true treats an absent flag as failure. statusID is a String here, while most other ids in
     * this file are numeric.
     */
    data class AddFamilyMemberResponse(
        val hajID: Long? = null,
        val hajUID: Long? = null,
        val nameAR: String? = null,
        val nameEn: String? = null,
        val mobile: String? = null,
        val statusID: String? = null,
        val photoAttId: Long? = null,
        val gender: String? = null,
        val seasonID: Long? = null,
        val name: String? = null,
        val accompanyPhoto: String? = null,
        val isSuccess: Boolean? = null,
        val errorMessage: String? = null,
        val hajjPreviousAccompanyID: Long? = null,
        val eidNumber: String? = null,
        val otp: Long? = null,
        val otpVerified: Boolean? = null,
        val entDate: String? = null
    )

    /**
     * One committee application, as listed in HajjResponse.committeRequestData. The status, type
     * and entry date arrive as raw strings and are not parsed here.
     */
    data class CommitteeRequest(
        val applAID: Long? = null,
        val seasonID: Long? = null,
        val hajID: Long? = null,
        val eidNumber: String? = null,
        val accompanyMobile: String? = null,
        val committeeApplRemarks: String? = null,
        val committeeApplStatus: String? = null,
        val committeeApplicationType: String? = null,
        val committeeApplEntDate: String? = null
    )

    /**
     * Request body for a new committee application. Every field except source must be supplied.
     * source defaults to "ANDROID", the same default that FeedbackPayload and
     * HajjRegistrationPayload use and that CompleteRegistrationPayload uses for regSource.
     */
    data class CommitteeRequestPayload(
        val hajID: Long,
        val requestType: Int,
        val hajUID: Long,
        val eidNumber: String,
        val mobile: String,
        val remark: String,
        val source: String = "ANDROID"
    )

    /**
     * A plain data class that happens to be named Companion; it is not a companion object. It is
     * reached as Hajj.Companion, and all eight arguments must be passed because none has a
     * default.
     */
    data class Companion(
        val relativeID: Long?,
        val hajUID: Long?,
        val nameAR: String?,
        val nameEn: String?,
        val mobile: String?,
        val photoAttID: Int?,
        val gender: String?,
        val accompanyPhoto: String?
    )

    /**
     * Body of the complete-registration call. Only regSource has a default, so every other value
     * must be given even when unused, including the three file references and the charity fields.
     * Some types differ from RegisterDetails. relativeID and lastHajjYearID are Long here but Int?
     * there, and relationID is Int here but String? there. Building this payload from saved
     * details therefore needs explicit conversion and null handling.
     */
    data class CompleteRegistrationPayload(
        val seasonID: Int,
        val mobile: String,
        val otherPhone: String,
        val madhab: String,
        val ppNo: String,
        val ppIssueDate: String,
        val ppExpDate: String,
        val eidNumber: String,
        val uidNumber: String,
        val hajjB4: Boolean,
        val lastHajjYearID: Long,
        val relativeID: Long,
        val relationID: Int,
        val splNeedCertificateID: Int,
        val needAccompany: Boolean,
        val reasonForAccompanyID: Int,
        val accompanyRelation: String,
        val otherAccompaniedType: String,
        val email: String,
        val splNeedHajID: Long,
        val familyNumber: Long,
        val regSource: String = "ANDROID",
        val pob: String,
        val ppIssuePlace: String,
        val needMahram: Boolean,
        val splNeedCertificate: String,
        val vaccinationFile: String,
        val salaryCertificate: String,
        val charitySalaryCertificateID: Long,
        val charityFamilyMemberCount: Int,
        val charitySalaryRangeID: Int,
        val isCharityRegistration: Boolean,
    )

    /**
     * Shared numeric and text codes. Some values are duplicated elsewhere: MadhabOtherFiledId
     * equals the 3 written into Madhab.isOther, and RelationOtherFiledId equals Relation.OTHER.
     * Changing only one side of a pair makes the two checks disagree.
     */
    object Constants {
        // Typed Long so it matches Paginated.pageSize without a conversion.
        const val DefaultPageSize = 20L

        // Hajj locations
        const val Mecca = 1
        // Location codes 1 and 2. The value 1 also appears in DefaultHajjOperatorSort and
        // SortKey.LowestPrice, but those belong to separate code sets.
        const val Madeena = 2

        // Madhabs
        const val MadhabOtherFiledId = 3

        // Gender
        const val CompanionGenderMale = "ذكر"
        // The two male markers hold different literals, so a gender check must use the constant
        // that matches the field it reads. GenderMale is the one-letter form.
        const val GenderMale = "M"

        // Relation
        const val RelationOtherFiledId = 15

        // OTP
        const val OTP_LENGTH = 6

        // Default Hajj operator sort
        const val DefaultHajjOperatorSort = 1
    }

    /**
     * Employee card data. It has two image string fields, qrCodeImage and qrImage, plus a separate
     * employeeCardUrl. All of them default to null.
     */
    data class EmployeeHajCard(

        val empAID: Long? = null,
        val hamlaID: Long? = null,
        val seasonID: Long? = null,
        val idCardNumber: String? = null,
        val hamlaName: String? = null,
        val fullName: String? = null,
        val nationality: String? = null,
        val ppNo: String? = null,
        val jobAtCompany: String? = null,
        val job: String? = null,
        val photoImage: String? = null,
        val qrCodeImage: String? = null,
        val statusID: Long? = null,
        val ksaPermitNo: String? = null,
        val eidNumber: String? = null,
        val gender: String? = null,
        val qrImage: String? = null,
        val cardBck: String? = null,
        val employeeCardUrl: String? = null,
        val employeeCardID: Long? = null

        )

    /**
     * A family member entry from HajjResponse.familyMembersData. The status comes in two text
     * forms, applicationStatus and applicationStatusEng. memberType is a numeric code kept next to
     * memberTypeName.
     */
    data class FamilyMember(
        val familyMembersID: Long? = null,
        val hajID: Long? = null,
        val memberHajID: Long? = null,
        val hajUID: Long? = null,
        val mobile: String? = null,
        val nameAR: String? = null,
        val nameEn: String? = null,
        val gender: String? = null,
        val entDate: String? = null,
        val memberType: Int? = null,
        val memberTypeName: String? = null,
        val applicationStatus: String? = null,
        val applicationStatusEng: String? = null,
        val familyNumber: Long? = null,
        val name: String? = null,
    )

    /**
     * Feedback body. Only ssoUserID and remark are required, and source defaults to "ANDROID".
     */
    data class FeedbackPayload(val ssoUserID: Long, val remark: String, val source: String = "ANDROID")

    /**
     * Reply to a feedback submission. The reference comes back in refnumber, and a null isSuccess
     * means the reply carried no flag.
     */
    data class FeedbackResponse(
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val id: Long? = null,
        val refnumber: String? = null,
    )

	/**
	 * Envelope with var fields, unlike most records here, so a holder can replace statusCode,
	 * message or data after construction. Its statusCode is an Int, while
	 * GetHajjRecommendMealsResponse keeps its statusCode as a String.
	 */
	data class HajjDataResponse(var statusCode: Int? = null, var message: String? = null, var data: HajjData? = null)

	/**
	 * Payload of HajjDataResponse. Each list is nullable and defaults to null, so an absent list
	 * and an empty list are different values to a reader.
	 */
	data class HajjData(
		val hajjYears: HajjYears? = null,
		val notAppliedYears: NotAppliedYears? = null,
		val hajjBeforeYears: List<HajjBeforeYear>? = null,
		val applicationDetails: ApplicationDetails? = null,
		val countries: List<Country>? = null,
		val cities: List<City>? = null,
		val hajCard: HajCard? = null
	)

	/**
	 * Pilgrim card view. qrImage, cardBck and hajCardUrl are kept as received strings and are not
	 * decoded or loaded here.
	 */
	data class HajCard(
		val hajID: Long? = null,
		val hajUID: Long? = null,
		val fullName: String? = null,
		val ksaPermitNo: String? = null,
		val ppNo: String? = null,
		val hamlaID: Long? = null,
		val hamlaName: String? = null,
		val cityName: String? = null,
		val nationality: String? = null,
		val photo: String? = null,
		val qrImage: String? = null,
		val cardBck: String? = null,
		val hajCardUrl: String? = null
	)

	/**
	 * One selectable year of a previous pilgrimage. orderPos carries a position number, but this
	 * class does no sorting of its own.
	 */
	data class HajjBeforeYear(
		val lastHajjYearID: Long? = null,
		val lastHajjYear: String? = null,
		val adYear: Long? = null,
		val orderPos: Long? = null
	)

	/**
	 * First registration body. Every field is a required String except regSource, which defaults
	 * to "ANDROID".
	 */
	data class HajjRegistrationPayload(
		val eidNumber: String,
		val mobile: String,
		val citizen: String,
		val uuid: String,
		val regLang: String,
		val regSource: String = "ANDROID"
	)

    /**
     * Main registration status reply. aid, isSuccess, message, errorNumber and registerDetails are
     * non-null and have no defaults, so JSON that lacks them cannot bind under an adapter that
     * honours Kotlin nullability. Every stage flag after them is a nullable Boolean.
     */
    data class HajjResponse(
        val aid: Int,
        val isSuccess: Boolean,
        val message: String,
        val errorNumber: Int,
        val registerDetails: RegisterDetails,
        val editEnabled: Boolean? = null,
        val registrationCompleted: Boolean? = null,
        val hamlaSelectionEnabled: Boolean? = null,
        val hamlaSelectionCompleted: Boolean? = null,
        val medicalCheckupEnabled: Boolean? = null,
        val medicalCheckupCompleted: Boolean? = null,
        val hajjPermitCompleted: Boolean? = null,
        val hajSignCompleted: Boolean? = null,
        val isEmployee: Boolean? = null,
        val hajContractUrl: String? = null,
        val maximumFamilyMembers: Int? = null,
        val allowCharityRegistration: Boolean? = null,
        val allowAddAccompany: Boolean? = null,
        val committeeRequestEnabled: Boolean? = null,
        val familyMembersData: List<FamilyMember>? = null,
        val committeRequestData: List<CommitteeRequest>? = null
    ) {
        // True only when hamlaSelectionCompleted or isEmployee is exactly true; a null flag counts
        // as false. Example: hamlaSelectionCompleted = null and isEmployee = true gives true,
        // while both null gives false.
        fun hasTravelData() = hamlaSelectionCompleted == true || isEmployee == true
    }

    /**
     * Every property has a default, so HajjApplicant() can be built empty and filled in field by field.
     * isUnder6y is the one flag that defaults to true. Nullable fields can still receive null from
     * JSON, while the non-nullable ones cannot.
     */
    data class HajjApplicant(
        var applicantID: Long = 0,
        @Json(name = "applicantPrename") var prename: String = "",
        @Json(name = "aName") var englishName: String = "",
        @Json(name = "aNameAr") var arabicName: String = "",
        @Json(name = "aGender") var gender: String = "",
        @Json(name = "aGender") var genderID: Long? = 0,
        @Json(name = "applicantDoBAsString") var dateOfBirth: String = "",
        @Json(name = "title") var passportTitle: String = "",
        @Json(name = "nationalityGeographyText") var nationality: String = "",
        @Json(name = "applicantPassportNo") var passportNumber: String = "",
        @Json(name = "passportNationalityText") var nationality2: String = "",
        @Json(name = "applicantPlaceOfIssuePassport") var placeOfIssue: String = "",
        @Json(name = "passportHMSIssuerText") var placeOfIssueDropDown: String = "",
        @Json(name = "passportIssueDateAsString") var dateOfIssue: String = "",
        @Json(name = "passportExpiryDateAsString") var expiryDate: String = "",
        @Json(name = "applicantResidence") var nationalityResidence: String = "",
        @Json(name = "applicantIDCardNo") var emiratesID: String = "",
        @Json(name = "passportExpiryDateAsString") var emiratesIDExpiry: String = "",
        @Json(name = "relegionText") var madhabString: String = "",
        @Json(name = "alMathhabOtherMadhab") var madhabOther: String? = "",
        @Json(name = "almathhab") var madhabID: Long? = 0,
        @Json(name = "aManPackageMPackageID") var packageID: Long = 0,
        @Json(name = "aManPackageMPackageNameEn") var `package`: String = "",
        @Json(name = "aManPackageMPackageNameAr") var packageAr: String = "",
        @Json(name = "aManQuotaManHajMOperatorID") var operatorID: Long = 0,
        var operator: String = "",
        @Json(name = "hSeason") var season: String = "",
        @Json(name = "hArrivedMakkaBool") var notInsideMakkahYet: Boolean? = false,
        @Json(name = "hDestSeg") var destinationSegment: Long? = 0,
        @Json(name = "destinationSegment") var package1stSegment: String = "",
        @Json(name = "hRQPackageTypeText") var packageType: String = "",
        @Json(name = "hisFromOtherEmirates") var isFromOutsideUAE: Boolean = false,
        @Json(name = "hMadhabID") var madhabIDv2: Long = 0,
        @Json(name = "hAlMadhabOther") var madhabOtherV2: String = "",
        @Json(name = "haddAdminLocaionID") var ekhalaAdminLocationIDNew: Long = 0,
        @Json(name = "aManQuotaGridText") var package2ndSegment: String = "",
        @Json(name = "aManHruNameText") var package3rdSegment: String = "",
        @Json(name = "travellingPartyText") var package4thSegment: String = "",
        @Json(name = "isChildHaj") var isUnder6y: Boolean = true,
        @Json(name = "hajPhotoPath") var photoPath: String = "",
        @Json(name = "hajFileUrl") var applicantImageURL: String = "",
        var status: String = "",
        @Json(name = "hStatus") var applicantStatus: String = "",
        var error: ErrorData? = null,
        @Json(name = "applicantPassportImageFileURL") var passportImageURL: String = "",
        @Json(name = "applicantEidImageFileURL") var emiratesIDImageURL: String = "",
        @Json(name = "refNo") var refNumber: String = "",
        @Json(name = "processStageDisplayName") var applicationProcess: String = "",
        @Json(name = "applicantCompanyNumberText") var allocatedCompanyRefNumber: String = "",
        @Json(name = "companyID") var allocatedCompanyID: Long = 0,
        @Json(name = "companyName") var allocatedCompanyName: String = "",
        @Json(name = "mofAprovalDate") var applicationSubmitDate: String = "",
        @Json(name = "hManAlmrgid") var referenceID: Long = 0,
        @Json(name = "refNo") var referenceNumber: String = "",
        @Json(name = "rrLetterNumbert") var ekhalaLetterNumber: String = "",
        @Json(name = "approvalDateAsString") var ekhalaCreatedDate: String = "",
        @Json(name = "packageSeasonList") var packageSeasons: List<PackageSeason> = listOf(),
        @Json(name = "packageOperatorList") var packageOperators: List<PackageOperator> = listOf(),
        @Json(name = "mofIsConfirmedApprovedBool") var approvalStatus: Boolean = false,
        @Json(name = "hSentToMofBool") var submitApplicationStatus: Boolean = false,
    )

    /**
     * Package segments of an applicant. With generateAdapter = false Moshi generates no adapter,
     * so it reads this class through the reflective KotlinJsonAdapterFactory. The first five
     * strings and the three IDs have no defaults and must be present. travellingPartyID defaults
     * to -1. Several keys, such as destinationSegment and aManQuotaGridText, are the same keys
     * HajjApplicant reads.
     */
    @JsonClass(generateAdapter = false)
    data class PackSegment(
        @Json(name = "refNo") var refNumber: String,
        @Json(name = "destinationSegment") var packageName_1stSegment: String,
        @Json(name = "aManQuotaGridText") var packageName_2ndSegment: String,
        @Json(name = "aManHruNameText") var packageName_3rdSegment: String,
        @Json(name = "travellingPartyText") var packageName_4thSegment: String,
        @Json(name = "hStatus2") var applicantStatus: String? = "",
        @Json(name = "destinationSegmentID") var destinationSegmentID: Long,
        @Json(name = "aManQuotaGridID") var aManQuotaGridID: Long,
        @Json(name = "aManHruNameID") var aManHruNameID: Long,
        @Json(name = "aManHruNameText") var aManHruNameText: String? = "",
        @Json(name = "travellingPartyID") var travellingPartyID: Long? = -1,
        @Json(name = "travellingPartyText") var travellingPartyText: String? = "",

        @Json(name = "displayName") var displayName: String? = "",
    ) {
    }

    /**
     * Links a package to an operator by ID. All three values are required and non-null.
     */
    @JsonClass(generateAdapter = false)
    data class PackageOperator(
        @Json(name = "packageID") val packageID: Long,
        @Json(name = "operatorID") val operatorID: Long,
        @Json(name = "operatorName") val operatorName: String
    )

    /**
     * Season offered for a package. All four values are required and non-null.
     */
    @JsonClass(generateAdapter = false)
    data class PackageSeason(
        @Json(name = "pubHajPackageID") val pubHajPackageID: Long,
        @Json(name = "packageID") val packageID: Long,
        @Json(name = "seasonID") val seasonID: Long,
        @Json(name = "seasonName") val seasonName: String
    )

    /**
     * One trip of an applicant. Every field defaults to "" or 0, so Travel() is valid. Because
     * tripID is a String, ordering goes through compareTo below rather than plain text order.
     */
    @JsonClass(generateAdapter = false)
    data class Travel(
        @Json(name = "tripID") var tripID: String = "",
        @Json(name = "applicantTripID") var applicantTripID: Long = 0,
        @Json(name = "tripNo") var tripNo: String = "",
        @Json(name = "tripNameEn") var tripNameEn: String = "",
        @Json(name = "tripNameAr") var tripNameAr: String = "",
        @Json(name = "depPortName") var depPortName: String = "",
        @Json(name = "depPortNameAr") var depPortNameAr: String = "",
        @Json(name = "arrPortNameAr") var arrPortNameAr: String = "",
        @Json(name = "dateOfTravel") var dateOfTravel: String = "",
        @Json(name = "meetingDuration") var meetingDuration: String = "",
        @Json(name = "meetingPlace") var meetingPlace: String = "",
        @Json(name = "meetingPlaceAr") var meetingPlaceAr: String = "",
        @Json(name = "tripDirection") var tripDirection: String = "",
    ) : Comparable<Travel> {
        // Holds the helper so it is called as Travel.dateFormat, without an instance.
        companion object {
            /**
             * Keeps the first ten characters. Example: a 19-character value returns its characters
             * 0 to 9 and drops the other nine. A non-blank input shorter than ten characters makes
             * substring throw StringIndexOutOfBoundsException, so callers must pass at least ten
             * characters.
             */
            fun dateFormat(string: String): String {
                // isBlank is also true for text that is only spaces, which returns "" here instead
                // of reaching substring.
                if (string.isBlank())
                    return ""
                return string.substring(0, 10)
            }
        }

        // Any tripID that parses as an Int sorts before one that does not. When neither parses as
        // an Int, one that parses as a Long sorts before one that does not, and two that parse as
        // neither compare as text. For example, "3000000000" fails toIntOrNull but passes toLong.
        override fun compareTo(other: Travel): Int {
            // Example: this = "abc" and other = "12". This id fails toIntOrNull and the other
            // passes, so 1 is returned and "abc" sorts after "12".
            if (this.tripID.toIntOrNull() == null && other.tripID.toIntOrNull() != null) {
                return 1
            }
            // Mirror case: this = "12" and other = "abc" returns -1, so the numeric id comes
            // first.
            if (this.tripID.toIntOrNull() != null && other.tripID.toIntOrNull() == null) {
                return -1
            }
            // From here on, either both ids parse as Int or neither does. When both do,
            // toLongOrNull also succeeds and they compare as numbers, so "9" sorts before "10",
            // although text order would put "10" first.
            val tripID = this.tripID.toLongOrNull()
            val otherTripId = other.tripID.toLongOrNull()
            // Neither id parses as a Long, so the code falls back to String.compareTo, which
            // compares character codes: "B" sorts before "a". Two default "" ids reach this point
            // and compare as 0.
            if (tripID == null && otherTripId == null)
                return this.tripID.compareTo(other.tripID)
            // Reached when neither id is an Int and only the other is a Long. Example: "x" against
            // "3000000000" returns 1, so the Long sorts first.
            if (tripID == null)
                return 1
            // Mirror case: "3000000000" against "x" returns -1.
            if (otherTripId == null)
                return -1
            // Both ids are Longs. Equal values return 0 even when the text differs. For example,
            // "7" and "07" compare as equal, while the generated equals, which compares the
            // strings, says the two trips differ.
            if (tripID < otherTripId)
                return -1
            if (tripID > otherTripId)
                return 1
            return 0
        }
    }

    /**
     * One message in a conversation. Every field defaults to "", and ordering uses only _entDate.
     */
    @JsonClass(generateAdapter = false)
    data class Chat(
        @Json(name = "emailBody") var message: String = "",
        @Json(name = "emailMessageType") var emailMessageType: String = "",
        @Json(name = "emailSubject") var subject: String = "",
        @Json(name = "entDate") var _entDate: String = "",
    ) : Comparable<Chat> {
        /**
         * Holds the helper so it is called as Chat.dateFormat, without an instance.
         */
        companion object {
            /**
             * Splits a string after its tenth character. Blank input gives "". Longer input gives
             * the first ten characters, a newline, then the rest. Example: a 16-character value
             * yields 10 characters, "\n", then the remaining 6. A non-blank input shorter than ten
             * characters makes substring throw.
             */
            fun dateFormat(string: String): String {
                if (string.isBlank())
                    return ""
                var data = ""
                // Only text longer than ten characters gets the newline part. At exactly ten, data
                // stays "" and the result equals the input.
                if (string.length > 10)
                    data = "\n" + string.substring(10)
                return string.substring(0, 10) + data
            }
        }

        /**
         * Compares _entDate as plain strings by character code, not as parsed dates. The result
         * follows time order only when every value has the same fixed-width layout; for instance,
         * "9" sorts after "10". Two chats with equal _entDate compare as 0 whatever their
         * messages.
         */
        override fun compareTo(other: Chat): Int {
            if (this._entDate < other._entDate)
                return -1
            if (this._entDate > other._entDate)
                return 1
            return 0
        }
    }

    /**
     * Picture metadata for a housing place. All five fields default to null, so HotelImage() is
     * valid.
     */
    @JsonClass(generateAdapter = false)
    data class HotelImage(
        @Json(name = "pictureID") val pictureID: Long? = null,
        @Json(name = "packageHousingID") val packageHousingID: Long? = null,
        @Json(name = "placeID") val placeID: Long? = null,
        @Json(name = "isDefaultPicture") val isDefaultPicture: Boolean? = null,
        @Json(name = "attachmentName") val attachmentName: String? = null,
    )

    @JsonClass(generateAdapter = false)
    data class Medical(
        @Json(name = "hajID") val hajID: Long? = null,
        @Json(name = "hajUID") val hajUID: Long? = null,
        @Json(name = "nameAR") val nameAR: String? = null,
        @Json(name = "nameEn") val nameEn: String? = null,
        @Json(name = "doctorName") val doctorName: String? = null,
        @Json(name = "hNameAr") val hNameAr: String? = null,
        @Json(name = "fitTypeID") val fitTypeID: Long? = null,
        @Json(name = "remarks") val remarks: String? = null,
        @Json(name = "fitType") val fitType: String? = null,
        @Json(name = "entDate") val entDate: String? = null,
    ) {}

    /**
     * Emirate option. Both values are required.
     */
    @JsonClass(generateAdapter = false)
    data class Emirate(
        @Json(name = "geographyGeographyID") val geographyGeographyID: Long,
        @Json(name = "geographyName") val geographyName: String
    ) {
        /**
         * Returns only geographyName. Anything that renders items through toString, as Android's
         * ArrayAdapter does, therefore shows the name instead of the generated data-class text.
         */
        override fun toString(): String {
            return geographyName
        }
    }

    /**
     * Holds geographyNameAR and geographyName, but toString returns only geographyName. A list
     * that renders through toString therefore never shows geographyNameAR.
     */
    @JsonClass(generateAdapter = false)
    data class Nationality(
        @Json(name = "geographyID") val geographyID: Long,
        @Json(name = "geographyNameAR") val geographyNameAR: String,
        @Json(name = "geographyName") val geographyName: String
    ) {
        override fun toString(): String {
            return geographyName
        }
    }

    /**
     * Madhab option, read from the keys "id" and "almathhab".
     */
    @JsonClass(generateAdapter = false)
    data class Madhab(
        @Json(name = "id") val id: Int,
        @Json(name = "almathhab") val madhab: String
    ) {
        /**
         * Writes 3 directly, the same value as Constants.MadhabOtherFiledId, but the two are not
         * linked, so changing one leaves the other as it was. Example: id 3 returns true and any
         * other id returns false.
         */
        fun isOther(): Boolean = id == 3
    }

    /**
     * Answer to whether registration is open. All four values are required, and the types match
     * the first four fields of HajjResponse.
     */
    @JsonClass(generateAdapter = false)
    data class IsHajjRegistrationOpenResponse(
        val aid: Int,
        val isSuccess: Boolean,
        val message: String,
        val errorNumber: Int
    )

    /**
     * Maximum lengths of the form input fields.
     */
    object MaxLength {

        const val PlaceOfIssue = 250
        const val OtherMadhab = 20
        const val Email = 50
        const val Phone = 15
        const val PassportNumber = 20
        const val FamilyNumber = 10
        /**
         * CompanionRefNo equals Constants.OTP_LENGTH (6), but the two are declared separately.
         */
        const val CompanionRefNo = 6
        const val AccompanyRelation = 50
    }

    /**
     * Operator option used in PackageMaster.operators. Both values are required. It differs from
     * PackageOperator, which also carries a packageID.
     */
    @JsonClass(generateAdapter = false)
    data class Operator(
        val operatorID: Long,
        val operatorName: String,
    )

    /**
     * Package summary. allowedHajCount, selectedHajCount and availableSeat are typed Any?, so
     * whatever value the JSON library produces is kept untyped, and a reader must check its
     * runtime type before using it. PackageDetail types its two counts as Long? instead.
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

    /**
     * An extra service with a price. PackageDetail.packageAmenitiesData,
     * TravelResponse.packageAmenitiesData and SelectCampaignPayload.packageAmenities all use this
     * type.
     */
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
     * City option with a required areaID and areaName. PackageFlightDetail.city uses this type
     * too.
     */
    data class PackageCity(
        val areaID: Long,
        val areaName: String
    )

    /**
     * Full package view. Housing is split into Makka and Madeena fields, and nested lists hold
     * rooms, amenities, flights, hotel images, three picture sets and transport. Every property is
     * nullable with a null default, so the reflective adapter in deserialize accepts any subset of
     * keys.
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
        // Holds deserialize so it is called as PackageDetail.deserialize(text).
        companion object {
            /**
             * Turns a JSON string into a PackageDetail, or null. Null, empty or whitespace-only
             * text returns null before Moshi is used. An exception thrown while parsing also ends
             * in null, and the JSON literal null parses to null as well.
             */
            fun deserialize(string: String?): PackageDetail? {
                // isNullOrBlank is true for null, for "" and for text made only of whitespace.
                if (string.isNullOrBlank()) {
                    return null
                }

                // Builds a fresh Moshi on every call. addLast puts KotlinJsonAdapterFactory after
                // Moshi's built-in adapters, so primitives and strings still use Moshi's own
                // handling.
                val moshi = Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                val type = PackageDetail::class.java
                // Asks Moshi for the reflective adapter that matches the PackageDetail class
                // object.
                val adapter: JsonAdapter<PackageDetail> = moshi.adapter(type)
                // try is used as an expression, so the parsed object, or the null from the catch,
                // is the function's return value.
                return try {
                    // Throws on malformed JSON or on a value whose type does not fit its property;
                    // the catch below handles both cases.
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





    /**
     * Filter options for package search. Each list defaults to empty, so PackageMaster() has no
     * null lists, and neither does JSON that lacks a list when the adapter applies Kotlin
     * defaults.
     */
    data class PackageMaster(
        val packageNumbers: List<PackageNumber> = emptyList(),
        val priceRanges: List<PriceRange> = emptyList(),
        val packageCities: List<PackageCity> = emptyList(),
        val travelPlaces: List<TravelPlace> = emptyList(),
        val operators: List<Operator> = emptyList(),
    )

    /**
     * Package number option. Both the id and the label are Strings.
     */
    data class PackageNumber(
        val packageNumberID: String,
        val packageNumber: String,
    )

    /**
     * One flight option for a package. Ports come as ID and name fields, such as fromPortUAEID
     * next to fromUAEAirport, and flightPrice is a Double.
     */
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

    /**
     * Flight-package detail. Every value except the two lists is nullable with a null default.
     * packagePriceDetails and packageFlyDetails are non-null and default to empty, so deserialize
     * fills them with empty lists when their keys are missing.
     */
    data class PackageFlightDetail(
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
        // Holds deserialize so it is called as PackageFlightDetail.deserialize(text).
        companion object {
            /**
             * Same contract as PackageDetail.deserialize: null or blank text gives null without
             * parsing, and a caught parse failure also gives null. One extra failure path exists
             * here. An explicit JSON null for packagePriceDetails or packageFlyDetails breaks
             * their non-null type, Moshi throws, and the catch turns that into null as well.
             */
            fun deserialize(value: String?): PackageFlightDetail? {
                // Starts as null so that the blank path returns it unchanged.
                var data: PackageFlightDetail? = null
                // Same test as isNullOrBlank, negated. The null check runs first, so isNotBlank
                // only ever sees a real string.
                if(value != null && value.isNotBlank()) {
                    // A new Moshi and a new adapter are built on each call; nothing is cached
                    // between calls.
                    val packageAdapter =
                        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(PackageFlightDetail::class.java)

                    data = try {
                        // fromJson also returns null when the input is the JSON literal null.
                        packageAdapter.fromJson(value)
                    } catch (e: Exception) {
                        // Malformed JSON yields no detail
                        null
                    }
                }

                // Either the parsed detail or null, from blank input, a JSON null or a caught
                // exception.
                return data
            }
        }
    }

    /**
     * Every field is nullable and defaults to null, so RegisterDetails() with no arguments is
     * valid and any subset can be filled. The one exception is isCharityRegistration, which is
     * non-null and defaults to false. Two instances are equal only when all of their fields match,
     * and printing one writes out every value.
     */
    data class RegisterDetails(
        val hajID: Long? = null,//1
        val hajUID: Long? = null,//2
        val nationalityTypeID: Int? = null,//3
        val seasonID: Int? = null,//4
        val photoAttID: Int? = null,//5
        // name & nationality details
        val firstNameAr: String? = null,//6
        val secondNameAr: String? = null,//7
        val thirdNameAr: String? = null,//8
        val lastNameAr: String? = null,//9
        val nameAR: String? = null,//10
        val firstNameEn: String? = null,//11
        val secondNameEn: String? = null,//12
        val thirdNameEn: String? = null,//13
        val lastNameEn: String? = null,//14
        val nameEn: String? = null,//15
        val gender: String? = null,//16
        val nationalityID: Int? = null,//17
        val nationality: String? = null,//18
        // personal information
        val dob: String? = null,//19
        val pob: String? = null,//20
        val matStatusID: Int? = null,//21
        val mobile: String? = null,//22
        val otherPhone: String? = null,//23
        val madhab: String? = null,//24
        val address: String? = null,//25
        val cityID: Int? = null,//26
        // document
        val ppNo: String? = null,//27
        val ppIssueDate: String? = null,//28
        val ppExpDate: String? = null,//29
        val ppIssuePlace: String? = null,//30
        val eidNumber: String? = null,//31
        val eidExpDate: String? = null,//32
        val uidNumber: String? = null,//33
        val edbaraNo: String? = null,//34
        val hajjB4: Boolean? = null,//35
        val numberOfHaj: Int? = null,//36
        val lastHajjYearID: Int? = null,//37
        // relative
        val relativeID: Int? = null,//38
        val relationID: String? = null,//39
        // disability
        val splNeedCertificateID: Int? = null,//40
        val statusID: Int? = null,//41
        val ssoUid: Int? = null,//42
        val ssoUserName: String? = null,//43
        val selectedReservTypeID: Int? = null,//44
        val reservationNo: Int? = null,//45
        val otp: Int? = null,//46
        val needAccompany: Boolean? = null,//47
        val reasonForAccompanyID: Int? = null,//48
        val email: String? = null,//49
        val splNeedHajID: Int? = null,//50
        val entDate: String? = null,//51
        val hNameAr: String? = null,//52
        val areaNameAr: String? = null,//53
        val cityName: String? = null,//54
        val matStatus: String? = null,//55
        val applicationStatus: String? = null,//56
        val hamlaName: String? = null,//57
        val roomPrice: Double? = null,//58
        val totalPrice: Double? = null,//59
        val packageID: Int? = null,//60
        val pUserID: Int? = null,//61
        val eidNationalityAr: String? = null,//62
        val eidNationalityEn: String? = null,//63
        val eidCityAr: String? = null,//64
        val eidCityEn: String? = null,//65
        val emirateName: String? = null,//66
        val remarks: String? = null,//67
        val awqafRemarks: String? = null,//68
        val hlCityName: String? = null,//69
        val hlCityNameEn: String? = null,//70
        val branchName: String? = null,//71
        val mapURL: String? = null,//72
        val isEdited: Boolean? = null,//73
        val roomDetailsID: Int? = null,//74
        val familyNumber: Long? = null,//75
        val hlCityID: Int? = null,//76
        val hlAreaID: Int? = null,//77
        val hospitalID: Int? = null,//78
        val vaccinationFileID: Int? = null,//79
        val packageName: String? = null,//80
        val relativeHajUID: Int? = null,//81
        val relativeFullNameAr: String? = null,//82
        val relativePhone: String? = null,//83
        val hajPhoto: String? = null,//84
        val vaccinationFile: String? = null,//85
        val madhabID: Int? = null,//86
        val regSource: String? = null,//87
        val vaccinationFileUrl: String? = null,//88
        val splNeedCertificateUrl: String? = null,//89
        val relativePhotoAttID: Int? = null,//90
        val accompanyPhoto: String? = null,//91
        val needMahram: Boolean? = null,//92
        val accompanyRelation: String? = null,//93
        val otherAccompaniedType: String? = null,//94
        val hajContractID: Long? = null,//95
        val salaryCertificate: String? = null,//96
        val salaryCertificateUrl: String? = null,//97
        val charitySalaryCertificateID: Long? = null,//98
        val charityFamilyMemberCount: Int? = null,//99
        val charitySalaryRangeID: Int? = null,//100
        val isCharityRegistration: Boolean = false,//101
        val isDisabled: Boolean? = null,//102
        val disabilityTypeID: Int? = null,//103
        val isIncomeUnderCharity: Boolean? = null,
        val typeTitleAr: String? = null,
        val typeTitleEn: String? = null
    )

    /**
     * Generic page wrapper. pageSize and totalCount are Long, and data is a non-null List<T>, so
     * an empty page is an empty list rather than null.
     */
    data class Paginated<T>(
        val pageSize: Long,
        val totalCount: Long,
        val data: List<T>
    )

    /**
     * priceRangeID is a String here, unlike CharitySalaryRange's Int?. PackageMaster.priceRanges
     * and PackageFlightDetail.packagePriceDetails both use this type.
     */
    data class PriceRange(val priceRangeID: String, val priceRange: String)

    /**
     * A single optional attachmentName. PackageDetail uses this type for minaPicturesDto,
     * arafaPicturesDto and muzdalifaPicturesDto.
     */
    data class Picture(val attachmentName: String? = null)

    /**
     * Room option. The Makkah side and the Madeena side each have an attachment name, a type id
     * and a type text field, and all nine values default to null.
     */
    data class PackageRoom(
        val roomDetailsID: Long? = null,
        val packageID: Long? = null,
        val price: Double? = null,
        val attachmentMakkahName: String? = null,
        val attachmentMadeenaName: String? = null,
        val maddenaRoomType: String? = null,
        val roomTypeMakkahID: Int? = null,
        val roomTypeMadeenaID: Int? = null,
        val makkahRoomType: String? = null
    )

    /**
     * Transport option. All seven fields are nullable with null defaults.
     */
    data class PackageTransport(
        val tranType: Long? = null,
        val tranCompany: Long? = null,
        val manufacture: String? = null,
        val manufacturedYear: Long? = null,
        val tranTypeDesc: String? = null,
        val companyName: String? = null,
        val tranSite: String? = null
    )









    // A user's profile photo with the user and role ids.
    @JsonClass(generateAdapter = true)
    data class UserProfile(

        @Json(name = "PUserID")
        val pUserID: Long?,

        @Json(name = "ProfilePhoto")
        val profilePhoto: ByteArray?,

        @Json(name = "UserRolID")
        val userRolID: Int?,

    )

    @JsonClass(generateAdapter = true)
    data class Relation(
        @Json(name = "Id")
        val relationID: Int,

        @Json(name = "Title")
        val relation: String
    ) {
        // True only for OTHER (15). That value equals Constants.RelationOtherFiledId, but the two
        // are separate declarations.
        fun isOther(): Boolean {
            return relationID == OTHER
        }

        // A real companion object, unlike the data class Hajj.Companion declared near the top.
        companion object {
            const val OTHER = 15
        }
    }

    /**
     * Terms text with a code and an edit flag. All three values are nullable.
     */
    data class TermsAndConditions(
        val termsAndConditions: String? = null,
        val code: Int? = null,
        val isEditEnabled: Boolean? = null
    )

    /**
     * Destination option used in PackageMaster.travelPlaces. Both values are required.
     */
    data class TravelPlace(
        val aid: Long,
        val goingTo: String,
    )

    /**
     * Generic result of a submit. Unlike the other fields, registerDetails is non-null and
     * defaults to an empty RegisterDetails, so it can be read without a null check when the reply
     * omits it and the adapter applies defaults.
     */
    data class SuccessResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val title: String? = null,
        val errorMessage: String? = null,
        val errorNumber: Long? = null,
        /** The registration as saved, which the form's submit reports (its Hajj UID and Emirates ID). */
        val registerDetails: RegisterDetails = RegisterDetails(),
        val ids: List<String>? = null
    )

    /**
     * Mutable holder for a single count.
     */
    class Limit {
        /**
         * Starts at 0. The property name begins with a capital letter and has no JSON tag, so that
         * spelling is the key used.
         */
        var Count = 0
    }

    /**
     * Mutable transport leg in which every property is a var. The numeric ids start at 0 and the
     * rest at null. FromDate and ToDate are java.util.Date, while the two Hijri values stay as
     * strings.
     */
    class PackageTransportLeg {
        var TransportID = 0L
        var PackageID = 0L
        var GoingToAID = 0L
        var From: String? = null
        var To: String? = null
        /**
         * java.util.Date is itself mutable, so legs that share one instance also share any change
         * made to it.
         */
        var FromDate: Date? = null
        var ToDate: Date? = null
        var FromHijridate: String? = null
        var ToHijriDate: String? = null
        var TokenID: String? = null
        var ID: Long = 0
    }

    /**
     * Body for choosing a campaign. hajID is a String? here, although other classes hold hajID as
     * Long?, so the caller converts it. All fields default to null.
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

    /**
     * Reply to a campaign choice. It has the same four names as IsHajjRegistrationOpenResponse,
     * but every value is nullable, and aid and errorNumber are Long?.
     */
    data class SelectCampaignResponse(
        val aid: Long? = null,
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val errorNumber: Long? = null
    )

    /**
     * Three Int sort codes, 1 to 3. Nothing in this file maps them to a comparator.
     */
    object SortKey {
        const val LowestPrice = 1
        const val HousingClassification = 2
        const val NearToHaram = 3
    }

    /**
     * The chosen travel package, with housing, flights, tents and travel company fields. roomPrice
     * and totalPrice are Long? here, while RegisterDetails and SelectCampaignPayload hold prices
     * as Double?, so copying between them needs a conversion.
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
        val packageAmenitiesData: List<PackageAmenity>? = null,
        val packageTransportData: List<PackageTransport>? = null
    )



    /**
     * Top of a nested package listing. YearPackages holds PackageDto items. Each item has a
     * PackagePriceDto whose room price is a BookingPriceDto, and an optional HotelsDto that lists
     * HotelDto entries of HotelInfoDto hotels along with DaysDto totals.
     */
    data class YearPackages(
        val year: String,
        val packages: List<PackageDto>
    )

    /**
     * id and packageNumber are required, and most of the text fields are nullable. price must be
     * present, but hotels may be null.
     */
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

    /**
     * value is a String. The room price, when present, is an Int amount with a symbol, held in
     * BookingPriceDto.
     */
    data class PackagePriceDto(
        val value: String,
        val room: BookingRoomPriceDto
    )

    /**
     * price is nullable, so a room may carry no price object at all.
     */
    data class BookingRoomPriceDto(
        val price: BookingPriceDto?
    )

    /**
     * amount is a plain Int, and symbol is kept as text beside it.
     */
    data class BookingPriceDto(
        val amount: Int,
        val symbol: String
    )

    /**
     * These flags are Boolean?, so null is distinct from false, and days may be absent.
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
     * noOfDays is a required Int, while nearToHaram is a Boolean?, unlike the Long? nearToHaram
     * fields in PackageDetail.
     */
    data class HotelDto(
        val nearToHaram: Boolean?,
        val hotels: List<HotelInfoDto>,
        val cityDestination: CityDestinationDto?,
        val noOfDays: Int,
        val housingType: String,
        val roomType: String
    )

    /**
     * Required day counts for the two cities.
     */
    data class DaysDto(
        val countOfMakkah: Int,
        val countOfMadina: Int
    )

    /**
     * Both values are optional.
     */
    data class CityDestinationDto(
        val city: String?,
        val airPort: String?
    )

    /**
     * Coordinates are Strings here rather than the Double? used in PackageDetail, so they need
     * parsing before any numeric use. category is a required Int.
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
     * User account record in which every property is nullable. The numeric ids default to 0L, and
     * the text and Boolean fields default to null. username is the only var, so it alone can
     * change after the object is built.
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
        // Writes every property in declaration order, in the same layout as the generated
        // data-class toString.
        override fun toString(): String {
            return "AMAUser(email=$email, password=$password, verifyCode=$verifyCode, verifyCodeHAJJ=$verifyCodeHAJJ, registrationToken=$registrationToken, emailAddressList=$emailAddressList, newPassword=$newPassword, username=$username, userID=$userID, firstName=$firstName, secondName=$secondName, thirdName=$thirdName, forthName=$forthName, fullName=$fullName, nameArabic=$nameArabic, userTypeID=$userTypeID, userTypeDesc=$userTypeDesc, passportNumber=$passportNumber, phoneNumber=$phoneNumber, emailAddress=$emailAddress, sex=$sex, dateOfBirth=$dateOfBirth, eIDNumber=$eIDNumber, createdBy=$createdBy, createdByDate=$createdByDate, lastModifiedBy=$lastModifiedBy, lastModifiedDate=$lastModifiedDate, status=$status, organizationID=$organizationID, organizationName=$organizationName, countryID=$countryID, countryName=$countryName, activationCode=$activationCode, dateOfBirthHijri=$dateOfBirthHijri, nationalityID=$nationalityID, nationalityName=$nationalityName, userContactInfoID=$userContactInfoID, contactDetails=$contactDetails, tokenType=$tokenType, accessToken=$accessToken, dateExpiryHijri=$dateExpiryHijri, dateExpiry=$dateExpiry, displayWarningMessage=$displayWarningMessage, successWarningMessage=$successWarningMessage, emailSent=$emailSent, result=$result)"
        }
    }

    /**
     * Bank entry. BankName, BankID, AccountNumber, IBanCode and lang are vars, so only those five
     * can be reassigned. lang, imageAttachmentID and orderIndex default to 0L.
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
        /**
         * Writes every property in declaration order, in the generated layout.
         */
        override fun toString(): String {
            return "BankDetails(BankName=$BankName, BankID=$BankID, AccountNumber=$AccountNumber, IBanCode=$IBanCode, lang=$lang, title=$title, titleEn=$titleEn, titleAr=$titleAr, imageAttachmentID=$imageAttachmentID, orderIndex=$orderIndex)"
        }
    }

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
        /**
         * Nested Booking and BookingInteraction print through their own overridden toString.
         */
        override fun toString(): String {
            return "BookingTemp(Picker=$Picker, NoPassports=$NoPassports, PickerPhoneNo=$PickerPhoneNo, PickerEmail=$PickerEmail, PassportData=$PassportData, AvailedServicesData=$AvailedServicesData, Booking=$Booking, BookingInteraction=$BookingInteraction, UserID=$UserID)"
        }
    }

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
     * Booking record. Text fields default to "", except UnitPrice, TotalTax and TotalSurcharge,
     * which default to "0", and BookingNotes, which defaults to "SAMPLEORG". Numeric ids default
     * to 0L and DefaultLanguageID to 1L. Prices are Strings, so any arithmetic needs parsing
     * first. The default BookingTripGMR passes the same values as that class's own defaults, so it
     * equals BookingTripGMR().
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
        // Differs from the generated form in one place. PilgrimsList prints as null when the list
        // is null or empty, and otherwise prints only its first entry. Example: a booking with
        // three pilgrims shows only the pilgrim at index 0.
        override fun toString(): String {
            return "Booking(Address=$Address, CRO=$CRO, MRO=$MRO, Status=$Status, OutBoundDate=$OutBoundDate, OutBoundTime=$OutBoundTime, OutBoundFlightNumber=$OutBoundFlightNumber, InBoundDate=$InBoundDate, InBoundTime=$InBoundTime, InBoundFlightNumber=$InBoundFlightNumber, UnitPrice=$UnitPrice, Tax=$Tax, TotalTax=$TotalTax, TotalSurcharge=$TotalSurcharge, RequestedBy=$RequestedBy, BookedBy=$BookedBy, CreatedDate=$CreatedDate, OwnerID=$OwnerID, ISHAJJ=$ISHAJJ, FileNumber=$FileNumber, VoucherID=$VoucherID, BookingInteraction=$BookingInteraction, BookingNotes=$BookingNotes, DefaultLanguageID=$DefaultLanguageID, UserID=$UserID, BookingID=$BookingID, BookingTripGMR=$BookingTripGMR, PilgrimsList=${if (PilgrimsList.isNullOrEmpty()) null else PilgrimsList[0]}, SelectedServicesData=$SelectedServicesData, AAClass=$AAClass, AATravelClass=$AATravelClass, AAPNROs=$AAPNROs, AATripType=$AATripType, AATicketedDate=$AATicketedDate, AATicketingTime=$AATicketingTime, SAClass=$SAClass, SATravelClass=$SATravelClass, SAPNROs=$SAPNROs, SATripType=$SATripType, SATicketedDate=$SATicketedDate, SATicketingTime=$SATicketingTime, AirBookingChannel=$AirBookingChannel, AirBookingChannelID=$AirBookingChannelID, AAFlightMinuteCode=$AAFlightMinuteCode, AAFlightHourCode=$AAFlightHourCode, SAFlightMinuteCode=$SAFlightMinuteCode, SAFlightHourCode=$SAFlightHourCode, VisibilityRuleID=$VisibilityRuleID, VisibilityGroupID=$VisibilityGroupID, SubscriberCode=$SubscriberCode)"
        }
    }

    /**
     * One pilgrim within a booking. Each String defaults to "" and each Long to 0L. The three
     * lists default to empty, and PilgrimRoomingRelationship is non-null with a default made only
     * of 0 and "".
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
        // Writes every property in declaration order, including the full nested lists.
        override fun toString(): String {
            return "PilgrimsList(BookingBedTypeID=$BookingBedTypeID, AirServiceClassCode=$AirServiceClassCode, IsMoveToNextYear=$IsMoveToNextYear, RoomingTypeCode=$RoomingTypeCode, Rank=$Rank, Income=$Income, Zone=$Zone, SubZone=$SubZone, AirPNRNo=$AirPNRNo, PackageCode=$PackageCode, IsMain=$IsMain, AAFlightMinuteCode=$AAFlightMinuteCode, AAFlightHourCode=$AAFlightHourCode, SAFlightMinuteCode=$SAFlightMinuteCode, SAFlightHourCode=$SAFlightHourCode, AgeCategoryID=$AgeCategoryID, MobileNumber=$MobileNumber, PilgrimFirstName=$PilgrimFirstName, PilgrimFullName=$PilgrimFullName, PilgrimSecondName=$PilgrimSecondName, PilgrimEmailAddress=$PilgrimEmailAddress, PilgrimNumber=$PilgrimNumber, PassportNumber=$PassportNumber, PoBRemarks=$PoBRemarks, PilgrimNationality=$PilgrimNationality, PassportExpiredDate=$PassportExpiredDate, HijriBirthDate=$HijriBirthDate, PinNumber=$PinNumber, ServiceOpted=$ServiceOpted, PilgrimGender=$PilgrimGender, PilgrimAttachments=$PilgrimAttachments, PackageHousingDays=$PackageHousingDays, BookingChannelID=$BookingChannelID, HOFPinNumber=$HOFPinNumber, PilgrimRoomingRelationship=$PilgrimRoomingRelationship, BookingID=$BookingID, GroupDetailsID=$GroupDetailsID, listPilgrimVisas=$listPilgrimVisas, randomSessionGuid=$randomSessionGuid)"
        }
    }

    /**
     * Attachment reference of a pilgrim, made of four Strings that each default to "".
     */
    data class PilgrimAttachments(
        val PilgrimAttachmentID: String? = "",
        val FileName: String? = "",
        val StagingPath: String? = "",
        val Id: String? = "",
    )

    /**
     * Visa status line. VisaLineID defaults to 0L and each text field to "".
     */
    data class ListPilgrimVisas(
        val VisaLineID: Long? = 0L,
        val MofaResponse: String? = "",
        val Message: String? = "",
        val ResponseCode: String? = "",
        val ResponseStatus: String? = "",
        val Status: String? = "",
    )

    /**
     * Selected service. Price and quantity are Strings that default to "", so they need parsing
     * before any sum.
     */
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
     * Booking action note. Action defaults to "Book". NotificationReceiver defaults to a
     * one-element list holding "", so isEmpty() on the default list is false.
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
     * App setting row. AppID, SettingName, SettingValue, MerchantID and Status are required, while
     * AppSettingID and SettingCategoryID default to 0L.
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
     * Request to rebuild a booking. languageID defaults to 1L, the same value as
     * Booking.DefaultLanguageID's default, and loggedInusertID may be null.
     */
    data class ReCreateHajjBookingRequest(
        val bookingID: Long = 0L,
        val loggedInusertID: Long? = 0L,
        val languageID: Long = 1L,
    )

    /**
     * Meals reply. statusCode is a String and the only required value, and body may be null.
     */
    data class GetHajjRecommendMealsResponse(val statusCode: String, val message: String? = null, val body: GetHajjRecommendMealsBodyModel? = null)

    /**
     * mealServices is non-null and defaults to an empty list.
     */
    data class GetHajjRecommendMealsBodyModel(
        val packageHousingID: Long? = 0L,
        val mealServices: List<HajjListMealData> = listOf(),
    )

    /**
     * One meal choice. Only mealServiceDetailID has a default, so the other three nullable values
     * must still be passed when the object is built in code.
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

    /**
     * Meal type with its nested choices. mealServiceTypeDetails may be null as a whole.
     */
    data class HajjListMealData(
        val packageHousingMealDetailID: Long?,
        val lateNightMealTypeID: Long?,
        val lateNightMealTypeDesc: String?,
        val imageAttachmentID: String?,
        val mealServiceTypeDetails: List<HajjListSubMealData>?,
    ) {
        /**
         * Nested entries print through HajjListSubMealData.toString, so each one appears in full.
         */
        override fun toString(): String {
            return "HajjListMealData(packageHousingMealDetailID=$packageHousingMealDetailID, lateNightMealTypeID=$lateNightMealTypeID, lateNightMealTypeDesc=$lateNightMealTypeDesc, imageAttachmentID=$imageAttachmentID, mealServiceTypeDetails=$mealServiceTypeDetails)"
        }
    }

    /**
     * Meal list body with capitalized property names. Those names become the JSON keys, since no
     * name annotation renames them.
     */
    data class GetHajjMealsListBody(
         val PackageHousingMealsDetail: List<PackageHousingMealsDetails>,
         val MealServicesData: List<HajjMealServiceData>,
             )

    /**
     * Groups MealServiceTypeDetails under one MealServiceTypeID. MealServicesData further down has
     * the identical shape but is a separate type.
     */
    data class HajjMealServiceData(val MealServiceTypeID: Long,
                              val MealServiceTypeDetails: List<MealServiceTypeDetails>
    )

    /**
     * One meal option. Every value except MealServiceTypeDesc and SubTotal is non-null with no
     * default. MealPrice is a Double, while mealPrice in HajjListSubMealData is a Long?.
     */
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
     * PackageHousingMealDetailID and CurrencyTypeID are vars, so they can be set after the row is
     * built; the other three values stay fixed.
     */
    data class PackageHousingMealsDetails(val LateNightMealTypeID : Long ,
                                          val LateNightMealTypeDetails: String,
                                          val imageName: String,
                                          var PackageHousingMealDetailID: Long?,
                                          var CurrencyTypeID: Long?
    )

    /**
     * Body that adds meal services to a booking. The detail list is required and non-null, while
     * the four ids may be null.
     */
    data class AddPackageMealServices(val bookingID: Long?,
                                      val ownerId: Long?,
                                      val packageHousingID: Long?,
                                      val packageCode: Long?,
                                      val packageMealServicesDetails: List<PackageMealServicesDetails>
    )

    /**
     * MealPrice and MealServiceDetailID are vars, so a selection can be changed in place while the
     * type ids stay fixed.
     */
    data class PackageMealServicesDetails(
        var MealPrice: Double?,
        val MealServiceTypeID: Long?,
        var MealServiceDetailID: Long?,
        val LateNightMealTypeID: Long?
    )

    /**
     * Meal item with its type and nested options. Every value is required.
     */
    data class MealPackageImage(val MealServiceDetailDesc: String,
    val MealServiceDetailID: Long,
    val MealServiceTypeDesc: String,
    val MealServiceTypeID: Long,
    val MealPrice: Double,
    val MealServiceTypeDetails: List<MealServiceTypeDetails>
    )

    /**
     * Same fields as HajjMealServiceData but declared separately, so one cannot be passed where
     * the other is expected.
     */
    data class MealServicesData(val MealServiceTypeID: Long,
    val MealServiceTypeDetails: List<MealServiceTypeDetails>
    )

     /**
      * Identity check reply. All four values are required.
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

    /**
     * Upload reply made of three required Strings.
     */
    data class UploadFileResponse(
        val message: String,
        val fileurl: String,
        val fileName: String
    ) {
        override fun toString(): String {
            return "UploadFileResponse(message=$message, fileurl=$fileurl, fileName=$fileName)"
        }
    }

    /**
     * Video guide entry in which every value is nullable with a null default. vidoeGuideID is also
     * its JSON key, since no annotation renames it.
     */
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

     /**
      * Package inclusion. The Gson names equal the property names, and all five values are
      * nullable without defaults.
      */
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

    // Parts of HajjDataResponse.data that no screen reads field by field.
    class HajjYears

    /**
     * Has no properties, so binding JSON into it keeps none of the object's content.
     */
    class NotAppliedYears

    class ApplicationDetails

    class City

    // The error block of an applicant record; no screen reads its fields.
    class ErrorData

    // Ground transport booked with a Booking; every field defaults, TravelRequestID to 0.
    data class BookingTripGMR(
        val PickupDateTime: String? = "",
        val LocationOrAddress: String? = "",
        val ContactNumber: String? = "",
        val ContactEmailAddress: String? = "",
        val DropOffDateTime: String? = "",
        val DropOffLocationOrAddress: String? = "",
        val NamePlate: String? = "",
        val DriverContactNumber: String? = "",
        val TravelRequestID: Long? = 0L,
    ) : Serializable

    /**
     * Empty Serializable class. The PackageHousingDays list in PilgrimsList can only hold
     * instances that carry no data.
     */
    class PackageHousingDays : Serializable

    // Built positionally as (0, "", 0, "", 0, "", "") by PilgrimsList.
    data class PilgrimRoomingRelationship(
        val RelationshipTypeID: Long?,
        val RelationshipType: String?,
        val HOFPilgrimID: Long?,
        val HOFPilgrimName: String?,
        val RoomingGroupID: Long?,
        val RoomingGroupName: String?,
        val Remarks: String?,
    ) : Serializable
}
