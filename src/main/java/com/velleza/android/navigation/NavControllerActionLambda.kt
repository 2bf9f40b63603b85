package com.velleza.android.navigation

import Q2.D_2
import Q2.H
import androidx.navigation.NavHostController
import Q2.O_2
import Q2.Z_2
import Q2.v_2

/**
 * Shared lambda body working on a nav controller. Kind 0 pops back to a route,
 * kind 1 pops up to the graph's start destination, the rest pops up to the graph route.
 */
class NavControllerActionLambda(val navController: NavHostController, val kind: Int) : (Any?) -> Any? {

    /**
     * value must be a route String for kind 0 and an options object for any other kind. Any other
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val controller: v_2 = navController
        when (kind) {
            0 -> {
                val route = value as String
                // b() runs only when p(route, true, false) returns true. Otherwise this kind does
                // nothing.
                if (controller.p(route, true, false)) {
                    controller.b()
                }
                return Unit
            }
            1 -> {
                val options = value as O_2
                val graphConstant = H.L
                // Id of the innermost start destination of the current graph
                options.d = (p8.l_2.Q(p8.l_2.O(controller.h(), Q2.b_2.H)) as D_2).D
                val popUpTo = Z_2()
                popUpTo.a = true
                options.f = popUpTo.a
                options.c = false
                return Unit
            }
            else -> {
                val options = value as O_2
                options.a(controller.h().I, W3.a_2(16))
                return Unit
            }
        }
    }
}
