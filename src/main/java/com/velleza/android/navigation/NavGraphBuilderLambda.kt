/*
 * Adds a group of composable destinations to a NavGraphBuilder, choosing the group by kind: kind 0
 * adds the hajj journey screens, kind 1 the hajj operator licence screens, and any other kind the
 * student screens. Each destination lambda closes over the nav controller and the stored
 * callbacks, casts them to the function types that screen takes, and hands them to a destination
 * composable. A route with placeholders is registered with a navArgument list. Path placeholders
 * must always be present, while query placeholders after '?' can be left out when the argument is
 * nullable. Kind 0 and the student branch call topLevelDestinations with true before adding any
 * route, whereas kind 1 passes topLevelDestinations to its screens as a route callback.
 */
package com.velleza.android.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.velleza.android.DigitalLibraryDetailRoute
import com.velleza.android.DigitalLibraryRoute
import com.velleza.android.FeeListRoute
import com.velleza.android.HajjAccommodationRoute
import com.velleza.android.HajjAwarenessRoute
import com.velleza.android.HajjClinicRoute
import com.velleza.android.HajjFeedbackDestination
import com.velleza.android.HajjFlightDestination
import com.velleza.android.HajJourneyRoute
import com.velleza.android.HajjLecturesDestination
import com.velleza.android.HajjOperatorDashboardRoute
import com.velleza.android.HajjOperatorEditLicenseRoute
import com.velleza.android.HajjOperatorLicensesRoute
import com.velleza.android.HajjOperatorPaymentRoute
import com.velleza.android.HajjOperatorRenewLicenseRoute
import com.velleza.android.HajjOperatorViewLicenseRoute
import com.velleza.android.HajjVideosRoute
import com.velleza.android.PaymentHistoryRoute
import com.velleza.android.StudentDashboardRoute
import com.velleza.android.StudentPaymentRoute
import com.velleza.android.StudentProfileRoute

/**
 * Shared lambda body of the nested navigation graphs. Kind 0 registers the
 * hajj journey routes, kind 1 the hajj operator routes, the rest the student portal routes.
 */
class NavGraphBuilderLambda : (Any?) -> Unit {
    /**
     * Fixed at construction. The four-argument constructor always sets 1, the five-argument one
     * takes any value, and every value other than 0 and 1 selects the student branch.
     */
    val kind: Int
    val navController: NavHostController
    /**
     * Stored without parameter types and cast at each use: to (Boolean) -> Unit when it is called
     * before registration, to (String) -> Boolean for the kind 1 screens, and to (Any?) -> Unit
     * for the student payment screen.
     */
    val topLevelDestinations: Function1<*, *>
    /**
     * Cast to (String) -> Boolean for the journey and student screens, and to (Any?) -> Unit for
     * the operator dashboard.
     */
    val navigateToRoute: Function1<*, *>
    /**
     * Every branch casts it to (Any?) -> Unit, and kind 1 passes it only to the operator payment
     * screen.
     */
    val navigateControlledRoute: Function1<*, *>

    constructor(
        navController: NavHostController,
        topLevelDestinations: Function1<*, *>,
        navigateToRoute: Function1<*, *>,
        navigateControlledRoute: Function1<*, *>
    ) {
        kind = 1
        this.navController = navController
        this.topLevelDestinations = topLevelDestinations
        this.navigateToRoute = navigateToRoute
        this.navigateControlledRoute = navigateControlledRoute
    }

    /**
     * Takes the same values as the other constructor, but with topLevelDestinations first and with
     * the kind chosen by the caller.
     */
    constructor(
        topLevelDestinations: Function1<*, *>,
        navController: NavHostController,
        navigateToRoute: Function1<*, *>,
        navigateControlledRoute: Function1<*, *>,
        kind: Int
    ) {
        this.kind = kind
        this.topLevelDestinations = topLevelDestinations
        this.navController = navController
        this.navigateToRoute = navigateToRoute
        this.navigateControlledRoute = navigateControlledRoute
    }

    /**
     * value must be the graph builder. Each branch adds its routes to it in the order shown and
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The type of every argument that declares no other
        val defaultType = NavType.StringType
        // The casts inside each composable lambda run only when that destination is composed, not
        // while the graph is built, so a callback of the wrong type shows up only when the screen
        // is shown or the callback is called.
        when (kind) {
            0 -> {
                val graphBuilder = value as NavGraphBuilder
                (topLevelDestinations as (Boolean) -> Unit).invoke(true)
                val journeyRoute = HajJourneyRoute.HAJ_JOURNEY
                // A route with no placeholders takes no argument list, and a navigate call has to
                // use exactly this string, "hajjourney", to reach it.
                graphBuilder.composable("hajjourney") {
                        HajJourneyDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                val awarenessRoute = HajjAwarenessRoute.hajjAwareness
                graphBuilder.composable("hajjawareness") {
                        HajjAwarenessDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                val videosRoute = HajjVideosRoute.instance
                graphBuilder.composable("hajjvideos") {
                        HajjVideosDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                val feedbackRoute = HajjFeedbackDestination.INSTANCE
                // The name in braces must match the name given to navArgument exactly, including
                // case, or the argument will not be filled from the route.
                val feedbackShowCustomerPulseArgument = navArgument("showCustomerPulse") {
                    // The query text is parsed as a boolean, so navigating to
                    // hajjfeedback?showCustomerPulse=true puts true into the screen's arguments
                    // under that name.
                    type = NavType.BoolType
                }
                graphBuilder.composable("hajjfeedback?showCustomerPulse={showCustomerPulse}", listOf(feedbackShowCustomerPulseArgument)) {
                        HajjFeedbackDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                val lecturesRoute = HajjLecturesDestination.INSTANCE
                graphBuilder.composable("hajjlectures") {
                        HajjLecturesDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                val clinicRoute = HajjClinicRoute.INSTANCE
                graphBuilder.composable("hajjclinic") {
                        HajjClinicDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                val accommodationRoute = HajjAccommodationRoute.HAJJ_ACCOMMODATION
                graphBuilder.composable("hajjaccommodation") {
                        AccommodationDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                val flightRoute = HajjFlightDestination.INSTANCE
                graphBuilder.composable("hajjflight") {
                        FlightDestination(this, it, navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit) }
                return Unit
            }
            1 -> {
                val graphBuilder = value as NavGraphBuilder
                val dashboardRoute = HajjOperatorDashboardRoute.INSTANCE
                // In this branch topLevelDestinations fills the (String) -> Boolean slot that
                // navigateToRoute fills in the other branches, and navigateToRoute takes the
                // (Any?) -> Unit slot.
                graphBuilder.composable("hajjoperatordashboard") {
                        HajOperatorDashboardRoute(navController, topLevelDestinations as (String) -> Boolean, navigateToRoute as (Any?) -> Unit).invoke(this, it) }

                val licensesRoute = HajjOperatorLicensesRoute.INSTANCE
                // The order of the argument list follows the placeholder order in the route:
                // operatorid in the path, then branchid in the query.
                // Each {…} in the path matches a single segment. A value such as operatorid cannot
                // contain '/', but branchid after '?' is read as a query parameter.
                val licensesOperatoridArgument = navArgument("operatorid") {
                    type = defaultType
                    nullable = true
                }
                // Since branchid is nullable, it can be left out of the query: for example,
                // hajjoperatorlicenses/42 matches with operatorid "42" and no branchid, which the
                // screen reads as null.
                val licensesBranchidArgument = navArgument("branchid") {
                    type = defaultType
                    nullable = true
                }
                graphBuilder.composable("hajjoperatorlicenses/{operatorid}?branchid={branchid}", listOf(licensesOperatoridArgument, licensesBranchidArgument)) {
                        HajOperatorLicensesRoute(navController, topLevelDestinations as (String) -> Boolean).invoke(this, it) }

                val renewRoute = HajjOperatorRenewLicenseRoute.INSTANCE
                // Unlike the licenses route, operatorid is not nullable here, so a navigate call
                // must supply the segment, as in hajjoperatorrenewlicense/42?applicationtype=x.
                val renewOperatoridArgument = navArgument("operatorid") {
                    type = defaultType
                }
                val renewApplicationtypeArgument = navArgument("applicationtype") {
                    type = defaultType
                    nullable = true
                }
                val renewBranchidArgument = navArgument("branchid") {
                    type = defaultType
                    nullable = true
                }
                // The two query parameters are joined with '&', and either one can be omitted
                // because both arguments are nullable.
                graphBuilder.composable("hajjoperatorrenewlicense/{operatorid}?applicationtype={applicationtype}&branchid={branchid}", listOf(renewOperatoridArgument, renewApplicationtypeArgument, renewBranchidArgument)) {
                        HajOperatorRenewLicenseRoute(navController, topLevelDestinations as (String) -> Boolean).invoke(this, it) }

                val editRoute = HajjOperatorEditLicenseRoute.INSTANCE
                val editApplicationidArgument = navArgument("applicationid") {
                    type = defaultType
                }
                graphBuilder.composable("hajjoperatoreditlicense/{applicationid}", listOf(editApplicationidArgument)) {
                        HajOperatorEditLicenseRoute(navController, topLevelDestinations as (String) -> Boolean).invoke(this, it) }

                val viewRoute = HajjOperatorViewLicenseRoute.INSTANCE
                val viewApplicationidArgument = navArgument("applicationid") {
                    type = defaultType
                }
                graphBuilder.composable("hajjoperatorviewlicense/{applicationid}", listOf(viewApplicationidArgument)) {
                        HajOperatorViewLicenseRoute(navController, topLevelDestinations as (String) -> Boolean).invoke(this, it) }

                val paymentRoute = HajjOperatorPaymentRoute.INSTANCE
                // Before a payment URL is put into this first segment it has to be encoded, for
                // example with Uri.encode. Otherwise its own slashes add segments and the
                // four-placeholder pattern no longer matches.
                val paymentUrlArgument = navArgument("url") {
                    type = defaultType
                }
                val paymentTransactionidArgument = navArgument("transactionid") {
                    type = defaultType
                }
                val paymentOperatoridArgument = navArgument("operatorid") {
                    type = defaultType
                }
                val paymentApplicationidArgument = navArgument("applicationid") {
                    type = defaultType
                }
                graphBuilder.composable("hajjoperatorpayment/{url}/{transactionid}/{operatorid}/{applicationid}", listOf(paymentUrlArgument, paymentTransactionidArgument, paymentOperatoridArgument, paymentApplicationidArgument)) {
                        // In this branch only the payment screen receives navigateControlledRoute.
                        HajOperatorPaymentRoute(navController, navigateControlledRoute as (Any?) -> Unit).invoke(this, it) }
                return Unit
            }
            else -> {
                val graphBuilder = value as NavGraphBuilder
                (topLevelDestinations as (Boolean) -> Unit).invoke(true)
                val dashboardRoute = StudentDashboardRoute.INSTANCE
                // Each student screen takes the nav controller and the two callbacks, and then the
                // destination object itself is invoked with the composable scope and the back
                // stack entry.
                graphBuilder.composable("studentdashboard") {
                        StudentDashboardDestination(navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit).invoke(this, it) }
                val feeListRoute = FeeListRoute.FEE_LIST
                graphBuilder.composable("studentfeelist") {
                        FeeListDestination(navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit).invoke(this, it) }
                val paymentHistoryRoute = PaymentHistoryRoute.PAYMENT_HISTORY
                graphBuilder.composable("paymenthistory") {
                        PaymentHistoryDestination(navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit).invoke(this, it) }

                val profileRoute = StudentProfileRoute.INSTANCE
                val profileEmiratesidArgument = navArgument("emiratesid") {
                    type = defaultType
                    // The argument is nullable and only in the query, so a bare "studentprofile"
                    // matches, with emiratesid read as null.
                    nullable = true
                }
                graphBuilder.composable("studentprofile?emiratesid={emiratesid}", listOf(profileEmiratesidArgument)) {
                        StudentProfileDestination(navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit).invoke(this, it) }

                val libraryRoute = DigitalLibraryRoute.instance
                // A navigate call must use exactly this spelling, "ditigiallibrary", and the
                // detail route below uses the same prefix.
                graphBuilder.composable("ditigiallibrary") {
                        DigitalLibraryDestination(navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit).invoke(this, it) }

                val libraryDetailRoute = DigitalLibraryDetailRoute.instance
                val libraryDetailFolderIdArgument = navArgument("folderId") {
                    type = defaultType
                }
                val libraryDetailSearchArgument = navArgument("search") {
                    type = defaultType
                }
                // The argument list follows the order of the query placeholders: folderId first,
                // then search.
                graphBuilder.composable("ditigiallibrarydetail?folderId={folderId}&search={search}", listOf(libraryDetailFolderIdArgument, libraryDetailSearchArgument)) {
                        DigitalLibraryDetailDestination(navController, navigateToRoute as (String) -> Boolean, navigateControlledRoute as (Any?) -> Unit).invoke(this, it) }

                val paymentRoute = StudentPaymentRoute.INSTANCE
                val paymentUrlArgument = navArgument("url") {
                    type = defaultType
                }
                val paymentTransactionaidArgument = navArgument("transactionaid") {
                    // The value is parsed as a long, so transactionaid=1234 arrives as 1234L,
                    // while text that is not a whole number cannot be parsed into this argument.
                    type = NavType.LongType
                }
                graphBuilder.composable("studentpayment?url={url}&transactionaid={transactionaid}", listOf(paymentUrlArgument, paymentTransactionaidArgument)) {
                        // This screen gets topLevelDestinations as an (Any?) -> Unit callback and
                        // receives no navigateToRoute.
                        StudentPaymentDestination(navController, topLevelDestinations as (Any?) -> Unit).invoke(this, it) }
                return Unit
            }
        }
    }
}
