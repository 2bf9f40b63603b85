/*
 * Turns drawer gestures off and then shows the donation screen.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.waqf.MDonationScreen

class MDonationComposable(private val drawerGesturesEnabled: (Boolean) -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This runs on every recomposition, before the screen draws. Nothing in this class turns
        // drawer gestures back on.
        drawerGesturesEnabled.invoke(false)
        MDonationScreen()
    }
}
