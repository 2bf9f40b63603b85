/*
 * Registers the donation destinations on a navigation graph, pairing each route pattern with the
 * destination object that draws it. Each destination object is built with the callbacks it needs,
 * then invoked with the composable's scope and back-stack entry.
 */
package donations

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.velleza.android.DonationDetailRoute
import com.velleza.android.DonationPaymentRoute
import com.velleza.android.MDonationRoute
import com.velleza.android.data.entities.Donation
import com.velleza.android.navigation.MDonationComposable

/**
 * The donations: a project's detail, the payment page and the mobile donation.
 */
fun NavGraphBuilder.addDonationsGraph(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
    showDonationBottomSheet: (Donation.Project, Int) -> Unit,
) {
    // The id argument is a non-nullable string with no default, so a navigation to this route must
    // supply an id.
    composable(
        DonationDetailRoute.instance.pattern,
        arguments = listOf(navArgument("id") { type = NavType.StringType }),
    ) {
        com.velleza.android.navigation.DonationDetailRoute(showDonationBottomSheet).invoke(this, it)
    }
    composable(
        DonationPaymentRoute.DONATION_PAYMENT.pattern,
        arguments = listOf(
            navArgument("url") {
                type = NavType.StringType
                // Nullable, so the payment page can open without a url and gets null for it.
                nullable = true
            },
        ),
    ) {
        com.velleza.android.navigation.DonationPaymentRoute(drawerGesturesEnabled).invoke(this, it)
    }
    // Declares no arguments, so the route pattern alone selects this screen.
    composable(MDonationRoute.instance.pattern) {
        MDonationComposable(drawerGesturesEnabled).invoke(this, it)
    }
}
