/*
 * Shows HajjLecturesScreen with a title from string resources, a route guard, and onNavigate as
 * its composition callback.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.hajjservices.hajjlectures.HajjLecturesScreen

/**
 * stringResource resolves the title during composition, so it follows the current configuration,
 * such as locale. The guard is rebuilt from navController and checkRouteDisabled each time.
 */
@Composable
internal fun HajjLecturesDestination(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    onNavigate: (AppBarState) -> Unit,
): Unit = HajjLecturesScreen(
    title = stringResource(2131887277),
    onRouteClick = createRouteGuard(navController, checkRouteDisabled),
    onComposing = onNavigate,
)
