/*
 * Turns the id and page arguments into the mosque feedback screen's inputs, with
 * createNavigationState of the nav controller passed as its goBack value.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackScreen

internal class MosqueFeedbackDestination(
    private val navController: NavHostController,
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        val id = backStackEntry.arguments?.getString("id")
        // Bundle.getInt returns 0 for a missing key, so page is null only when the entry has no
        // arguments bundle.
        val page = backStackEntry.arguments?.getInt("page")

        // A missing or non-numeric id gives null; "42" becomes 42L, "abc" becomes null.
        val mosqueId = id?.toLongOrNull()

        MosqueFeedbackScreen(
            masjidId = page ?: 0,
            selectedMosqueId = mosqueId,
            goBack = createNavigationState(navController)
        )
    }
}
