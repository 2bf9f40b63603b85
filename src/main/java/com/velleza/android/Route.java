package com.velleza.android;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is the base for every route, holding a pattern, a title resource and a login flag.
 * Subclasses here compare equal by class alone.
 */
public abstract class Route {
    public final String pattern;
    public final int titleRes;
    public final boolean requiresLogin;
    public final String getPattern() {
        return this.pattern;
    }
    /**
     * Values are stored as given, so pattern may be null, as EmptyRoute passes it.
     */
    public Route(String pattern, int titleRes, boolean requiresLogin) {
        this.pattern = pattern;
        this.titleRes = titleRes;
        this.requiresLogin = requiresLogin;
        // The route whose class was touched before Route is made after the lists, which hold null
        // in its place: it is the first route made after them, and takes that place.
        int place = allRoutes == null ? -1 : allRoutes.indexOf(null);
        if (place >= 0) {
            allRoutes.set(place, this);
            if (requiresLogin) protectedRoutes.add(CollectionsKt.count(allRoutes.subList(0, place), route -> route.requiresLogin), this);
        }
    }

    /**
     * Java initializes Route before any subclass. If a subclass is touched first, its instance
     * field is still null when read here, so that entry is null.
     * The constructor fills it as that instance is made.
     */
    public static final List<Route> allRoutes = Arrays.asList(new Route[]{EServicesRoute.SERVICES, HomeRoute.instance, SettingsRoute.INSTANCE, NearestMosqueRoute.NEAREST_MOSQUE, ServicesRoute.INSTANCE, NotificationsRoute.NOTIFICATIONS, MDonationRoute.instance, SmsDonationRoute.INSTANCE, KhutbaRoute.instance, LastKhutbaRoute.instance, KhutbaDetailRoute.instance, QiblaRoute.qibla, CounterRoute.instance, SavedCounterDestination.INSTANCE, PrayerTimesRoute.PRAYER_TIMES, LogPageRoute.instance, MyPlacesRoute.MY_PLACES, HajjRitesRoute.instance, HajjGuidesDestination.INSTANCE, HajJourneyRoute.HAJ_JOURNEY, HajjAwarenessRoute.hajjAwareness, HajjVideosRoute.instance, HajjFeedbackDestination.INSTANCE, HajjLecturesDestination.INSTANCE, HajjClinicRoute.INSTANCE, HajjAccommodationRoute.HAJJ_ACCOMMODATION, HajjFlightDestination.INSTANCE, ELearningRoute.ELEARNING, QuranRegistrationRoute.INSTANCE, QuranRegistrationTypeSelectionDestination.INSTANCE, QuranRegistrationBeneficiaryRoute.INSTANCE, AboutDestination.INSTANCE, ContactAndSupportRoute.INSTANCE, PrivacyPolicyRoute.privacyPolicy, FavoriteServiceRoute.FAVOURITE_SERVICE, SearchDestination.INSTANCE, ChatBotRoute.INSTANCE, AskHelpDestination.INSTANCE, ServiceTabDestination.INSTANCE, ServiceDetailsDestination.INSTANCE, CreateAlertRoute.instance, LoginRoute.instance, SignUpRoute.INSTANCE, UaePassLoginRoute.INSTANCE, UserLinkingPopupRoute.instance, UserLinkingFormRoute.instance, ForgotPasswordRoute.FORGOT_PASSWORD, NewPasswordRoute.NEW_PASSWORD, RegistrationDestination.INSTANCE, CreateOrganizationRoute.instance, CorporateLoginRoute.INSTANCE, CorporateCredentialLinkingRoute.INSTANCE, CorporateOtpLinkingRoute.instance, CorporateValidateOtpRoute.instance, ZakatCalculatorRoute.instance, ProfileRoute.profile, EditProfileRoute.EDIT_PROFILE, ChangePasswordRoute.INSTANCE, DashboardRoute.instance, NearestQuranCenterRoute.NEAREST_QURAN_CENTER, MosqueLessonRoute.MOSQUE_LESSON, HajjLoginDestination.INSTANCE, HajjOtpRoute.INSTANCE, HajjCardRoute.hajjCard, MediaCenterRoute.instance, NewsDetailRoute.NEWS_DETAIL, AlbumDetailDestination.INSTANCE, PreachingRoute.preaching, WaqfAwarenessRoute.instance, WaqfAwarenessDetailRoute.instance, AdhkarDestination.INSTANCE, AdhkarDetailDestination.INSTANCE, MyAdhkarRoute.MY_ADHKAR, MyAdhkarNotificationRoute.MY_ADHKAR_NOTIFICATION, MosqueFeedbackRoute.MOSQUE_FEEDBACK, WaqfRentRoute.instance, WaqfRentDetailRoute.instance, QuranRoute.quran, QuranBookRoute.INSTANCE, QuranDetailRoute.INSTANCE, QuranMemorizationRoute.INSTANCE, PreachingRequestRoute.preachingRequest, UaePassRedirectRoute.instance, UaePassLogoutRoute.instance, HajjDashboardRoute.INSTANCE, HajjContractRoute.INSTANCE, HajjRegistrationTermsRoute.INSTANCE, HajjRegistrationFormRoute.INSTANCE, AddHajjFamilyMemberDestination.INSTANCE, DeleteHajjFamilyMemberRoute.instance, HajjFollowUpDestination.INSTANCE, HajjCommitteeRoute.INSTANCE, HajjMedicalRoute.INSTANCE, HajjCampaignSelectionRoute.hajjCampaignSelection, HajjOperatorDashboardRoute.INSTANCE, HajjWorkPermitRoute.instance, IssueWorkPermitRoute.instance, AnnouncementPermitRoute.announcementPermit, IssueAnnouncementPermitRoute.instance, HajjOperatorLicensesRoute.INSTANCE, HajjOperatorRenewLicenseRoute.INSTANCE, HajjOperatorEditLicenseRoute.INSTANCE, HajjOperatorViewLicenseRoute.INSTANCE, HajjOperatorPaymentRoute.INSTANCE, BuildingMasjidRoute.INSTANCE, WebsiteRoute.instance, WisdomPlatformDetailRoute.instance, StudentDashboardRoute.INSTANCE, FeeListRoute.FEE_LIST, PaymentHistoryRoute.PAYMENT_HISTORY, StudentProfileRoute.INSTANCE, DigitalLibraryRoute.instance, DigitalLibraryDetailRoute.instance, StudentPaymentRoute.INSTANCE, DonationDetailRoute.instance, DonationPaymentRoute.DONATION_PAYMENT});

    /**
     * This list keeps allRoutes order and holds every non-null entry with requiresLogin set. It is
     * filled once during class initialization.
     * The constructor then inserts the entry that allRoutes fills late, in the same order.
     */
    public static final ArrayList protectedRoutes;

    static {
        // Collect the routes whose flag is set; null entries are skipped
        ArrayList filtered = new ArrayList<>();
        for (Object element : (Iterable) allRoutes) {
            // The list is raw, so each element is cast. A non-Route element would throw here and
            // fail initialization of Route.
            Route route = (Route) element;
            if (route != null && route.requiresLogin) {
                filtered.add(element);
            }
        }

        protectedRoutes = filtered;
    }
}
