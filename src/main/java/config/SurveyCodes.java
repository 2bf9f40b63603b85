/*
 * Maps each named service, under keys prefixed "SurveyCodes_", to a survey code string;
 * SettingsRegistry merges this map first into its combined defaults. Thirty-one entries are built
 * once when the class initializes. One code begins "F/AT/", the others begin "D/AT/", and every
 * code ends with a slash.
 */
package config;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.HashMap;

public abstract class SurveyCodes {

    public static final HashMap surveyCodes;
    /**
     * Its initializer runs before the static block below, because Java initializes statics in
     * textual order. So the prefix is ready, even though surveyCodes is declared first.
     */
    public static final String keyPrefix = SurveyCodes.class.getSimpleName() + "_";

    static {
        // Several codes differ only in letter case, such as "D/AT/COM/" and "D/AT/COm/", or
        // "D/AT/CON/" and "D/AT/COn/". Comparisons must therefore stay case-sensitive, or distinct
        // services collide. Keys are matched whole, so "SurveyCodes_PrayerTimes" yields
        // "D/AT/CBSK/", while "PrayerTimes" alone finds nothing.
        surveyCodes = MapsKt.hashMapOf(
                new Pair(keyPrefix + "GeneralSurvey", "F/AT/"),
                new Pair(keyPrefix + "PreparingAndPublishingTheEditionsInForeignLanguagesForNonAwqaflanguageArabicSpeakers", "D/AT/COr/"),
                new Pair(keyPrefix + "DeliveringFridaySermon", "D/AT/COl/"),
                new Pair(keyPrefix + "IssuingPilgrimCard", "D/AT/CBSC/"),
                new Pair(keyPrefix + "QiblahDirection", "D/AT/CBSL/"),
                new Pair(keyPrefix + "CancellationOfHajjWorkPermit", "D/AT/CON/"),
                new Pair(keyPrefix + "ApproveTransferOfCampaignOrBranch", "D/AT/COM/"),
                new Pair(keyPrefix + "EstablishingNewEndowment", "D/AT/COc/"),
                new Pair(keyPrefix + "OrganisingReligiousAwarenessLecturesToTheCommunityApplyForReligiousLectures", "D/AT/COs/"),
                new Pair(keyPrefix + "SmsFatwa", "D/AT/CBnX/"),
                new Pair(keyPrefix + "OrganiseMosquesLessons", "D/AT/COj/"),
                new Pair(keyPrefix + "SearchForAMosque", "D/AT/CBSJ/"),
                new Pair(keyPrefix + "ImplementationOfMediaPrograms", "D/AT/CBSF/"),
                new Pair(keyPrefix + "OfferingHolyQuranMemorisationSessionsApplyForQuranCentre", "D/AT/COm/"),
                new Pair(keyPrefix + "IssuanceOfPermitsForWorkersInHajjAndUmrahCampaigns", "D/AT/COP/"),
                new Pair(keyPrefix + "AllocationOfLand", "D/AT/CBSH/"),
                new Pair(keyPrefix + "IssuingNewLicensesForTheHajAndUmraCampaigns", "D/AT/CBSc/"),
                new Pair(keyPrefix + "PilgrimsCampsProcessingInArafahMinaAndMozdalifa", "D/AT/CBSR/"),
                new Pair(keyPrefix + "MonitoringReligiousPublications", "D/AT/COp/"),
                new Pair(keyPrefix + "HajjAndUmrahOperatorNameChange", "D/AT/COO/"),
                new Pair(keyPrefix + "IssuanceOfNewLicensesForTheHajjAndUmrahCampaigns", "D/AT/CBcE/"),
                new Pair(keyPrefix + "IssueAnnouncementsPermits", "D/AT/COV/"),
                new Pair(keyPrefix + "FacilitatingPrayerInMosque", "D/AT/COi/"),
                new Pair(keyPrefix + "ProvidingDesignsForTheConstructionOfMosques", "D/AT/CBT2/"),
                new Pair(keyPrefix + "OnlineFatwa", "D/AT/CBSB/"),
                new Pair(keyPrefix + "SlidermenuFatwaOnPhone", "D/AT/CBnW/"),
                new Pair(keyPrefix + "IssuingManarAlIslamMagazine", "D/AT/CBSE/"),
                new Pair(keyPrefix + "ActivityGrantingHajjCampaign", "D/AT/CBT0/"),
                new Pair(keyPrefix + "PrayerTimes", "D/AT/CBSK/"),
                new Pair(keyPrefix + "HeadofficeBranchRelocation", "D/AT/CBUr/"),
                new Pair(keyPrefix + "MonitorPrintingOfTheHolyQuran", "D/AT/COn/"));

    }

}
