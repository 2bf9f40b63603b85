/*
 * Supplies the destination for MyAdhkarNotificationScreen, which receives the constructor's
 * navigate function unchanged; no navController, createRouteGuard or back stack argument is
 * involved.
 */
package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.MyAdhkarNotificationScreen
import androidx.navigation.NavBackStackEntry

internal class MyAdhkarNotificationEntry(
    private val navigate: (@Composable () -> Unit) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // navigate accepts composable content, not a route string.
        MyAdhkarNotificationScreen(navigate)
    }
}
