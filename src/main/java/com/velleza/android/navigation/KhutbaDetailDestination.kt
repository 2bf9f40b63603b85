/*
 * Opens KhutbaDetailScreen with the khutbaid argument passed as its date, plus a lang string, both
 * read from the back-stack arguments.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velleza.android.ui.khutba.KhutbaDetailScreen

internal object KhutbaDetailDestination
{
    // A missing khutbaid key yields 0 from getLong, while a missing lang yields null.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStack ->
        KhutbaDetailScreen(date = backStack.arguments?.getLong(
            "khutbaid"), backStack.arguments?.getString("lang"))
    }
}
