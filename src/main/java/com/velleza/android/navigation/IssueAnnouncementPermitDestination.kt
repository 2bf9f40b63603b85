/*
 * Builds the navigation content for issuing an announcement permit, giving the screen a route
 * guard, a navigation state derived from navController, and the caller's onEvent callback.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitScreen

// Destination content for issuing an announcement permit; the optional "id" argument selects an existing one.
internal class IssueAnnouncementPermitDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onEvent: (String) -> Unit,
) {
    /**
     * When the back stack entry has no arguments bundle or no "id" key, the screen receives null;
     * guard and navigation state are created on each run of this lambda.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStack ->
        val id = backStack.arguments?.getString("id")
        IssueAnnouncementPermitScreen(
            id,
            createRouteGuard(navController, checkRouteDisabled),
            createNavigationState(navController),
            onEvent,
        )
    }
}
