/*
 * Holds the navigation content for the privacy policy route, which simply draws
 * PrivacyPolicyScreen and reads no arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.about.PrivacyPolicyScreen

internal object PrivacyPolicyDestination
{
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PrivacyPolicyScreen()
    }
}
