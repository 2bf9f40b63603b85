/*
 * Shows a web page for the url argument of a back stack entry and turns drawer gestures off while
 * the page is composed.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.preview.WebsiteScreen
import androidx.navigation.NavBackStackEntry

internal class WebsiteRoute(
    private val drawerGesturesEnabled: (Boolean) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        val url = p2.arguments?.getString("url")
        // Runs on each composition, before the screen. A null url is passed through unchanged.
        drawerGesturesEnabled(false)
        WebsiteScreen(url = url)
    }
}
