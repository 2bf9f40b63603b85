/*
 * Supplies the destination for MosqueLessonScreen, mapping the "page" argument to lessonNumber and
 * passing a route callback that createRouteGuard builds from navController and checkRouteDisabled.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.mosquelesson.MosqueLessonScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MosqueLessonEntry(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // lessonNumber is 0, not null, when arguments exist but lack "page"; it is null only when
        // there are no arguments.
        MosqueLessonScreen(
            lessonNumber = backStackEntry.arguments?.getInt("page"),
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
        )
    }
}
