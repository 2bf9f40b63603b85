/*
 * Checks the route guard and RouteNavigationLambda against a NavHostController whose graph holds
 * only the home, khutba and qibla patterns, with the disabled check built from a comma-separated
 * string. Each test asserts where the controller's current destination ends up. The last one
 * checks what RouteResolver.dispatchRouteById hands to its callback for a service id.
 */
package com.velleza.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.velleza.android.HomeRoute
import com.velleza.android.KhutbaRoute
import com.velleza.android.QiblaRoute
import com.velleza.android.RouteResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteGuardTest {
    // The disabled-services rule: a route is off when the list names it or its resolved form.
    private fun disabledBy(list: String): (String) -> Boolean =
        { route -> list.contains(route) || list.contains(RouteResolver.resolveRoute(route)) }

    private fun navController() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = HomeRoute.instance.pattern) {
            composable(HomeRoute.instance.pattern) {}
            composable(KhutbaRoute.instance.pattern) {}
            composable(QiblaRoute.qibla.pattern) {}
        }
    }

    @Test
    fun guardRefusesDisabledRoutesAndOpensEnabledOnes() {
        val nav = navController()
        // The check is a substring test on the whole string, so "qibla" and "khutba/0" each match
        // without the string being split on commas.
        val guard = createRouteGuard(nav, disabledBy("qibla,khutba/0"))
        guard("qibla")
        guard("khutba/{page}") // refused through its resolved form khutba/0
        assertEquals("home", nav.currentDestination?.route)
        // A destination reports its pattern, not the concrete route, so khutba/3 shows here as
        // khutba/{page}.
        guard("khutba/3")
        assertEquals("khutba/{page}", nav.currentDestination?.route)
    }

    @Test
    fun popBackIsRefusedForADisabledRoute() {
        val nav = navController()
        createRouteGuard(nav, disabledBy("")).invoke("khutba/3")
        // With home disabled the pop back is refused and khutba stays on top; with nothing
        // disabled the same call returns to the home entry below it.
        RouteNavigationLambda(nav, disabledBy("home"), 2).invoke("home")
        assertEquals("khutba/{page}", nav.currentDestination?.route)
        RouteNavigationLambda(nav, disabledBy(""), 2).invoke("home")
        assertEquals("home", nav.currentDestination?.route)
    }

    @Test
    fun aServiceIdIsDispatchedAsAResolvedRoute() {
        // Service 22, the mosque feedback, is handed on with its placeholders filled.
        var route = ""
        RouteResolver.dispatchRouteById(22) { route = it }
        assertFalse(route, '{' in route)
        assertEquals("mosquefeedback/0?mosque=0", route)
    }
}
