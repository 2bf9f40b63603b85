package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velleza.android.ui.components.AwqafLoading

/**
 * This entry has no screen of its own. It redirects to a route chosen from "page" and draws
 * AwqafLoading as its content.
 */
internal class WebLinksNavHostKt_webLinks_2_2(
    private val navController: K,
    private val onNavigate: (Any?) -> Unit
): (androidx.compose.animation.i_2, m_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.i_2,
        backStack: m_2,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1997268632,
                changed,
                -1,
                "com.velleza.android.navigation.webLinks.<anonymous>.<anonymous> (WebLinksNavHost.kt:32)"
            )
        }
        val page = backStack.b()
            ?.getString("page")
        // Maps the web link page to its in-app route; unknown or missing pages open home
        when (page) {
            "prayer" -> {
                // Each branch builds its guard through createRouteGuard, so redirects go through
                // the same guard as the screen entries.
                createRouteGuard(
                    navController,
                    onNavigate
                ).invoke(
                    "prayertimes"
                )
            }

            "hajjregistration" -> {
                createRouteGuard(
                    navController,
                    onNavigate
                ).invoke(
                    "hajjdashboard"
                )
            }

            "qurancenter" -> {
                createRouteGuard(
                    navController,
                    onNavigate
                ).invoke(
                    "quranregistrationtypeselection"
                )
            }

            "wahad" -> {
                createRouteGuard(
                    navController,
                    onNavigate
                ).invoke(
                    "preachingrequest"
                )
            }

            "quran" -> {
                // "quran" is the only target with a path segment, and it always opens with the
                // value 0.
                createRouteGuard(
                    navController,
                    onNavigate
                ).invoke("quran/0")
            }

            else -> {
                createRouteGuard(
                    navController,
                    onNavigate
                ).invoke(
                    "home"
                )
            }
        }

        // Drawn after the redirect call in the same invoke. Every invoke of this entry requests
        // the redirect again.
        AwqafLoading(
            null,
            composer,
            0,
            1
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
