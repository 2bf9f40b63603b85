/*
 * Reports through its callback that drawer gestures are off, then shows the Quran book screen at
 * the page argument, with no route guard.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.quran.QuranBookScreen

internal class QuranBookDestination(
    private val drawerGesturesEnabled: (Boolean) -> Unit,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // This runs on every composition of this destination, not once on entry.
        drawerGesturesEnabled(false)

        QuranBookScreen(
            page = backStackEntry.arguments?.getInt("page") ?: 0
        )
    }
}
