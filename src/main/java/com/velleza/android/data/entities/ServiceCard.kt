/*
 * Groups plain data holders for service cards: a service's detail record with three lists of
 * titled entries, an owner record, fixed numeric card ids, and a query payload plus a summary
 * response for services a user has applied to. No type holds behavior or shared state; Detail
 * embeds ServiceList lists and the response embeds UserAppliedService rows.
 */
package com.velleza.android.data.entities

object ServiceCard {

    /**
     * Every String field defaults to an empty string, but the Long ids, orderIndex and the three
     * lists have no defaults, so each construction must pass them; the lists may still be empty.
     */
    data class Detail(
        val serviceCardAID: Long,
        val serviceCode: String = "",
        val serviceName: String = "",
        val desc: String = "",
        val availableStartService: String = "",
        val serviceOwnerAID: Long,
        val serviceTypeID: Long,
        val audienceType: String = "",
        val serviceAccesibilityChannel: String = "",
        val expectedTime: String = "",
        val userManual: String = "",
        val serviceVideoURL: String = "",
        val serviceVideoArURL: String = "",
        val serviceSignInLangVideoURL: String = "",
        val serviceAccesibilityTypeAID: Long,
        val customerPulseKeyMobile: String = "",
        val serviceFee: String = "",
        val serviceType: String = "",
        val serviceAccesibilityType: String = "",
        val serviceOwnerName: String = "",
        val mobileDisplayName: String = "",
        val orderIndex: Long,
        val termsConditions: List<ServiceList>,
        val serviceProcedures: List<ServiceList>,
        val documentsRequired: List<ServiceList>,
    )

    data class Owner(
        val serviceOwnerId: Long,
        val serviceOwnerName: String = "",
    )

    /**
     * One titled entry with a plain title, an Ar-suffixed title and a titleLang field, reused for
     * terms, procedures and required documents in Detail.
     */
    data class ServiceList(
        val aid: Long,
        val titleLang: String = "",
        val title: String = "",
        val titleAr: String = "",
    )

    /**
     * Ids run consecutively from 1L to 23L with no gaps, and each value is unique.
     */
    object ServiceCardId {
        const val PhoneFatwa = 1L
        const val SMSFatwa = 2L
        const val EFatwa = 3L
        const val RenewingHajOperatorLicense = 4L
        const val HajCard = 5L
        const val TeachingHolyQuran = 6L
        const val MDonation = 7L
        const val SMSDonation = 8L
        const val FridayKhutba = 9L
        const val NearestMosque = 10L
        const val PrayerTime = 11L
        const val MosqueLesson = 12L
        const val ReligiousLecture = 13L
        const val ElectronicQuran = 14L
        const val SustainabilityOfSponsorshipAndFinancingOfMosques = 15L
        const val SmartPlatformForLearningTheHolyQuran = 16L

        const val TakingCareOfWaqfAssetsDuringEndowerSLifeOfAndAfterTheirDeathRequestWaqfReport = 17L


        const val MonitoringReligiousPublications = 18L
        const val IssueAnnouncementsPermits = 19L
        const val IssueWorkPermitsForHajjAndUmrahEmployees = 20L
        const val MonitorCopiesOfTheHolyQuran = 21L
        const val MosquesSuggestionsComments = 22L


        const val HajJourney = 23L
    }

    /**
     * userID defaults to null and statusID to 0L, so a default payload carries no user, a zero
     * status and empty text fields.
     */
    data class UserAppliedServicesPayload(
        val userID: Long? = null,
        val refNo: String = "",
        val serviceCode: String = "",
        val statusID: Long = 0L,
        val fromDate: String = "",
        val toDate: String = "",
    )

    /**
     * Every field is nullable with a null default, so a response missing any count or the list
     * still constructs; readers must tell null apart from zero or an empty list.
     */
    data class UserAppliedServicesResponse(
        val totalAppliedServices: Long? = null,
        val completedServices: Long? = null,
        val rejectedServices: Long? = null,
        val inProgress: Long? = null,
        val lstViewUserAppliedServices: List<UserAppliedService>? = null,
    )

    /**
     * Every field here is also nullable, and rowNumber and recordsTotal sit on each row beside its
     * application data.
     */
    data class UserAppliedService(
        val rowNumber: Long? = null,
        val recordsTotal: Long? = null,
        val refNo: String? = null,
        val serviceCode: String? = null,
        val serviceName: String? = null,
        val applicationEntryDate: String? = null,
        val userID: Long? = null,
        val orgID: Long? = null,
        val orgName: String? = null,
        val emailID: String? = null,
        val statusID: Long? = null,
        val applicationStatus: String? = null,
    )
}
