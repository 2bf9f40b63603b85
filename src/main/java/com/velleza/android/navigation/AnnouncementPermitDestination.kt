package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitScreen

// Destination content showing the list of announcement permits.
internal class AnnouncementPermitDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onEvent: (String) -> Unit,
) {
    /**
     * The back stack entry is ignored because this screen reads no route arguments, only the guard
     * from navController and checkRouteDisabled, plus onEvent.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AnnouncementPermitScreen(createRouteGuard(navController, checkRouteDisabled), onEvent)
    }
}
