/*
 * Adds the two building-a-masjid screens to a navigation graph, each registered under its route's
 * pattern and built from a destination object when that route is shown.
 */
package buildingmasjid

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.velleza.android.BuildingMasjidLoginRoute
import com.velleza.android.BuildingMasjidRoute
import com.velleza.android.navigation.BuildingMasjidLoginDestination
import com.velleza.android.navigation.BuildingMasjidDestination

/**
 * Building a masjid: the sign-in and the requests list.
 */
fun NavGraphBuilder.addBuildingMasjidGraph(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
) {
    composable(BuildingMasjidLoginRoute.INSTANCE.pattern) {
        BuildingMasjidLoginDestination(navController, checkRouteDisabled).invoke(this, it)
    }
    composable(BuildingMasjidRoute.INSTANCE.pattern) {
        // The requests screen gets an empty lambda as its third argument, so that callback has no
        // effect from this graph.
        BuildingMasjidDestination(navController, checkRouteDisabled, {}).invoke(this, it)
    }
}
