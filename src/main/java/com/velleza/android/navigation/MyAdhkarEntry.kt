package com.velleza.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.velleza.android.ui.adhkar.MyAdhkarScreen
import androidx.navigation.NavBackStackEntry

/**
 * Takes no navController, so navigate reaches MyAdhkarScreen directly, without the route guard the
 * other entries apply.
 */
internal class MyAdhkarEntry(
    private val navigate: (@Composable () -> Unit) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        MyAdhkarScreen(navigate)
    }
}
