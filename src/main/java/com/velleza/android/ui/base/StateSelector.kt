/*
 * Wraps a Compose State as a no-argument function whose result depends on an integer kind, and
 * casts state.value to the type that kind expects. The kinds cover the current route,
 * MainScreenState flags, plain booleans, a float, a compass heading and, for any other kind, a
 * list size. A value of the wrong type makes the cast throw ClassCastException.
 */
package com.velleza.android.ui.base

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry


// Derives a value from [state]; [kind] selects which one.
class StateSelector(val state: State<*>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A null entry, or a destination without a route, falls back to "home".
                val destination: String = (state.value as NavBackStackEntry?)?.destination?.route ?: "home"
                return destination
            }
            1 -> return (state.value as MainScreenState).topBarStyle == NavigationBarMode.SearchAndRating
            // Returns true only when the value equals "home"; a null value gives false.
            2 -> return (state.value as String?) == "home"
            3 -> return isNonHomeRoute((state.value as NavBackStackEntry?)?.destination?.route)
            4 -> return (state.value as MainScreenState).isBottomBarVisible
            5 -> return (state.value as MainScreenState).isBottomBarVisible
            6 -> return (state.value as Boolean)
            7 -> return (state.value as Boolean)
            8 -> return (state.value as Boolean)
            9 -> return (state.value as Boolean)
            10 -> return (state.value as Boolean)
            11 -> return (state.value as Number).toFloat()
            12 -> {
                val directions = listOf(
                    "N",
                    "NE",
                    "E",
                    "SE",
                    "S",
                    "SW",
                    "W",
                    "NW",
                )
                val degree = (state.value as Number).toInt()
                val mod = degree % 360
                // Worked example: 100 gives 100/45 = 2, so "E". For -30, -30 % 360 is -30, which
                // becomes 330, and 330/45 = 7, so "NW". The text keeps the unnormalized degree, so
                // the result is "-30° NW".
                val direction = directions[((if (mod < 0) mod + 360 else mod) / 45) % 8]
                return "$degree° $direction"
            }
            else -> return (state.value as List<*>).size
        }
    }
}
