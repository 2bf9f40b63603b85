package com.velleza.android.navigation

import android.support.v4.media.session.u
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import buildingmasjid.addBuildingMasjidGraph
import centers.addCentersGraph
import com.velleza.android.AboutRoute
import com.velleza.android.AddHajjFamilyMemberRoute
import com.velleza.android.AdhkarDetailRoute
import com.velleza.android.AdhkarRoute
import com.velleza.android.AlbumDetailRoute
import com.velleza.android.BuildingMasjidLoginRoute
import com.velleza.android.BuildingMasjidRoute
import com.velleza.android.CallForFatwaRoute
import com.velleza.android.ChangePasswordRoute
import com.velleza.android.ChatBotRoute
import com.velleza.android.CondolencesRoute
import com.velleza.android.ContactAndSupportRoute
import com.velleza.android.CorporateCredentialLinkingRoute
import com.velleza.android.CorporateLoginRoute
import com.velleza.android.CorporateOtpLinkingRoute
import com.velleza.android.CorporateValidateOtpRoute
import com.velleza.android.CounterRoute
import com.velleza.android.CreateAlertRoute
import com.velleza.android.CreateOrganizationRoute
import com.velleza.android.DashboardRoute
import com.velleza.android.DeleteHajjFamilyMemberRoute
import com.velleza.android.DonationDetailRoute
import com.velleza.android.DonationPaymentRoute
import com.velleza.android.ELearningRoute
import com.velleza.android.EditProfileRoute
import com.velleza.android.ElectronicFatwaRoute
import com.velleza.android.EmployeeHajCardRoute
import com.velleza.android.FatwaArchiveDetailsRoute
import com.velleza.android.FatwaArchiveRoute
import com.velleza.android.FavoriteServiceRoute
import com.velleza.android.ForgotPasswordRoute
import com.velleza.android.HajjArRoute
import com.velleza.android.HajjCampaignDetailRoute
import com.velleza.android.HajjCampaignSelectionRoute
import com.velleza.android.HajjCardRoute
import com.velleza.android.HajjCommitteeRoute
import com.velleza.android.HajjContractRoute
import com.velleza.android.HajjDashboardRoute
import com.velleza.android.HajjDataUpdateRoute
import com.velleza.android.HajjDetailRoute
import com.velleza.android.HajjFollowUpRoute
import com.velleza.android.HajjGuidesRoute
import com.velleza.android.HajjLoginRoute
import com.velleza.android.HajjRegistrationFormRoute
import com.velleza.android.HajjRegistrationTermsRoute
import com.velleza.android.HajjRitesRoute
import com.velleza.android.HomeRoute
import com.velleza.android.KhutbaDetailRoute
import com.velleza.android.KhutbaRoute
import com.velleza.android.LastKhutbaRoute
import com.velleza.android.LogPageRoute
import com.velleza.android.LoginRoute
import com.velleza.android.MDonationRoute
import com.velleza.android.MediaCenterRoute
import com.velleza.android.MosqueFeedbackRoute
import com.velleza.android.MosqueLessonRoute
import com.velleza.android.MyAdhkarNotificationRoute
import com.velleza.android.MyAdhkarRoute
import com.velleza.android.MyPlacesRoute
import com.velleza.android.NearestMosqueRoute
import com.velleza.android.NearestQuranCenterRoute
import com.velleza.android.NewPasswordRoute
import com.velleza.android.NewsDetailRoute
import com.velleza.android.NotificationsRoute
import com.velleza.android.PrayerTimesRoute
import com.velleza.android.PreachingRequestRoute
import com.velleza.android.PreachingRoute
import com.velleza.android.PrivacyPolicyRoute
import com.velleza.android.ProfileRoute
import com.velleza.android.QiblaRoute
import com.velleza.android.QuranBookRoute
import com.velleza.android.QuranDetailRoute
import com.velleza.android.QuranMemorizationRoute
import com.velleza.android.QuranRegistrationBeneficiaryRoute
import com.velleza.android.QuranRegistrationRoute
import com.velleza.android.QuranRegistrationTypeSelectionRoute
import com.velleza.android.QuranRoute
import com.velleza.android.SavedCounterRoute
import com.velleza.android.SearchRoute
import com.velleza.android.ServiceDetailsRoute
import com.velleza.android.ServiceTabRoute
import com.velleza.android.ServicesRoute
import com.velleza.android.SettingsRoute
import com.velleza.android.SignUpRoute
import com.velleza.android.SmsDonationRoute
import com.velleza.android.SmsFatwaRoute
import com.velleza.android.UaePassLoginRoute
import com.velleza.android.UaePassRedirectRoute
import com.velleza.android.UaePassVerificationRoute
import com.velleza.android.UserLinkingFormRoute
import com.velleza.android.UserLinkingPopupRoute
import com.velleza.android.WaqfAwarenessDetailRoute
import com.velleza.android.WaqfAwarenessRoute
import com.velleza.android.WaqfRentDetailRoute
import com.velleza.android.WaqfRentRoute
import com.velleza.android.WebsiteRoute
import com.velleza.android.WisdomPlatformDetailRoute
import com.velleza.android.ZakatCalculatorRoute
import com.velleza.android.ui.components.TemporarilyInactive
import donations.addDonationsGraph
import mosques.addMosquesGraph
import requests.addRequestsGraph

/**
 * Root navigation host. Each screen receives only the callbacks it uses, and checkRouteDisabled is
 * the same predicate wherever it is passed.
 */
@Composable
fun AwqafNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onOpenDrawer: (Boolean) -> Unit = {},
    onNavigate: (String) -> Unit = {},
    drawerGesturesEnabled: (Boolean) -> Unit,
    showQuickLink: (Boolean) -> Unit,
    showDonationBottomSheet: (String, String) -> Unit,
    showActivityBottomSheet: (String) -> Unit,
    showStatusInquirySheet: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    isTemporarilyInactive: Boolean = false,
) {
    // Runs on every composition of this host, before the inactive check, so drawer gestures are
    // switched back on whenever it recomposes. Screens handed drawerGesturesEnabled can turn them
    // off again while they are shown.
    drawerGesturesEnabled(true)

    // While inactive, no NavHost is composed, so none of the routes or deep links below are
    // registered and only the TemporarilyInactive placeholder renders.
    if (isTemporarilyInactive) {
        TemporarilyInactive()
    } else {
        // Must equal the pattern of one of the destinations registered below, or the graph has no
        // valid start and NavHost throws.
        NavHost(
            navController = navController,
            startDestination = "home",
            modifier = modifier,
        ) {
            // Passes the NavHost builder receiver, so every destination lands in this one graph.
            registerNavGraph(
                navController,
                onNavigate = onNavigate,
                checkRouteDisabled = checkRouteDisabled,
                drawerGesturesEnabled = drawerGesturesEnabled,
                showQuickLink = showQuickLink,
                showDonationBottomSheet = showDonationBottomSheet,
                showActivityBottomSheet = showActivityBottomSheet,
                showStatusInquirySheet = showStatusInquirySheet,
                navHostBuilder = this
            )
        }
    }
}

/**
 * Registers the destinations declared in this file first, then the feature graphs. Any argument
 * declared without a default and not nullable must be present in the route, or the route does not
 * match.
 */
private fun registerNavGraph(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
    showQuickLink: (Boolean) -> Unit,
    showDonationBottomSheet: (String, String) -> Unit,
    showActivityBottomSheet: (String) -> Unit,
    showStatusInquirySheet: (String) -> Unit,
    navHostBuilder: NavGraphBuilder,
) {
    // The same nullable goto string argument is declared on every login, sign-up, linking and
    // password route below.
    navHostBuilder.composable(
        LoginRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        LoginScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        SignUpRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        SignUpScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        UaePassLoginRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        UaePassLoginScreen(navController, drawerGesturesEnabled, checkRouteDisabled)
    }

    navHostBuilder.composable(
        UserLinkingPopupRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        UserLinkingPopupScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        UserLinkingFormRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        UserLinkingFormScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        ForgotPasswordRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        ForgotPasswordScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        NewPasswordRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        NewPasswordScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        HomeRoute.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://home" },
        ),
    ) {
        HomeScreen(
            navController,
            checkRouteDisabled,
            showQuickLink,
            showDonationBottomSheet,
            showActivityBottomSheet,
            showStatusInquirySheet,
            onNavigate,
        )
    }

    // servicecode has no default and is not nullable, so it is required, and a route without it
    // matches no destination. Only goto may be null.
    navHostBuilder.composable(
        CreateOrganizationRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("servicecode") {
                type = NavType.StringType
            },
        ),
    ) {
        CreateOrganizationScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(
        CorporateLoginRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("servicecode") {
                type = NavType.StringType
            },
        ),
    ) {
        CorporateLoginScreen(navController, checkRouteDisabled, onNavigate)
    }

    // email and servicecode are required. Only goto may be null.
    navHostBuilder.composable(
        CorporateCredentialLinkingRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("email") {
                type = NavType.StringType
            },
            navArgument("servicecode") {
                type = NavType.StringType
            },
        ),
    ) {
        CorporateCredentialLinkingScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        CorporateOtpLinkingRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("email") {
                type = NavType.StringType
            },
            navArgument("servicecode") {
                type = NavType.StringType
            },
        ),
    ) {
        CorporateOtpLinkingScreen(navController, checkRouteDisabled)
    }

    // otpRequestId is a required Long, so it must appear in the route as digits, e.g. 42.
    navHostBuilder.composable(
        CorporateValidateOtpRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("email") {
                type = NavType.StringType
            },
            navArgument("servicecode") {
                type = NavType.StringType
            },
            navArgument("otpRequestId") {
                type = NavType.LongType
            },
        ),
    ) {
        CorporateValidateOtpScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(SettingsRoute.pattern) {
        SettingsScreen()
    }

    navHostBuilder.composable(NearestMosqueRoute.pattern) {
        NearestMosqueScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(NotificationsRoute.pattern) {
        NotificationsScreen()
    }

    navHostBuilder.composable(ServicesRoute.pattern) {
        ServicesScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(SmsDonationRoute.pattern) {
        SmsDonationScreen()
    }

    navHostBuilder.composable(MDonationRoute.pattern) {
        MDonationScreen(drawerGesturesEnabled)
    }

    navHostBuilder.composable(ELearningRoute.pattern) {
        ELearningScreen(navController)
    }

    navHostBuilder.composable(
        QuranRegistrationRoute.pattern,
        arguments = listOf(
            navArgument("registrationtype") {
                type = NavType.StringType
            },
            navArgument("emiratesId") {
                type = NavType.StringType
            },
        ),
    ) {
        QuranRegistrationScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(QuranRegistrationTypeSelectionRoute.pattern) {
        QuranRegistrationTypeSelectionScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(QuranRegistrationBeneficiaryRoute.pattern) {
        QuranRegistrationBeneficiaryScreen(navController, onNavigate, checkRouteDisabled)
    }

    navHostBuilder.composable(
        KhutbaRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                // Navigation does not allow Int arguments to be nullable, so every navigation to
                // KhutbaRoute has to carry a numeric page.
                type = NavType.IntType
            },
        ),
    ) {
        KhutbaScreen(navController, checkRouteDisabled)
    }

    // With a null default, lang is optional: a route without it still matches, and the screen
    // reads null.
    navHostBuilder.composable(
        LastKhutbaRoute.pattern,
        arguments = listOf(
            navArgument("lang") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
        ),
    ) {
        LastKhutbaScreen()
    }

    // khutbaid is a required Long. lang is optional, as on LastKhutbaRoute.
    navHostBuilder.composable(
        KhutbaDetailRoute.pattern,
        arguments = listOf(
            navArgument("khutbaid") {
                type = NavType.LongType
                nullable = false
            },
            navArgument("lang") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
        ),
    ) {
        KhutbaDetailScreen()
    }

    navHostBuilder.composable(QiblaRoute.pattern) {
        QiblaScreen(navController)
    }

    navHostBuilder.composable(
        CounterRoute.pattern,
        arguments = listOf(
            navArgument("counterid") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) {
        CounterScreen(navController, onNavigate, checkRouteDisabled)
    }

    navHostBuilder.composable(SavedCounterRoute.pattern) {
        SavedCounterScreen(navController, checkRouteDisabled)
    }

    // The https address and the portalapp scheme open the same screen. Neither carries arguments.
    navHostBuilder.composable(
        PrayerTimesRoute.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/prayertimes" },
            navDeepLink { uriPattern = "portalapp://prayer" },
        ),
    ) {
        PrayerTimesScreen(navController)
    }

    navHostBuilder.composable(LogPageRoute.pattern) {
        LogPageScreen()
    }

    navHostBuilder.composable(HajjRitesRoute.pattern) {
        HajjRitesScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(HajjArRoute.pattern) {
        HajjArScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(HajjGuidesRoute.pattern) {
        HajjGuidesScreen()
    }

    navHostBuilder.composable(CallForFatwaRoute.pattern) {
        CallForFatwaScreen()
    }

    navHostBuilder.composable(SmsFatwaRoute.pattern) {
        SmsFatwaScreen(navController)
    }

    navHostBuilder.composable(ElectronicFatwaRoute.pattern) {
        ElectronicFatwaScreen(navController)
    }

    navHostBuilder.composable(FatwaArchiveRoute.pattern) {
        FatwaArchiveScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(
        FatwaArchiveDetailsRoute.pattern,
        arguments = listOf(
            navArgument("fatwaid") {
                type = NavType.LongType
            },
        ),
    ) {
        FatwaArchiveDetailsScreen()
    }

    navHostBuilder.composable(MyPlacesRoute.pattern) {
        MyPlacesScreen(navController)
    }

    navHostBuilder.composable(
        AboutRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        AboutScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        ContactAndSupportRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        ContactAndSupportScreen(
            navController,
            checkRouteDisabled,
        )
    }

    navHostBuilder.composable(PrivacyPolicyRoute.pattern) {
        PrivacyPolicyScreen()
    }

    navHostBuilder.composable(FavoriteServiceRoute.pattern) {
        FavoriteServiceScreen()
    }

    navHostBuilder.composable(SearchRoute.pattern) {
        SearchScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(ChatBotRoute.pattern) {
        ChatBotScreen(navController, drawerGesturesEnabled)
    }

    navHostBuilder.composable(CreateAlertRoute.pattern) {
        CreateAlertScreen()
    }

    // serviceid is an Int here but a Long on ServiceDetailsRoute, so code reading it must use the
    // getter that matches the route it came from.
    navHostBuilder.composable(
        ServiceTabRoute.pattern,
        arguments = listOf(
            navArgument("serviceid") {
                type = NavType.IntType
            },
        ),
    ) {
        ServiceTabScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        ServiceDetailsRoute.pattern,
        arguments = listOf(
            navArgument("serviceid") {
                type = NavType.LongType
            },
        ),
    ) {
        ServiceDetailsScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        ZakatCalculatorRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "zakatcalculator/{page}/{page}" },
        ),
    ) {
        ZakatCalculatorScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(ProfileRoute.pattern) {
        ProfileScreen(navController, drawerGesturesEnabled, onNavigate, checkRouteDisabled)
    }

    navHostBuilder.composable(EditProfileRoute.pattern) {
        EditProfileScreen(onNavigate)
    }

    navHostBuilder.composable(ChangePasswordRoute.pattern) {
        ChangePasswordScreen()
    }

    navHostBuilder.composable(DashboardRoute.pattern) {
        DashboardScreen(
            navController = navController,
            onNavigate = onNavigate,
            showStatusInquirySheet = showStatusInquirySheet,
            checkRouteDisabled = checkRouteDisabled
        )
    }

    navHostBuilder.composable(NearestQuranCenterRoute.pattern) {
        NearestQuranCenterScreen()
    }

    navHostBuilder.composable(MosqueLessonRoute.pattern) {
        MosqueLessonScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        MediaCenterRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        MediaCenterScreen(navController, checkRouteDisabled)
    }

    // The {slug} segment of the https link fills the slug argument.
    navHostBuilder.composable(
        NewsDetailRoute.pattern,
        arguments = listOf(
            navArgument("slug") {
                type = NavType.StringType
                nullable = true
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/news/{slug}" },
        ),
    ) {
        NewsDetailScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        AlbumDetailRoute.pattern,
        arguments = listOf(
            navArgument("slug") {
                type = NavType.StringType
                nullable = true
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/photos/{slug}" },
        ),
    ) {
        AlbumDetailScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(PreachingRoute.pattern) {
        PreachingScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(WaqfAwarenessRoute.pattern) {
        WaqfAwarenessScreen(navController, checkRouteDisabled)
    }

    // id is an Int, so a link whose last segment is not a number does not match this destination.
    navHostBuilder.composable(
        WaqfAwarenessDetailRoute.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.IntType
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/waqfawareness/{id}" },
        ),
    ) {
        WaqfAwarenessDetailScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(AdhkarRoute.pattern) {
        AdhkarScreen(navController, checkRouteDisabled)
    }

    // id is an Int, so a link whose last segment is not a number does not match this destination.
    navHostBuilder.composable(
        AdhkarDetailRoute.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.IntType
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/adhkar/{id}" },
        ),
    ) {
        AdhkarDetailScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(MyAdhkarRoute.pattern) {
        MyAdhkarScreen(onNavigate)
    }

    navHostBuilder.composable(MyAdhkarNotificationRoute.pattern) {
        MyAdhkarNotificationScreen(onNavigate)
    }

    // page is a required Int. id may be null.
    navHostBuilder.composable(
        MosqueFeedbackRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
            navArgument("id") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        MosqueFeedbackScreen(navController)
    }

    navHostBuilder.composable(WaqfRentRoute.pattern) {
        WaqfRentScreen(navController, checkRouteDisabled)
    }

    // No type and no default are set, so Navigation treats id as a string, unlike the Int id on
    // WaqfAwarenessDetailRoute.
    navHostBuilder.composable(
        WaqfRentDetailRoute.pattern,
        arguments = listOf(navArgument("id") {}),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/waqfrent/{id}" },
        ),
    ) {
        WaqfRentDetailScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        QuranRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        QuranScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        QuranBookRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        QuranBookScreen(drawerGesturesEnabled)
    }

    navHostBuilder.composable(
        QuranDetailRoute.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.IntType
            },
        ),
    ) {
        QuranDetailScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        QuranMemorizationRoute.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        QuranMemorizationScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(BuildingMasjidLoginRoute.pattern) {
        BuildingMasjidLoginScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(BuildingMasjidRoute.pattern) {
        BuildingMasjidScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(
        PreachingRequestRoute.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://wahad" },
        ),
    ) {
        PreachingRequestScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(CondolencesRoute.pattern) {
        CondolencesScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(
        HajjLoginRoute.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://hajjregistration" },
            navDeepLink { uriPattern = "https://pilgrims.portal.example" },
            navDeepLink { uriPattern = "https://www.portal.example/app?page=hajjregisistration" },
        ),
    ) {
        HajjLoginScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        HajjFollowUpRoute.pattern,
        arguments = listOf(
            navArgument("emiratesid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        HajjFollowUpScreen(navController, checkRouteDisabled)
    }

    // Only emiratesid may be null. hajid, name and refno are required strings.
    navHostBuilder.composable(
        HajjCommitteeRoute.pattern,
        arguments = listOf(
            navArgument("emiratesid") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("hajid") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("name") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("refno") {
                type = NavType.StringType
                nullable = false
            },
        ),
    ) {
        HajjCommitteeScreen(navController, checkRouteDisabled, onNavigate)
    }

    navHostBuilder.composable(
        AddHajjFamilyMemberRoute.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("type") {
                type = NavType.IntType
            }
        ),
    ) {
        AddHajjFamilyMemberScreen(navController, checkRouteDisabled)
    }

    // type and memberid are required. hajid, name and mobile may be null.
    navHostBuilder.composable(
        DeleteHajjFamilyMemberRoute.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("type") {
                type = NavType.IntType
            },
            navArgument("memberid") {
                type = NavType.StringType
            },
            navArgument("name") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("mobile") {
                type = NavType.StringType
                nullable = true
            }
        ),
    ) {
        DeleteHajjFamilyMemberScreen(navController, checkRouteDisabled)
    }

    // hajid is a Long here and on HajjContractRoute, but a nullable String on the other Hajj
    // routes. An id taken from one route needs converting before it is passed to another.
    navHostBuilder.composable(
        HajjDetailRoute.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.LongType
            },
        ),
    ) {
        HajjDetailScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        HajjCardRoute.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        HajjCardScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(
        EmployeeHajCardRoute.pattern,
        arguments = listOf(
            navArgument("eid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        EmployeeHajCardScreen(navController, checkRouteDisabled)
    }

    // Every argument defaults to null, so the redirect link still matches when the query carries
    // only some of them, for example an error without a code.
    navHostBuilder.composable(
        UaePassRedirectRoute.pattern,
        arguments = listOf(
            navArgument("code") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
            navArgument("state") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
            navArgument("error") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
            navArgument("sp") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
            navArgument("tenantDomain") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
        ),
        deepLinks = listOf(
            navDeepLink {
                // Only code, state, error, sp and tenantDomain are declared as arguments above.
                // url, status, sessionDataKey and relyingParty appear only in this pattern.
                uriPattern =
                    "portalapp://uaepass?code={code}&state={state}&error={error}&sp={sp}&tenantDomain={tenantDomain}&url={url}&status={status}&sessionDataKey={sessionDataKey}&relyingParty={relyingParty}"
            },
        ),
    ) {
        UaePassRedirectScreen(navController, checkRouteDisabled)
    }

    // state defaults to null and may be left out. goto may be null but has no default.
    navHostBuilder.composable(
        UaePassVerificationRoute.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("state") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
        ),
    ) {
        UaePassVerificationScreen(navController, checkRouteDisabled)
    }

    navHostBuilder.composable(HajjRegistrationTermsRoute.pattern) {
        HajjRegistrationTermsScreen(navController, onNavigate, checkRouteDisabled)
    }

    // emiratesid is required. uuid, mobile and nationality may be null.
    navHostBuilder.composable(
        HajjRegistrationFormRoute.pattern,
        arguments = listOf(
            navArgument("emiratesid") {
                type = NavType.StringType
            },
            navArgument("uuid") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("mobile") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("nationality") {
                type = NavType.StringType
                nullable = true
            }
        ),
    ) {
        HajjRegistrationFormScreen(navController, drawerGesturesEnabled, checkRouteDisabled)
    }

    navHostBuilder.composable(
        HajjDataUpdateRoute.pattern,
        arguments = listOf(
            navArgument("emiratesid") {
                type = NavType.StringType
            },
        ),
    ) {
        HajjDataUpdateScreen(navController, drawerGesturesEnabled, checkRouteDisabled)
    }

    // Same three deep links as HajjLoginRoute, so both destinations answer these URIs. A change to
    // one list needs the other checked as well.
    navHostBuilder.composable(
        HajjDashboardRoute.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://hajjregistration" },
            navDeepLink { uriPattern = "https://pilgrims.portal.example" },
            navDeepLink { uriPattern = "https://www.portal.example/app?page=hajjregisistration" },
        ),
    ) {
        HajjDashboardScreen(navController, onNavigate, checkRouteDisabled)
    }

    // All four arguments are required. issigned is parsed as a boolean, so the route must carry
    // "true" or "false". url needs encoding as on WebsiteRoute.
    navHostBuilder.composable(
        HajjContractRoute.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.LongType
            },
            navArgument("contractid") {
                type = NavType.LongType
            },
            navArgument("issigned") {
                type = NavType.BoolType
            },
            navArgument("url") {
                type = NavType.StringType
            },
        ),
    ) {
        HajjContractScreen(navController, onNavigate)
    }

    navHostBuilder.composable(
        HajjCampaignSelectionRoute.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        HajjCampaignSelectionScreen(navController, checkRouteDisabled)
    }

    // campaignid is a required Long. hajid is a String here and may be null.
    navHostBuilder.composable(
        HajjCampaignDetailRoute.pattern,
        arguments = listOf(
            navArgument("campaignid") {
                type = NavType.LongType
            },
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        HajjCampaignDetailScreen(navController, checkRouteDisabled)
    }

    // The URL travels as a route argument, so callers must encode it. Otherwise its '/', '?' and
    // '&' are read as route syntax and the route does not match.
    navHostBuilder.composable(
        WebsiteRoute.pattern,
        arguments = listOf(
            navArgument("url") {
                type = NavType.StringType
            },
        ),
    ) {
        WebsiteScreen(drawerGesturesEnabled)
    }

    navHostBuilder.composable(
        WisdomPlatformDetailRoute.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.StringType
            },
        ),
    ) {
        WisdomPlatformDetailScreen()
    }

    // Encoded the same way as on WebsiteRoute. url is nullable, so null may be passed.
    navHostBuilder.composable(
        DonationPaymentRoute.pattern,
        arguments = listOf(
            navArgument("url") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        DonationPaymentScreen(drawerGesturesEnabled)
    }

    navHostBuilder.composable(
        DonationDetailRoute.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.StringType
            },
        ),
    ) {
        DonationDetailScreen(showDonationBottomSheet)
    }

    // Destinations declared in the other nav graph files
    navHostBuilder.addRequestsGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    // Like addRequestsGraph above, each of these adds destinations to the same builder after the
    // ones declared in this file. The builder keys destinations by route, so a pattern added twice
    // at this level keeps only the later destination.
    navHostBuilder.addMosquesGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    navHostBuilder.u(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    navHostBuilder.addDonationsGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    navHostBuilder.addCentersGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    navHostBuilder.addBuildingMasjidGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

}

/**
 * Each call returns a new NavigateOnClick bound to navController.
 */
fun createNavigationState(
    navController: NavHostController,
): NavigateOnClick {
    return NavigateOnClick(
        navController = navController,
    )
}

/**
 * Each call returns a new RouteNavigationLambda that pairs navController with the same
 * checkRouteDisabled predicate the screens receive.
 */
fun createRouteGuard(
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean
): RouteNavigationLambda {
    return RouteNavigationLambda(
        navController = navController,
        checkRouteDisabled = checkRouteDisabled,
    )
}
