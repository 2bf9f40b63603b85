/*
 * Holds the route content lambda for the password change screen; it ignores the back-stack entry
 * and just renders ChangePasswordScreen.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.dashboard.profile.ChangePasswordScreen

internal object ChangePasswordDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChangePasswordScreen()
    }
}
