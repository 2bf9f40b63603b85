package com.velleza.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Shared lambda body working on a nav controller. Kind 0 pops back to a route,
 * kind 1 pops up to the graph's start destination, the rest pops up to the graph route.
 */
class NavControllerActionLambda(val navController: NavHostController, val kind: Int) : (Any?) -> Unit {

    /**
     * value must be a route String for kind 0 and an options object for any other kind. Any other
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        val controller: NavController = navController
        when (kind) {
            0 -> {
                val route = value as String
                // Pops back to route, inclusive; nothing happens when route is not on the stack.
                controller.popBackStack(route, true, false)
                return Unit
            }
            1 -> {
                val options = value as NavOptionsBuilder
                // Id of the innermost start destination of the current graph
                options.popUpTo(controller.graph.findStartDestination().id) {
                    saveState = true
                }
                options.restoreState = false
                return Unit
            }
            else -> {
                val options = value as NavOptionsBuilder
                options.popUpTo(controller.graph.route!!) { inclusive = true }
                return Unit
            }
        }
    }
}
