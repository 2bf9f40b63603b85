/*
 * Renders the e-learning screen with only a navigation state taken from the controller.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.qurancenter.ELearningScreen
import androidx.navigation.NavHostController

class ELearningComposable(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The entry's arguments are never read.
        ELearningScreen(createNavigationState(navController));
    }
}
