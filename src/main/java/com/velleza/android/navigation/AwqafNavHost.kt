/*
 * Builds the app's navigation graph and hosts it in one Compose NavHost. AwqafNavHost either shows
 * a TemporarilyInactive placeholder or creates a NavHost that starts at "home" and passes its
 * NavGraphBuilder to registerNavGraph. registerNavGraph registers each route pattern with its
 * typed arguments and deep links, then calls the feature graph builders on the same builder. Every
 * destination receives some of the same shared values: the NavHostController, checkRouteDisabled,
 * onNavigate, drawerGesturesEnabled and the bottom-sheet openers, all owned by the caller. Most
 * screens come from small factories invoked with the composable's scope and the NavBackStackEntry
 * that carries the parsed arguments. createNavigationState wraps the same controller in a
 * NavigateOnClick.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.velleza.android.data.entities.Donation
import buildingmasjid.addBuildingMasjidGraph
import centers.addCentersGraph
import com.velleza.android.AboutDestination
import com.velleza.android.AddHajjFamilyMemberDestination
import com.velleza.android.AdhkarDetailDestination
import com.velleza.android.AdhkarDestination
import com.velleza.android.AlbumDetailDestination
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
import com.velleza.android.HajjMedicalRoute
import com.velleza.android.HajjFollowUpDestination
import com.velleza.android.HajjGuidesDestination
import com.velleza.android.HajjLoginDestination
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
import com.velleza.android.QuranRegistrationTypeSelectionDestination
import com.velleza.android.QuranRoute
import com.velleza.android.SavedCounterDestination
import com.velleza.android.SearchDestination
import com.velleza.android.ServiceDetailsDestination
import com.velleza.android.ServiceTabDestination
import com.velleza.android.ServicesRoute
import com.velleza.android.SettingsRoute
import com.velleza.android.SignUpRoute
import com.velleza.android.SmsDonationRoute
import com.velleza.android.SmsFatwaRoute
import com.velleza.android.UaePassLoginRoute
import com.velleza.android.UaePassRedirectRoute
import com.velleza.android.UaePassLogoutRoute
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
import com.velleza.android.ui.hajj.HajjArScreen
import donations.addDonationsGraph
import mosques.addMosquesGraph
import requests.addRequestsGraph

/**
 * Root navigation composable. The caller owns navController and every callback, so this function
 * keeps no state of its own and only hands them to the graph. onNavigate defaults to a no-op, so a
 * caller that leaves it out drops every request the destinations send through it.
 */
@Composable
fun AwqafNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onOpenDrawer: (Boolean) -> Unit = {},
    onNavigate: (String) -> Unit = {},
    drawerGesturesEnabled: (Boolean) -> Unit,
    showQuickLink: (Boolean) -> Unit,
    showDonationBottomSheet: (Donation.Project, Int) -> Unit,
    showActivityBottomSheet: (String) -> Unit,
    showStatusInquirySheet: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    isTemporarilyInactive: Boolean = false,
) {
    // This runs on every composition of the host, before either branch, so drawer gestures are
    // switched back on each time. Destinations below that receive drawerGesturesEnabled get the
    // same callback, so a call from one of them made later in composition overrides this value.
    drawerGesturesEnabled(true)

    // While the flag is true the NavHost is not composed at all, so none of the destinations or
    // deep links below exist and the placeholder takes the space. When the flag goes back to
    // false, the host composes again and its graph is rebuilt through registerNavGraph.
    if (isTemporarilyInactive) {
        TemporarilyInactive()
    } else {
        // The start route is the literal "home", not taken from a route object. A destination
        // registered in registerNavGraph must have exactly this route string, or the graph has no
        // valid start destination.
        NavHost(
            navController = navController,
            startDestination = "home",
            modifier = modifier,
        ) {
            // registerNavGraph is a plain function, not a composable, so the NavGraphBuilder
            // receiver of this lambda has to be passed to it explicitly as navHostBuilder.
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
 * Adds every top-level destination to navHostBuilder, then delegates to the feature graph
 * builders. Each composable(...) call registers three things: a route pattern read from a route
 * object, the NavArguments that its placeholders need, and any deep links. The trailing lambda
 * receives the composable scope as this and the NavBackStackEntry as it, and forwards both to a
 * screen factory. Each factory gets only the callbacks it takes, so a screen can reach outside the
 * NavHost only through what is passed here.
 */
internal fun registerNavGraph(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
    showQuickLink: (Boolean) -> Unit,
    showDonationBottomSheet: (Donation.Project, Int) -> Unit,
    showActivityBottomSheet: (String) -> Unit,
    showStatusInquirySheet: (String) -> Unit,
    navHostBuilder: NavGraphBuilder,
) {
    // goto is an optional String. With nullable = true it may be null, so login can be opened with
    // or without a goto value. The same optional goto is declared on the sign-up, UaePass login,
    // user-linking, password, corporate and UaePass logout routes below.
    navHostBuilder.composable(
        LoginRoute.instance.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        // LoginComposable(...) returns a callable that takes the scope and the back stack entry.
        // invoke(this, it) renders the screen with whatever goto value that entry carries.
        LoginComposable(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        SignUpRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        // Sign-up declares the same optional goto as login but is rendered by LoginBackComposable,
        // with the same two inputs.
        LoginBackComposable(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        UaePassLoginRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        // This name is fully qualified because the imported com.velleza.android.UaePassLoginRoute,
        // which supplies the pattern above, has the same simple name. Kotlin gives explicit
        // imports priority over declarations in the same package, so without the prefix this call
        // would resolve to the imported route type. The home, Quran registration, khutba, qibla,
        // counter, SMS fatwa, Hajj and website calls below are qualified for the same reason.
        com.velleza.android.navigation.UaePassLoginRoute(navController, drawerGesturesEnabled, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        UserLinkingPopupRoute.instance.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        UserLinkingPopupEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        UserLinkingFormRoute.instance.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        UserLinkingFormDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        ForgotPasswordRoute.FORGOT_PASSWORD.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        ForgotPasswordDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        NewPasswordRoute.NEW_PASSWORD.pattern,
        arguments = listOf(
            navArgument("goto") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        NewPasswordDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // Home is reachable by its route and by one custom-scheme deep link. That link has no
    // placeholders, so an entry opened from it carries no arguments.
    navHostBuilder.composable(
        HomeRoute.instance.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://home" },
        ),
    ) {
        // Home gets the widest set of callbacks in this graph: the quick-link toggle and all three
        // bottom-sheet openers along with onNavigate. Items on the home screen can therefore open
        // sheets that live outside the NavHost.
        com.velleza.android.navigation.HomeRoute(
            navController,
            checkRouteDisabled,
            showQuickLink,
            showDonationBottomSheet,
            showActivityBottomSheet,
            showStatusInquirySheet,
            onNavigate,
        ).invoke(this, it)
    }

    // servicecode has no nullable flag and no default, so it is a required String: a route into
    // this screen must supply it, while goto may be left out. The third factory argument is an
    // empty lambda, so whatever the screen reports through that callback is ignored.
    navHostBuilder.composable(
        CreateOrganizationRoute.instance.pattern,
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
        CreateOrganizationComposable(navController, checkRouteDisabled, {}).invoke(this, it)
    }

    // Corporate login takes the same goto and servicecode pair. Of the five corporate routes here,
    // it is the only one handed onNavigate.
    navHostBuilder.composable(
        CorporateLoginRoute.INSTANCE.pattern,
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
        CorporateLoginComposable(navController, checkRouteDisabled, onNavigate).invoke(this, it)
    }

    // email and servicecode are required Strings on this route and on the next two corporate
    // routes. Navigation into any of these three must supply both values, and only goto may be
    // missing.
    navHostBuilder.composable(
        CorporateCredentialLinkingRoute.INSTANCE.pattern,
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
        CorporateCredentialLinkingComposable(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        CorporateOtpLinkingRoute.instance.pattern,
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
        CorporateOtpLinkingComposable(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        CorporateValidateOtpRoute.instance.pattern,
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
                // otpRequestId is parsed as a Long, so an id larger than the Int limit of
                // 2147483647, for example 5000000000, still fits. Text that is not a number is not
                // a valid value for this argument.
                type = NavType.LongType
            },
        ),
    ) {
        CorporateEnterOtpComposable(navController, checkRouteDisabled).invoke(this, it)
    }

    // Destinations without an arguments list take their pattern as is. A placeholder in such a
    // pattern would be read as a String argument by default.
    navHostBuilder.composable(SettingsRoute.INSTANCE.pattern) {
        // Some screens are objects with a content member that takes the same scope and entry
        // instead of a factory built with callbacks. From here they receive neither the controller
        // nor any callback, only the back stack entry.
        SettingsDestination.content(this, it)
    }

    navHostBuilder.composable(NearestMosqueRoute.NEAREST_MOSQUE.pattern) {
        NearestMasjidComposable(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(NotificationsRoute.NOTIFICATIONS.pattern) {
        NotificationsDestination.content(this, it)
    }

    navHostBuilder.composable(ServicesRoute.INSTANCE.pattern) {
        ServicesComposable(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(SmsDonationRoute.INSTANCE.pattern) {
        SmsDonationDestination.content(this, it)
    }

    navHostBuilder.composable(MDonationRoute.instance.pattern) {
        // The MDonation screen receives only drawerGesturesEnabled: no controller and no route
        // check.
        MDonationComposable(drawerGesturesEnabled).invoke(this, it)
    }

    navHostBuilder.composable(ELearningRoute.ELEARNING.pattern) {
        ELearningComposable(navController).invoke(this, it)
    }

    // registrationtype and emiratesId are both required Strings here. The type-selection and
    // beneficiary routes that follow declare no arguments at all.
    navHostBuilder.composable(
        QuranRegistrationRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("registrationtype") {
                type = NavType.StringType
            },
            navArgument("emiratesId") {
                type = NavType.StringType
            },
        ),
    ) {
        com.velleza.android.navigation.QuranRegistrationRoute(navController, checkRouteDisabled, onNavigate as (Any?) -> Unit).invoke(this, it)
    }

    navHostBuilder.composable(QuranRegistrationTypeSelectionDestination.INSTANCE.pattern) {
        QuranRegistrationTypeSelectionRoute(navController, checkRouteDisabled, onNavigate as (Any?) -> Unit).invoke(this, it)
    }

    navHostBuilder.composable(QuranRegistrationBeneficiaryRoute.INSTANCE.pattern) {
        QuranRegistrationBeneficiaryDetailRoute(navController, onNavigate as (Any?) -> Unit, checkRouteDisabled).invoke(this, it)
    }

    // page is a required Int parsed from the route text, so "2" in the route becomes 2 in the
    // entry. The About, contact, zakat calculator, media center, mosque feedback, Quran, Quran
    // book and memorization routes declare the same page argument.
    navHostBuilder.composable(
        KhutbaRoute.instance.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        com.velleza.android.navigation.KhutbaRoute(navController, checkRouteDisabled).invoke(this, it)
    }

    // lang is nullable with an explicit null default. The route matches whether or not lang is
    // present, and when it is absent the screen reads null.
    navHostBuilder.composable(
        LastKhutbaRoute.instance.pattern,
        arguments = listOf(
            navArgument("lang") {
                nullable = true
                defaultValue = null
                type = NavType.StringType
            },
        ),
    ) {
        LastKhutbaDestination.content(this, it)
    }

    // khutbaid is a required Long, with nullable = false stated outright. lang repeats the
    // optional null-default form used by the last-khutba route above.
    navHostBuilder.composable(
        KhutbaDetailRoute.instance.pattern,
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
        KhutbaDetailDestination.content(this, it)
    }

    navHostBuilder.composable(QiblaRoute.qibla.pattern) {
        // Qibla receives only the controller, so it has no access to checkRouteDisabled or
        // onNavigate.
        com.velleza.android.navigation.QiblaRoute(navController).invoke(this, it)
    }

    // counterid is optional. With defaultValue = null the counter route matches without an id, and
    // the screen then reads null for it.
    navHostBuilder.composable(
        CounterRoute.instance.pattern,
        arguments = listOf(
            navArgument("counterid") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) {
        com.velleza.android.navigation.CounterRoute(navController, { (onNavigate as (Any?) -> Unit)(com.velleza.android.ui.base.AppBarState(it)) }, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(SavedCounterDestination.INSTANCE.pattern) {
        SavedCounterRoute(navController, checkRouteDisabled).invoke(this, it)
    }

    // Prayer times has one web deep link and two custom-scheme deep links. None of them has
    // placeholders, so all three open this same destination with no arguments.
    navHostBuilder.composable(
        PrayerTimesRoute.PRAYER_TIMES.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/prayertimes" },
            navDeepLink { uriPattern = "portalapp://prayer" },
            navDeepLink { uriPattern = "awqafapp://prayer" },
        ),
    ) {
        PrayerTimeRoute(navController).invoke(this, it)
    }

    navHostBuilder.composable(LogPageRoute.instance.pattern) {
        LogPageDestination.content(this, it)
    }

    navHostBuilder.composable(HajjRitesRoute.instance.pattern) {
        RitesRoute(navController, checkRouteDisabled, { (onNavigate as (Any?) -> Unit)(com.velleza.android.ui.base.AppBarState(it)) }).invoke(this, it)
    }

    navHostBuilder.composable(HajjArRoute.hajjar.pattern) {
        // HajjArScreen is called directly and uses neither the scope nor the entry, so it receives
        // no controller, callbacks or route arguments.
        HajjArScreen()
    }

    navHostBuilder.composable(HajjGuidesDestination.INSTANCE.pattern) {
        HajjGuideEntry.content(this, it)
    }

    navHostBuilder.composable(CallForFatwaRoute.INSTANCE.pattern) {
        CallForFatwaDestination.content(this, it)
    }

    navHostBuilder.composable(SmsFatwaRoute.INSTANCE.pattern) {
        com.velleza.android.navigation.SmsFatwaRoute(navController).invoke(this, it)
    }

    navHostBuilder.composable(ElectronicFatwaRoute.ELECTRONIC_FATWA.pattern) {
        AskForFatwaDestination(navController).invoke(this, it)
    }

    navHostBuilder.composable(FatwaArchiveRoute.FATWA_ARCHIVE.pattern) {
        FatwaArchiveDestination(navController, checkRouteDisabled, onNavigate).invoke(this, it)
    }

    // fatwaid is a required Long. The details screen is an object-style destination, so the entry
    // it receives is its only input from here.
    navHostBuilder.composable(
        FatwaArchiveDetailsRoute.FATWA_ARCHIVE_DETAILS.pattern,
        arguments = listOf(
            navArgument("fatwaid") {
                type = NavType.LongType
            },
        ),
    ) {
        FatwaArchiveDetailDestination.content(this, it)
    }

    navHostBuilder.composable(MyPlacesRoute.MY_PLACES.pattern) {
        MyPlacesDestination(navController).invoke(this, it)
    }

    navHostBuilder.composable(
        AboutDestination.INSTANCE.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        AboutEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        ContactAndSupportRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        ContactAndSupportDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(PrivacyPolicyRoute.privacyPolicy.pattern) {
        PrivacyPolicyDestination.content(this, it)
    }

    navHostBuilder.composable(FavoriteServiceRoute.FAVOURITE_SERVICE.pattern) {
        FavoriteServiceDestination.content(this, it)
    }

    navHostBuilder.composable(SearchDestination.INSTANCE.pattern) {
        SearchEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(ChatBotRoute.INSTANCE.pattern) {
        ChatBotDestination(navController, drawerGesturesEnabled).invoke(this, it)
    }

    navHostBuilder.composable(CreateAlertRoute.instance.pattern) {
        CreateAlertDestination.content(this, it)
    }

    // serviceid is an Int on the service tab route but a Long on the service details route below.
    // The same numeric text is therefore parsed into different types, and a value above 2147483647
    // can only be used on the details route.
    navHostBuilder.composable(
        ServiceTabDestination.INSTANCE.pattern,
        arguments = listOf(
            navArgument("serviceid") {
                type = NavType.IntType
            },
        ),
    ) {
        ServiceTabEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        ServiceDetailsDestination.INSTANCE.pattern,
        arguments = listOf(
            navArgument("serviceid") {
                type = NavType.LongType
            },
        ),
    ) {
        ServiceDetailsEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    // page is a required Int, like the other paged screens. The calculator screen also receives
    // the controller and checkRouteDisabled.
    navHostBuilder.composable(
        ZakatCalculatorRoute.instance.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "zakatcalculator/{page}/{page}" },
        ),
    ) {
        ZakatCalculatorDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // Profile receives the controller, drawerGesturesEnabled, onNavigate and checkRouteDisabled,
    // in that order.
    navHostBuilder.composable(ProfileRoute.profile.pattern) {
        ProfileDestination(navController, drawerGesturesEnabled, onNavigate, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(EditProfileRoute.EDIT_PROFILE.pattern) {
        EditProfileDestination({ (onNavigate as (Any?) -> Unit)(com.velleza.android.ui.base.AppBarState(it)) }).invoke(this, it)
    }

    navHostBuilder.composable(ChangePasswordRoute.INSTANCE.pattern) {
        ChangePasswordDestination.content(this, it)
    }

    // The dashboard's third argument always opens the status inquiry sheet with an empty string
    // argument, whatever the screen does before calling it.
    navHostBuilder.composable(DashboardRoute.instance.pattern) {
        DashboardDestination(navController, { (onNavigate as (Any?) -> Unit)(com.velleza.android.ui.base.AppBarState(it)) }, { showStatusInquirySheet("") }, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(NearestQuranCenterRoute.NEAREST_QURAN_CENTER.pattern) {
        NearestQuranCenterDestination.content(this, it)
    }

    navHostBuilder.composable(MosqueLessonRoute.MOSQUE_LESSON.pattern) {
        MosqueLessonEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        MediaCenterRoute.instance.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        MediaCenterEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    // slug is a nullable String. It is filled from the route, or from the {slug} placeholder of
    // the web deep link when the screen is opened from a link. The album detail route below has
    // the same shape.
    navHostBuilder.composable(
        NewsDetailRoute.NEWS_DETAIL.pattern,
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
        NewsDetailEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        AlbumDetailDestination.INSTANCE.pattern,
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
        AlbumDetailEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(PreachingRoute.preaching.pattern) {
        PreachingEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(WaqfAwarenessRoute.instance.pattern) {
        WaqfAwarenessEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    // id is an Int both in the route and in the deep-link placeholder, so a link whose last path
    // segment is 42 yields id 42 in the entry. The adhkar detail route uses the same form.
    navHostBuilder.composable(
        WaqfAwarenessDetailRoute.instance.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.IntType
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/waqfawareness/{id}" },
        ),
    ) {
        WaqfAwarenessDetailEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(AdhkarDestination.INSTANCE.pattern) {
        AdhkarEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        AdhkarDetailDestination.INSTANCE.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.IntType
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/adhkar/{id}" },
        ),
    ) {
        AdhkarDetailEntry(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(MyAdhkarRoute.MY_ADHKAR.pattern) {
        MyAdhkarEntry({ (onNavigate as (Any?) -> Unit)(com.velleza.android.ui.base.AppBarState(it)) }).invoke(this, it)
    }

    navHostBuilder.composable(MyAdhkarNotificationRoute.MY_ADHKAR_NOTIFICATION.pattern) {
        MyAdhkarNotificationEntry({ (onNavigate as (Any?) -> Unit)(com.velleza.android.ui.base.AppBarState(it)) }).invoke(this, it)
    }

    // page is required while id is a nullable String, so feedback can be opened for a page with or
    // without an id.
    navHostBuilder.composable(
        MosqueFeedbackRoute.MOSQUE_FEEDBACK.pattern,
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
        MosqueFeedbackDestination(navController).invoke(this, it)
    }

    navHostBuilder.composable(WaqfRentRoute.instance.pattern) {
        WaqfRentDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        WaqfRentDetailRoute.instance.pattern,
        arguments = listOf(navArgument("id") {}),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.portal.example/waqfrent/{id}" },
        ),
    ) {
        WaqfRentDetailDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // The Quran, Quran book, Quran detail and memorization routes each take one required Int, page
    // or id, parsed from the route text.
    navHostBuilder.composable(
        QuranRoute.quran.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        QuranDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        QuranBookRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        // QuranBookDestination receives only drawerGesturesEnabled, with no controller. The
        // website and donation payment screens further down are built the same way.
        QuranBookDestination(drawerGesturesEnabled).invoke(this, it)
    }

    navHostBuilder.composable(
        QuranDetailRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.IntType
            },
        ),
    ) {
        QuranDetailDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        QuranMemorizationRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("page") {
                type = NavType.IntType
            },
        ),
    ) {
        QuranMemorizationDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(BuildingMasjidLoginRoute.INSTANCE.pattern) {
        BuildingMasjidLoginDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(BuildingMasjidRoute.INSTANCE.pattern) {
        // BuildingMasjid gets an empty lambda as its third argument, like create organization, so
        // anything it reports through that callback goes nowhere.
        BuildingMasjidDestination(navController, checkRouteDisabled, {}).invoke(this, it)
    }

    navHostBuilder.composable(
        PreachingRequestRoute.preachingRequest.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://wahad" },
        ),
    ) {
        // Preaching request is also reachable through a custom-scheme deep link that carries no
        // arguments.
        PreachingRequestDestination(navController, checkRouteDisabled, onNavigate).invoke(this, it)
    }

    navHostBuilder.composable(CondolencesRoute.INSTANCE.pattern) {
        CondolencesDestination(navController, checkRouteDisabled, onNavigate as (Any?) -> Unit).invoke(this, it)
    }

    navHostBuilder.composable(
        HajjLoginDestination.INSTANCE.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://hajjregistration" },
            navDeepLink { uriPattern = "https://pilgrims.portal.example" },
            navDeepLink { uriPattern = "https://www.portal.example/app?page=hajjregisistration" },
        ),
    ) {
        HajjLoginDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // emiratesid may be null on this route. On the registration form and data update routes
    // further down, it is a required String.
    navHostBuilder.composable(
        HajjFollowUpDestination.INSTANCE.pattern,
        arguments = listOf(
            navArgument("emiratesid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        HajjFollowUpDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // hajid, name and refno are required Strings, since each has nullable = false and no default.
    // Only emiratesid may be missing.
    navHostBuilder.composable(
        HajjCommitteeRoute.INSTANCE.pattern,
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
        HajjCommitteeRequestDestination(navController, checkRouteDisabled, onNavigate).invoke(this, it)
    }

    // hajid is a nullable String on this route. On the medical and contract routes it is a
    // required Long, so a value passed from here to those screens must be numeric text.
    navHostBuilder.composable(
        AddHajjFamilyMemberDestination.INSTANCE.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("type") {
                // type is a required Int, and the delete route below declares it the same way.
                type = NavType.IntType
            }
        ),
    ) {
        AddHajjFamilyMemberDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // Deleting a family member needs memberid and type. hajid, name and mobile may each be null.
    navHostBuilder.composable(
        DeleteHajjFamilyMemberRoute.instance.pattern,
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
        DeleteHajjFamilyMemberDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        HajjMedicalRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.LongType
            },
        ),
    ) {
        HajjMedicalDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        HajjCardRoute.hajjCard.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        HajjCardDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        EmployeeHajCardRoute.EMPLOYEE_HAJ_CARD.pattern,
        arguments = listOf(
            navArgument("eid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        EmployeeHajCardDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // Every value a redirect may carry is a nullable String that defaults to null. A redirect that
    // brings only some of them, for example only error and state, still resolves to this
    // destination, and the rest read as null.
    navHostBuilder.composable(
        UaePassRedirectRoute.instance.pattern,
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
                // Both deep links share one query template and differ only in scheme. Query
                // placeholders are matched by name, so their order in an incoming link does not
                // matter.
                uriPattern =
                    "portalapp://uaepass?code={code}&state={state}&error={error}&sp={sp}&tenantDomain={tenantDomain}&url={url}&status={status}&sessionDataKey={sessionDataKey}&relyingParty={relyingParty}"
            },
            navDeepLink {
                uriPattern =
                    "awqafapp://uaepass?code={code}&state={state}&error={error}&sp={sp}&tenantDomain={tenantDomain}&url={url}&status={status}&sessionDataKey={sessionDataKey}&relyingParty={relyingParty}"
            },
        ),
    ) {
        UaePassResultDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    // goto and state are both optional here. state has an explicit null default, like the redirect
    // route above.
    navHostBuilder.composable(
        UaePassLogoutRoute.instance.pattern,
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
        UaePassLogoutDestination(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(HajjRegistrationTermsRoute.INSTANCE.pattern) {
        // The registration terms screen declares no route arguments. It receives onNavigate and
        // checkRouteDisabled besides the controller.
        com.velleza.android.navigation.HajjRegistrationTermsRoute(navController, onNavigate, checkRouteDisabled).invoke(this, it)
    }

    // emiratesid is required, while uuid, mobile and nationality may each be null. The form can
    // therefore be opened with only an emirates id.
    navHostBuilder.composable(
        HajjRegistrationFormRoute.INSTANCE.pattern,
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
        com.velleza.android.navigation.HajjRegistrationFormRoute(navController, drawerGesturesEnabled, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        HajjDataUpdateRoute.INSTANCE.pattern,
        arguments = listOf(
            navArgument("emiratesid") {
                type = NavType.StringType
            },
        ),
    ) {
        // Data update requires only emiratesid. Like the registration form, it receives
        // drawerGesturesEnabled as well as the controller and checkRouteDisabled.
        HajjDataUpdateFormRoute(navController, drawerGesturesEnabled, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        HajjDashboardRoute.INSTANCE.pattern,
        deepLinks = listOf(
            navDeepLink { uriPattern = "portalapp://hajjregistration" },
            navDeepLink { uriPattern = "https://pilgrims.portal.example" },
            navDeepLink { uriPattern = "https://www.portal.example/app?page=hajjregisistration" },
        ),
    ) {
        com.velleza.android.navigation.HajjDashboardRoute(navController, onNavigate, checkRouteDisabled).invoke(this, it)
    }

    // All four contract arguments are required. hajid and contractid are Longs, issigned is a
    // Boolean parsed from the text "true" or "false", and url is a String.
    navHostBuilder.composable(
        HajjContractRoute.INSTANCE.pattern,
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
        com.velleza.android.navigation.HajjContractRoute(navController, { (onNavigate as (Any?) -> Unit)(com.velleza.android.ui.base.AppBarState(it)) }).invoke(this, it)
    }

    navHostBuilder.composable(
        HajjCampaignSelectionRoute.hajjCampaignSelection.pattern,
        arguments = listOf(
            navArgument("hajid") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        CampaignSelectionRoute(navController, checkRouteDisabled).invoke(this, it)
    }

    // campaignid is a required Long, while hajid stays the nullable String used by campaign
    // selection, so both campaign screens can open without a hajid.
    navHostBuilder.composable(
        HajjCampaignDetailRoute.hajjCampaignDetail.pattern,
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
        CampaignDetailRoute(navController, checkRouteDisabled).invoke(this, it)
    }

    navHostBuilder.composable(
        WebsiteRoute.instance.pattern,
        arguments = listOf(
            navArgument("url") {
                // url is required on the website route. On the donation payment route below it may
                // be null.
                type = NavType.StringType
            },
        ),
    ) {
        com.velleza.android.navigation.WebsiteRoute(drawerGesturesEnabled).invoke(this, it)
    }

    navHostBuilder.composable(
        WisdomPlatformDetailRoute.instance.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.StringType
            },
        ),
    ) {
        WisdomPlatformDetailDestination.content(this, it)
    }

    navHostBuilder.composable(
        DonationPaymentRoute.DONATION_PAYMENT.pattern,
        arguments = listOf(
            navArgument("url") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {
        com.velleza.android.navigation.DonationPaymentRoute(drawerGesturesEnabled).invoke(this, it)
    }

    navHostBuilder.composable(
        DonationDetailRoute.instance.pattern,
        arguments = listOf(
            navArgument("id") {
                type = NavType.StringType
            },
        ),
    ) {
        // Donation detail takes a required String id and receives only showDonationBottomSheet.
        // From here it has no controller, and its one outside effect is opening the donation sheet
        // with a project and an Int.
        com.velleza.android.navigation.DonationDetailRoute(showDonationBottomSheet).invoke(this, it)
    }

    // Destinations declared in the other nav graph files
    navHostBuilder.addRequestsGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    // Each feature graph builder is an extension on the same NavGraphBuilder. Each one receives
    // the controller, onNavigate, checkRouteDisabled and drawerGesturesEnabled in that order, so
    // its routes are added to the graph that this NavHost hosts.
    navHostBuilder.addMosquesGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    // addPortalGraphs has no import in this file, so it resolves from this file's own package.
    navHostBuilder.addPortalGraphs(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled
    )

    // Only the donations graph also takes showDonationBottomSheet, the same opener that home and
    // donation detail receive above.
    navHostBuilder.addDonationsGraph(
        navController,
        onNavigate,
        checkRouteDisabled,
        drawerGesturesEnabled,
        showDonationBottomSheet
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
 * Returns a new NavigateOnClick for the given controller, with 0 as its second argument, every
 * time it is called. Nothing is remembered here, so a caller inside composition gets a fresh
 * instance on each call unless it remembers the result itself.
 */
fun createNavigationState(
    navController: NavHostController,
): NavigateOnClick {
    return NavigateOnClick(
        navController,
        0,
    )
}
