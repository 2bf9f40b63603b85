/*
 * Builds a HajjUaePassUser from the emiratesid, uuid, mobile and nationality arguments and shows
 * the hajj registration form for it. Back navigation and the route guard come from the private
 * helpers, and drawer gestures are turned off on each composition.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationFormScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class HajjRegistrationFormRoute(
    private val navController: NavHostController,
    private val drawerGesturesEnabled: (Boolean) -> Unit,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        drawerGesturesEnabled(false)
        val emiratesId = p2.arguments?.getString("emiratesid")
        val uuid = p2.arguments?.getString("uuid")
        val mobile = p2.arguments?.getString("mobile")
        val nationality = p2.arguments?.getString("nationality")

        // emiratesid, uuid and nationality are required, and if any one is missing nothing is
        // shown. A missing mobile becomes an empty string instead. For example, arguments with
        // only emiratesid and uuid show nothing.
        if (emiratesId != null && uuid != null && nationality != null) {
            HajjRegistrationFormScreen(
                hajjUaePassUser = UaePassAuth.HajjUaePassUser(
                    emiratesId = emiratesId,
                    uuid = uuid,
                    mobile = mobile.orEmpty(),
                    nationality = nationality,
                ),
                goBack = navigate(),
                onRouteClick = routeGuard(),
            )
        }
    }

    /**
     * Each helper call builds a fresh value from navController.
     */
    private fun navigate(): NavigateOnClick =
        createNavigationState(navController)

    /**
     * Combines navController with checkRouteDisabled, so route clicks from the form use the same
     * disabled check that the route was built with.
     */
    private fun routeGuard(): RouteNavigationLambda =
        createRouteGuard(navController, checkRouteDisabled)
}
