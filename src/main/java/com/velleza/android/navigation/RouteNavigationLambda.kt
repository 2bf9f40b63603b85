/*
 * Guards navigation with checkRouteDisabled, which returns true for a route that must be blocked.
 * Kind 1 navigates to the route as a single-top destination, and any kind other than 0 or 1 pops
 * the back stack to the route, not inclusive; both act only when the check returns false. Kind 0
 * instead adds the weblinks destination to a NavGraphBuilder, with a deep link on a page query
 * pattern. createRouteGuard builds the kind 1 form.
 */
package com.velleza.android.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.velleza.android.WebLinksRoute

/**
 * Shared lambda body. Kind 0 registers the web links route with its deep link,
 * kind 1 navigates to an enabled route, the rest pops back to an enabled route.
 */
class RouteNavigationLambda : (Any?) -> Unit {
    /**
     * The two-argument constructor and createRouteGuard set 1, while the three-argument
     * constructor accepts any value.
     */
    val kind: Int
    val checkRouteDisabled: (String) -> Boolean
    val navController: NavHostController

    constructor(navController: NavHostController, checkRouteDisabled: (String) -> Boolean) {
        kind = 1
        this.checkRouteDisabled = checkRouteDisabled
        this.navController = navController
    }

    constructor(navController: NavHostController, checkRouteDisabled: (String) -> Boolean, kind: Int) {
        this.kind = kind
        this.navController = navController
        this.checkRouteDisabled = checkRouteDisabled
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val graphBuilder = value as NavGraphBuilder
                val routeId = WebLinksRoute.INSTANCE.pattern
                val deepLinkBuilder = NavDeepLinkDslBuilder()
                deepLinkBuilder.uriPattern = "https://www.app-portal.example/app?page={page}"
                // The null check applies the rule that a deep link needs a uri, action or mime
                // type; because uriPattern was set just above, it does not throw here.
                val uriPattern = deepLinkBuilder.uriPattern
                if (uriPattern == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val request = NavDeepLink.Builder()
                request.setUriPattern(uriPattern)
                // An incoming URI that matches the pattern opens this destination, and the
                // redirect screen receives the same checkRouteDisabled check.
                graphBuilder.composable("weblinks", deepLinks = listOf(request.build())) {
                        WebLinkRedirectDestination(navController, checkRouteDisabled).invoke(this, it) }
                return Unit
            }
            1 -> {
                val route = value as String
                // For a disabled route, nothing happens.
                if (!checkRouteDisabled.invoke(route)) {
                    // With launchSingleTop, a second copy is not stacked when the route is already
                    // on top, for example when the same item is tapped twice.
                    navController.navigate(route) { launchSingleTop = true }
                }
                return Unit
            }
            else -> {
                val route = value as String
                // Nothing is popped for a disabled route.
                if (!checkRouteDisabled.invoke(route)) {
                    // Because inclusive is false, the route itself stays on screen, and because
                    // saveState is false, the state of the popped entries is discarded.
                    navController.popBackStack(route, false, false)
                }
                return Unit
            }
        }
    }
}

/**
 * Builds the kind 1 guard: invoking the result with a route string navigates there unless
 * checkRouteDisabled returns true.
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
