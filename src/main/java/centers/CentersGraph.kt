package centers

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.velleza.android.navigation.NavGraphBuilderLambda

/**
 * The Quran centres' student portal: dashboard, fees, payments, profile and digital library.
 */
fun NavGraphBuilder.addCentersGraph(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
) {
    NavGraphBuilderLambda(drawerGesturesEnabled, navController, checkRouteDisabled, onNavigate, 2).invoke(this)
}
