/*
 * Adds two HajNavGraph graphs to this builder, in order; both share the controller, route check
 * and navigate callback and differ only in the index passed.
 */
package requests

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.velleza.android.navigation.HajNavGraph

/**
 * The operators' permit requests: announcement permits and work permits.
 */
fun NavGraphBuilder.addRequestsGraph(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
) {
    HajNavGraph(navController, checkRouteDisabled, onNavigate, 0).invoke(this)
    HajNavGraph(navController, checkRouteDisabled, onNavigate, 1).invoke(this)
}
