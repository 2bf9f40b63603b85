package com.velleza.android.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so Hajj() can be built empty and filled in field by field.
 * isUnder6y is the one flag that defaults to true. Nullable fields can still receive null from
 * JSON, while the non-nullable ones cannot.
 */
data class Hajj(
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
) {
    // The refNumber, segment names and the three segment IDs have no defaults, so an instance
    // cannot be created without them. travellingPartyID defaults to -1 rather than 0.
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

    @JsonClass(generateAdapter = false)
    data class PackageOperator(
        @Json(name = "packageID") val packageID: Long,
        @Json(name = "operatorID") val operatorID: Long,
        @Json(name = "operatorName") val operatorName: String
    )

    @JsonClass(generateAdapter = false)
    data class PackageSeason(
        @Json(name = "pubHajPackageID") val pubHajPackageID: Long,
        @Json(name = "packageID") val packageID: Long,
        @Json(name = "seasonID") val seasonID: Long,
        @Json(name = "seasonName") val seasonName: String
    )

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
        companion object {
            /**
             * This keeps only the first 10 characters, the date part of a longer timestamp. A
             * blank value returns "". A non-blank value shorter than 10 characters makes substring
             * throw StringIndexOutOfBoundsException.
             */
            fun dateFormat(string: String): String {
                if (string.isBlank())
                    return ""
                return string.substring(0, 10)
            }
        }

        // Any tripID that parses as an Int sorts before one that does not. When neither parses as
        // an Int, both go to toLong, which throws NumberFormatException unless both still parse as
        // Long. For example, "3000000000" fails toIntOrNull but passes toLong.
        override fun compareTo(other: Travel): Int {
            if (this.tripID.toIntOrNull() == null && other.tripID.toIntOrNull() != null) {
                return 1
            }
            if (this.tripID.toIntOrNull() != null && other.tripID.toIntOrNull() == null) {
                return -1
            }
            // From here, either both ids parse as Int or neither does. Ordering is by numeric
            // value, so "9" sorts before "10", which plain string order would not do.
            val tripID = this.tripID.toLong()
            val otherTripId = other.tripID.toLong()
            if (tripID < otherTripId)
                return -1
            if (tripID > otherTripId)
                return 1
            return 0
        }
    }

    @JsonClass(generateAdapter = false)
    data class Chat(
        @Json(name = "emailBody") var message: String = "",
        @Json(name = "emailMessageType") var emailMessageType: String = "",
        @Json(name = "emailSubject") var subject: String = "",
        @Json(name = "entDate") var _entDate: String = "",
    ) : Comparable<Chat> {
        companion object {
            /**
             * For display, the first 10 characters go on one line and the rest on the next. A
             * 19-character value becomes 10 characters, "\n", then the remaining 9. A value of
             * exactly 10 characters comes back unchanged. As in Travel.dateFormat, non-blank input
             * shorter than 10 characters throws.
             */
            fun dateFormat(string: String): String {
                if (string.isBlank())
                    return ""
                var data = ""
                if (string.length > 10)
                    data = "\n" + string.substring(10)
                return string.substring(0, 10) + data
            }
        }

        /**
         * The order comes from comparing _entDate as text, not as parsed dates. It is
         * chronological only while every value uses the same fixed-width, most-significant-first
         * format.
         */
        override fun compareTo(other: Chat): Int {
            if (this._entDate < other._entDate)
                return -1
            if (this._entDate > other._entDate)
                return 1
            return 0
        }
    }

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

    @JsonClass(generateAdapter = false)
    data class Emirate(
        @Json(name = "geographyGeographyID") val geographyGeographyID: Long,
        @Json(name = "geographyName") val geographyName: String
    ) {
        /**
         * Only the name is returned, so views that render items through toString, such as a
         * spinner adapter, show the name alone. Equality and hashCode still use every field.
         */
        override fun toString(): String {
            return geographyName
        }
    }

    @JsonClass(generateAdapter = false)
    data class Nationality(
        @Json(name = "geographyID") val geographyID: Long,
        @Json(name = "geographyNameAR") val geographyNameAR: String,
        @Json(name = "geographyName") val geographyName: String
    ) {
        /**
         * The English name is shown even though the Arabic name is available. Views that rely on
         * toString never show geographyNameAR.
         */
        override fun toString(): String {
            return geographyName
        }
    }

    @JsonClass(generateAdapter = false)
    data class Madhab(
        @Json(name = "id") val id: Int,
        @Json(name = "almathhab") val madhab: String
    ) {
        /**
         * Only id 3 returns true. The check uses the id alone and never reads the madhab text.
         */
        fun isOther(): Boolean = id == 3
    }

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

        /**
         * These are the maximum character counts for the matching form inputs. Changing one alters
         * how much a user can type into that field.
         */
        const val PlaceOfIssue = 250
        const val OtherMadhab = 20
        const val Email = 50
        const val Phone = 15
        const val PassportNumber = 20
        const val FamilyNumber = 10
        const val CompanionRefNo = 6
        const val AccompanyRelation = 50
    }

    @JsonClass(generateAdapter = false)
    data class Operator(
        val operatorID: Long,
        val operatorName: String,
    )
}
