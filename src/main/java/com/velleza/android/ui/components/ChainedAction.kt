/*
 * On invoke, kind 0 calls action and then argument as two no-argument functions; any other kind
 * passes action a logout route string.
 */
package com.velleza.android.ui.components

class ChainedAction(
    val action: Function<*>,
    val argument: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val first = action as () -> Unit
                first()
                val second = argument as () -> Unit
                second()
            }
            else -> {
                val navController = action as (String) -> Unit
                // argument is appended after goto=, so "home" gives a route ending in goto=home.
                val currentRoute = "uaepasslogout/logout?state=logout&goto="
                        .plus(argument as String)
                navController(currentRoute)
            }
        }
    }
}
