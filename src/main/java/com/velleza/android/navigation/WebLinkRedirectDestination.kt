/*
 * Turns an incoming web link into an in-app route while showing a loading indicator. On each
 * composition it reads the page argument and picks one of six route strings for it. It hands that
 * route to a guard built from the controller and checkRouteDisabled. AwqafLoading is then drawn as
 * this entry's only content.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.components.AwqafLoading

internal class WebLinkRedirectDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
): ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1997268632,
                0,
                -1,
                "com.velleza.android.navigation.webLinks.<anonymous>.<anonymous> (WebLinksNavHost.kt:32)"
            )
        }
        // page is null when the entry has no arguments bundle or no page key, and a null page
        // takes the else branch.
        val page = backStack.arguments
            ?.getString("page")
        // Maps the web link page to its in-app route; unknown or missing pages open home
        when (page) {
            "prayer" -> {
                // The guard is called directly in the composition body, so it runs again on every
                // recomposition of this entry.
                createRouteGuard(
                    navController,
                    checkRouteDisabled
                ).invoke(
                    "prayertimes"
                )
            }

            "hajjregistration" -> {
                // Example: page "hajjregistration" yields the route "hajjdashboard"; the link name
                // and the route name differ, so both must be kept in step by hand.
                createRouteGuard(
                    navController,
                    checkRouteDisabled
                ).invoke(
                    "hajjdashboard"
                )
            }

            "qurancenter" -> {
                createRouteGuard(
                    navController,
                    checkRouteDisabled
                ).invoke(
                    "quranregistrationtypeselection"
                )
            }

            "wahad" -> {
                createRouteGuard(
                    navController,
                    checkRouteDisabled
                ).invoke(
                    "preachingrequest"
                )
            }

            "quran" -> {
                // Example: page "quran" yields "quran/0", the only target here with a path segment
                // after the route name.
                createRouteGuard(
                    navController,
                    checkRouteDisabled
                ).invoke("quran/0")
            }

            else -> {
                // Matching uses exact string equality, so a differently cased value such as
                // "Prayer" also lands here and goes to home.
                createRouteGuard(
                    navController,
                    checkRouteDisabled
                ).invoke(
                    "home"
                )
            }
        }

        // The loading indicator is composed after the guard call, in the same pass, whatever route
        // was chosen.
        AwqafLoading(
        )

        // Closes the trace section only if one is being recorded, matching the opening check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
