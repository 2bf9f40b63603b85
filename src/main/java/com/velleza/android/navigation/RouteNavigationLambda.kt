package com.velleza.android.navigation

import Q2.A_2
import Q2.I
import Q2.K
import androidx.compose.runtime.internal.composableLambdaInstance
import com.velleza.android.WebLinksRoute
import m4.V_2
import m4.h0_2

/**
 * Shared lambda body. Kind 0 registers the web links route with its deep link,
 * kind 1 navigates to an enabled route, the rest pops back to an enabled route.
 */
class RouteNavigationLambda : (Any?) -> Any? {
    /**
     * Kind 0 registers the web links route, kind 1 navigates, and any other value pops back. In
     * the last two, a route is skipped when checkRouteDisabled returns true.
     */
    val kind: Int
    val checkRouteDisabled: (Any?) -> Any?
    val navController: K

    /**
     * This constructor always yields kind 1. Registration and pop-back need the three-argument
     * form.
     */
    constructor(navController: K, checkRouteDisabled: (Any?) -> Any?) {
        kind = 1
        this.checkRouteDisabled = checkRouteDisabled
        this.navController = navController
    }

    constructor(navController: K, checkRouteDisabled: (Any?) -> Any?, kind: Int) {
        this.kind = kind
        this.navController = navController
        this.checkRouteDisabled = checkRouteDisabled
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val graphBuilder = value as I
                val routeId = WebLinksRoute.id
                val deepLinkBuilder = r3.b_2(4)
                deepLinkBuilder.e = "https://www.app-portal.example/app?page={page}"
                // uriPattern was set on the line above, so the throw below is reached only if that
                // assignment is removed.
                val uriPattern = deepLinkBuilder.e as String?
                if (uriPattern == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val request = deepLinkBuilder.c as P2.e_2
                request.c = uriPattern
                // The deep link request is passed as the fourth argument. The route itself
                // declares no named arguments.
                h0_2.g(graphBuilder, "weblinks", null, V_2.E(A_2(request.c)),
                        composableLambdaInstance(1997268632, true,
                        `WebLinksNavHostKt$webLinks$2$2`(navController, checkRouteDisabled)), 250)
                return Unit
            }
            1 -> {
                val route = value as String
                // checkRouteDisabled must return a Boolean; any other result throws
                // ClassCastException. For a disabled route, nothing happens.
                if (!(checkRouteDisabled.invoke(route) as Boolean)) {
                    navController.m(route, W3.a_2(5))
                }
                return Unit
            }
            else -> {
                val route = value as String
                // && short-circuits, so p is never called for a disabled route. b() runs only when
                // p(route, false, false) returns true.
                if (!(checkRouteDisabled.invoke(route) as Boolean) && navController.p(route, false, false)) {
                    navController.b()
                }
                return Unit
            }
        }
    }
}
