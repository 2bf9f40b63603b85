/*
 * Registers the mosque destinations on a navigation graph, pairing each route pattern with the
 * destination object that draws it. Each destination object is built with what it needs, then
 * invoked with the composable's scope and back-stack entry.
 */
package mosques

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.velleza.android.MosqueFeedbackRoute
import com.velleza.android.MosqueLessonRoute
import com.velleza.android.NearestMosqueRoute
import com.velleza.android.navigation.MosqueFeedbackDestination
import com.velleza.android.navigation.MosqueLessonEntry
import com.velleza.android.navigation.NearestMasjidComposable

/**
 * The mosque services: nearest mosque, mosque lessons and mosque feedback.
 */
fun NavGraphBuilder.addMosquesGraph(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
) {
    // Declares no arguments. The screen gets the controller and the route-disabled check.
    composable(NearestMosqueRoute.NEAREST_MOSQUE.pattern) {
        NearestMasjidComposable(navController, checkRouteDisabled).invoke(this, it)
    }
    composable(MosqueLessonRoute.MOSQUE_LESSON.pattern) {
        MosqueLessonEntry(navController, checkRouteDisabled).invoke(this, it)
    }
    // page is a required Int, while id is an optional string.
    composable(
        MosqueFeedbackRoute.MOSQUE_FEEDBACK.pattern,
        arguments = listOf(
            navArgument("page") { type = NavType.IntType },
            navArgument("id") {
                type = NavType.StringType
                // Lets the feedback route open without an id, which then reads as null.
                nullable = true
            },
        ),
    ) {
        MosqueFeedbackDestination(navController).invoke(this, it)
    }
}
