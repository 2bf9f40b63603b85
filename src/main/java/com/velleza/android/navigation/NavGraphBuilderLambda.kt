package com.velleza.android.navigation

import Q2.I
import androidx.navigation.NavHostController
import Q2.Q_2
import Q2.V_2
import R7.r_2
import androidx.compose.runtime.internal.composableLambdaInstance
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
class NavGraphBuilderLambda : (Any?) -> Any? {
    /**
     * Kind 0 registers the hajj journey routes and kind 1 the hajj operator routes. Any other
     * value registers the student portal routes.
     */
    val kind: Int
    val navController: NavHostController
    val topLevelDestinations: (Any?) -> Any?
    val navigateToRoute: (Any?) -> Any?
    val navigateControlledRoute: (Any?) -> Any?

    constructor(
        navController: NavHostController,
        topLevelDestinations: (Any?) -> Any?,
        navigateToRoute: (Any?) -> Any?,
        navigateControlledRoute: (Any?) -> Any?
    ) {
        // This constructor always yields kind 1. Kinds 0 and 2 must use the five-argument
        // constructor.
        kind = 1
        this.navController = navController
        this.topLevelDestinations = topLevelDestinations
        this.navigateToRoute = navigateToRoute
        this.navigateControlledRoute = navigateControlledRoute
    }

    /**
     * navController and topLevelDestinations are in reverse order compared with the other
     * constructor. Their types differ, so a swap fails to compile.
     */
    constructor(
        topLevelDestinations: (Any?) -> Any?,
        navController: NavHostController,
        navigateToRoute: (Any?) -> Any?,
        navigateControlledRoute: (Any?) -> Any?,
        kind: Int
    ) {
        this.kind = kind
        this.topLevelDestinations = topLevelDestinations
        this.navController = navController
        this.navigateToRoute = navigateToRoute
        this.navigateControlledRoute = navigateControlledRoute
    }

    /**
     * value must be the graph builder I. Each branch adds its routes to it in the order shown and
     * returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        // Fallback type when an argument declares none
        val defaultType: V_2 = V_2.n
        when (kind) {
            0 -> {
                val graphBuilder = value as I
                // The journey and student branches call topLevelDestinations(true) once before
                // registering routes. The operator branch never calls it here; it only passes it
                // to its screens.
                topLevelDestinations.invoke(true)
                val journeyRoute = HajJourneyRoute.HAJ_JOURNEY
                // Each screen gets its own composable key. Every key in this method is distinct,
                // so a new route needs a fresh one.
                m4.h0_2.g(graphBuilder, "hajjourney", null, null,
                        composableLambdaInstance(993505816, true,
                        `HajJourneyNavHostKt$hajJourney$2$1`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val awarenessRoute = HajjAwarenessRoute.hajjAwareness
                m4.h0_2.g(graphBuilder, "hajjawareness", null, null,
                        composableLambdaInstance(1734291279, true,
                        `HajJourneyNavHostKt$hajJourney$2$2`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val videosRoute = HajjVideosRoute.instance
                m4.h0_2.g(graphBuilder, "hajjvideos", null, null,
                        composableLambdaInstance(1373831568, true,
                        `HajJourneyNavHostKt$hajJourney$2$3`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val feedbackRoute = HajjFeedbackDestination.INSTANCE
                val pulseBuilder = Q2.i_2()
                val pulseType: Q_2 = V_2.k
                val pulseArgument = pulseBuilder.a
                pulseArgument.a = pulseType
                // Every argument sets its type just before this point, so the fallback to
                // defaultType is used only if that assignment is removed.
                val pulseResolvedType = pulseArgument.a ?: defaultType
                val pulseNavArgument = Q2.h_2(pulseResolvedType, pulseArgument.b, pulseArgument.c, pulseArgument.d)
                // The name in braces must match the name given to Q2.f_2 exactly, including case,
                // or the argument will not be filled from the route.
                m4.h0_2.g(graphBuilder, "hajjfeedback?showCustomerPulse={showCustomerPulse}",
                        m4.V_2.E(Q2.f_2("showCustomerPulse", pulseNavArgument)), null,
                        composableLambdaInstance(1013371857, true,
                        `HajJourneyNavHostKt$hajJourney$2$5`(navController, navigateToRoute, navigateControlledRoute)), 252)
                val lecturesRoute = HajjLecturesDestination.INSTANCE
                m4.h0_2.g(graphBuilder, "hajjlectures", null, null,
                        composableLambdaInstance(652912146, true,
                        `HajJourneyNavHostKt$hajJourney$2$6`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val clinicRoute = HajjClinicRoute.INSTANCE
                m4.h0_2.g(graphBuilder, "hajjclinic", null, null,
                        composableLambdaInstance(292452435, true,
                        `HajJourneyNavHostKt$hajJourney$2$7`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val accommodationRoute = HajjAccommodationRoute.HAJJ_ACCOMMODATION
                m4.h0_2.g(graphBuilder, "hajjaccommodation", null, null,
                        composableLambdaInstance(-68007276, true,
                        `HajJourneyNavHostKt$hajJourney$2$8`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val flightRoute = HajjFlightDestination.INSTANCE
                m4.h0_2.g(graphBuilder, "hajjflight", null, null,
                        composableLambdaInstance(-428466987, true,
                        `HajJourneyNavHostKt$hajJourney$2$9`(navController, navigateToRoute, navigateControlledRoute)), 254)
                return Unit
            }
            // In this branch, most screens receive navController and topLevelDestinations. The
            // dashboard also gets navigateToRoute, and only payment gets navigateControlledRoute.
            1 -> {
                val graphBuilder = value as I
                val dashboardRoute = HajjOperatorDashboardRoute.INSTANCE
                m4.h0_2.g(graphBuilder, "hajjoperatordashboard", null, null,
                        composableLambdaInstance(-1593621254, true,
                        `HajOperatorNavHostKt$hajOperator$2$1`(navController, topLevelDestinations, navigateToRoute)), 254)

                val licensesRoute = HajjOperatorLicensesRoute.INSTANCE
                val licensesOperatorIdArgument = Q2.i_2().a
                licensesOperatorIdArgument.a = defaultType
                licensesOperatorIdArgument.b = true
                val licensesOperatorIdType = licensesOperatorIdArgument.a ?: defaultType
                val licensesOperatorId = Q2.f_2("operatorid", Q2.h_2(licensesOperatorIdType,
                        licensesOperatorIdArgument.b, licensesOperatorIdArgument.c, licensesOperatorIdArgument.d))
                val licensesBranchIdBuilder = Q2.i_2()
                val licensesBranchIdArgument = licensesBranchIdBuilder.a
                licensesBranchIdArgument.a = defaultType
                licensesBranchIdArgument.b = true
                licensesBranchIdBuilder.a()
                val licensesBranchIdType = licensesBranchIdArgument.a ?: defaultType
                // The order of the argument array follows the placeholder order in the route:
                // operatorid in the path, then branchid in the query.
                val licensesArguments = arrayOf(
                        licensesOperatorId,
                        Q2.f_2("branchid", Q2.h_2(licensesBranchIdType,
                                licensesBranchIdArgument.b, licensesBranchIdArgument.c, licensesBranchIdArgument.d)))
                // Each {…} in the path matches a single segment. A value such as operatorid cannot
                // contain '/', but branchid after '?' is read as a query parameter.
                m4.h0_2.g(graphBuilder, "hajjoperatorlicenses/{operatorid}?branchid={branchid}", r_2.V(*licensesArguments), null,
                        composableLambdaInstance(1631604849, true,
                        `HajOperatorNavHostKt$hajOperator$2$4`(navController, topLevelDestinations)), 252)

                val renewRoute = HajjOperatorRenewLicenseRoute.INSTANCE
                val renewOperatorIdArgument = Q2.i_2().a
                renewOperatorIdArgument.a = defaultType
                val renewOperatorIdType = renewOperatorIdArgument.a ?: defaultType
                val renewOperatorId = Q2.f_2("operatorid", Q2.h_2(renewOperatorIdType,
                        renewOperatorIdArgument.b, renewOperatorIdArgument.c, renewOperatorIdArgument.d))
                val renewApplicationTypeArgument = Q2.i_2().a
                renewApplicationTypeArgument.a = defaultType
                renewApplicationTypeArgument.b = true
                val renewApplicationTypeType = renewApplicationTypeArgument.a ?: defaultType
                val renewApplicationType = Q2.f_2("applicationtype", Q2.h_2(renewApplicationTypeType,
                        renewApplicationTypeArgument.b, renewApplicationTypeArgument.c, renewApplicationTypeArgument.d))
                val renewBranchIdArgument = Q2.i_2().a
                renewBranchIdArgument.a = defaultType
                renewBranchIdArgument.b = true
                val renewBranchIdType = renewBranchIdArgument.a ?: defaultType
                val renewArguments = arrayOf(
                        renewOperatorId,
                        renewApplicationType,
                        Q2.f_2("branchid", Q2.h_2(renewBranchIdType,
                                renewBranchIdArgument.b, renewBranchIdArgument.c, renewBranchIdArgument.d)))
                // Query parameters are joined with '&'. Both applicationtype and branchid follow
                // the single path argument operatorid.
                m4.h0_2.g(graphBuilder,
                        "hajjoperatorrenewlicense/{operatorid}?applicationtype={applicationtype}&branchid={branchid}",
                        r_2.V(*renewArguments), null,
                        composableLambdaInstance(-1172793742, true,
                        `HajOperatorNavHostKt$hajOperator$2$8`(navController, topLevelDestinations)), 252)

                val editRoute = HajjOperatorEditLicenseRoute.INSTANCE
                val editApplicationIdArgument = Q2.i_2().a
                editApplicationIdArgument.a = defaultType
                val editApplicationIdType = editApplicationIdArgument.a ?: defaultType
                val editApplicationId = Q2.h_2(editApplicationIdType,
                        editApplicationIdArgument.b, editApplicationIdArgument.c, editApplicationIdArgument.d)
                m4.h0_2.g(graphBuilder, "hajjoperatoreditlicense/{applicationid}",
                        m4.V_2.E(Q2.f_2("applicationid", editApplicationId)), null,
                        composableLambdaInstance(317774963, true,
                        `HajOperatorNavHostKt$hajOperator$2$10`(navController, topLevelDestinations)), 252)

                val viewRoute = HajjOperatorViewLicenseRoute.INSTANCE
                val viewApplicationIdArgument = Q2.i_2().a
                viewApplicationIdArgument.a = defaultType
                val viewApplicationIdType = viewApplicationIdArgument.a ?: defaultType
                val viewApplicationId = Q2.h_2(viewApplicationIdType,
                        viewApplicationIdArgument.b, viewApplicationIdArgument.c, viewApplicationIdArgument.d)
                m4.h0_2.g(graphBuilder, "hajjoperatorviewlicense/{applicationid}",
                        m4.V_2.E(Q2.f_2("applicationid", viewApplicationId)), null,
                        composableLambdaInstance(1808343668, true,
                        `HajOperatorNavHostKt$hajOperator$2$12`(navController, topLevelDestinations)), 252)

                val paymentRoute = HajjOperatorPaymentRoute.INSTANCE
                val paymentUrlArgument = Q2.i_2().a
                paymentUrlArgument.a = defaultType
                val paymentUrlType = paymentUrlArgument.a ?: defaultType
                val paymentUrl = Q2.f_2("url", Q2.h_2(paymentUrlType,
                        paymentUrlArgument.b, paymentUrlArgument.c, paymentUrlArgument.d))
                val paymentTransactionIdArgument = Q2.i_2().a
                paymentTransactionIdArgument.a = defaultType
                val paymentTransactionIdType = paymentTransactionIdArgument.a ?: defaultType
                val paymentTransactionId = Q2.f_2("transactionid", Q2.h_2(paymentTransactionIdType,
                        paymentTransactionIdArgument.b, paymentTransactionIdArgument.c, paymentTransactionIdArgument.d))
                val paymentOperatorIdArgument = Q2.i_2().a
                paymentOperatorIdArgument.a = defaultType
                val paymentOperatorIdType = paymentOperatorIdArgument.a ?: defaultType
                val paymentOperatorId = Q2.f_2("operatorid", Q2.h_2(paymentOperatorIdType,
                        paymentOperatorIdArgument.b, paymentOperatorIdArgument.c, paymentOperatorIdArgument.d))
                val paymentApplicationIdArgument = Q2.i_2().a
                paymentApplicationIdArgument.a = defaultType
                val paymentApplicationIdType = paymentApplicationIdArgument.a ?: defaultType
                val paymentArguments = arrayOf(
                        paymentUrl,
                        paymentTransactionId,
                        paymentOperatorId,
                        Q2.f_2("applicationid", Q2.h_2(paymentApplicationIdType,
                                paymentApplicationIdArgument.b, paymentApplicationIdArgument.c, paymentApplicationIdArgument.d)))
                // All four values are path segments, so callers must encode the url before
                // building this route. A raw '/' in it would split the segment and the route would
                // not match.
                m4.h0_2.g(graphBuilder, "hajjoperatorpayment/{url}/{transactionid}/{operatorid}/{applicationid}",
                        r_2.V(*paymentArguments), null,
                        composableLambdaInstance(-996054923, true,
                        `HajOperatorNavHostKt$hajOperator$2$17`(navController, navigateControlledRoute)), 252)
                return Unit
            }
            else -> {
                val graphBuilder = value as I
                // The student branch also calls topLevelDestinations(true) before registering,
                // just like the journey branch.
                topLevelDestinations.invoke(true)
                val dashboardRoute = StudentDashboardRoute.INSTANCE
                m4.h0_2.g(graphBuilder, "studentdashboard", null, null,
                        composableLambdaInstance(-595587810, true,
                        `StudentPortalNavHostKt$studentPortal$2$1`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val feeListRoute = FeeListRoute.FEE_LIST
                m4.h0_2.g(graphBuilder, "studentfeelist", null, null,
                        composableLambdaInstance(-674462443, true,
                        `StudentPortalNavHostKt$studentPortal$2$2`(navController, navigateToRoute, navigateControlledRoute)), 254)
                val paymentHistoryRoute = PaymentHistoryRoute.PAYMENT_HISTORY
                m4.h0_2.g(graphBuilder, "paymenthistory", null, null,
                        composableLambdaInstance(-551558506, true,
                        `StudentPortalNavHostKt$studentPortal$2$3`(navController, navigateToRoute, navigateControlledRoute)), 254)

                val profileRoute = StudentProfileRoute.INSTANCE
                val emiratesIdArgument = Q2.i_2().a
                emiratesIdArgument.a = defaultType
                emiratesIdArgument.b = true
                val emiratesIdType = emiratesIdArgument.a ?: defaultType
                val emiratesId = Q2.h_2(emiratesIdType, emiratesIdArgument.b, emiratesIdArgument.c, emiratesIdArgument.d)
                // emiratesid is passed only as a query parameter, so the bare "studentprofile?…"
                // form is the one that must be navigated to.
                m4.h0_2.g(graphBuilder, "studentprofile?emiratesid={emiratesid}",
                        m4.V_2.E(Q2.f_2("emiratesid", emiratesId)), null,
                        composableLambdaInstance(-428654569, true,
                        `StudentPortalNavHostKt$studentPortal$2$5`(navController, navigateToRoute, navigateControlledRoute)), 252)

                val libraryRoute = DigitalLibraryRoute.instance
                m4.h0_2.g(graphBuilder, "ditigiallibrary", null, null,
                        composableLambdaInstance(-305750632, true,
                        `StudentPortalNavHostKt$studentPortal$2$6`(navController, navigateToRoute, navigateControlledRoute)), 254)

                val libraryDetailRoute = DigitalLibraryDetailRoute.instance
                val folderIdArgument = Q2.i_2().a
                folderIdArgument.a = defaultType
                val folderIdType = folderIdArgument.a ?: defaultType
                val folderId = Q2.f_2("folderId", Q2.h_2(folderIdType,
                        folderIdArgument.b, folderIdArgument.c, folderIdArgument.d))
                val searchArgument = Q2.i_2().a
                searchArgument.a = defaultType
                val searchType = searchArgument.a ?: defaultType
                val libraryArguments = arrayOf(
                        folderId,
                        Q2.f_2("search", Q2.h_2(searchType, searchArgument.b, searchArgument.c, searchArgument.d)))
                m4.h0_2.g(graphBuilder, "ditigiallibrarydetail?folderId={folderId}&search={search}",
                        r_2.V(*libraryArguments), null,
                        composableLambdaInstance(-182846695, true,
                        `StudentPortalNavHostKt$studentPortal$2$9`(navController, navigateToRoute, navigateControlledRoute)), 252)

                val paymentRoute = StudentPaymentRoute.INSTANCE
                val urlArgument = Q2.i_2().a
                urlArgument.a = defaultType
                val urlType = urlArgument.a ?: defaultType
                val url = Q2.f_2("url", Q2.h_2(urlType, urlArgument.b, urlArgument.c, urlArgument.d))
                val transactionBuilder = Q2.i_2()
                // Only this argument and showCustomerPulse declare a type other than defaultType.
                val transactionType: Q_2 = V_2.e
                val transactionArgument = transactionBuilder.a
                transactionArgument.a = transactionType
                val transactionResolvedType = transactionArgument.a ?: defaultType
                val paymentArguments = arrayOf(
                        url,
                        Q2.f_2("transactionaid", Q2.h_2(transactionResolvedType,
                                transactionArgument.b, transactionArgument.c, transactionArgument.d)))
                // "transactionaid" is spelled the same in the placeholder and the argument name,
                // and the two must stay identical. Unlike the other student screens, this one
                // receives topLevelDestinations rather than navigateToRoute.
                m4.h0_2.g(graphBuilder, "studentpayment?url={url}&transactionaid={transactionaid}",
                        r_2.V(*paymentArguments), null,
                        composableLambdaInstance(-59942758, true,
                        `StudentPortalNavHostKt$studentPortal$2$12`(navController, topLevelDestinations)), 252)
                return Unit
            }
        }
    }
}
