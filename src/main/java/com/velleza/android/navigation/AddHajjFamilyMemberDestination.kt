/*
 * Shows the add-family-member screen for a back stack entry by reading two arguments from the
 * entry's bundle and passing them on. Navigation goes through a guard built from the injected
 * NavHostController and checkRouteDisabled, and going back uses createNavigationState.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.followup.AddHajjFamilyMemberScreen

class AddHajjFamilyMemberDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // getInt gives 0 when the "type" key is absent, so null reaches the screen only when the
        // entry has no arguments bundle at all.
        val type = backStackEntry.arguments?.getInt("type")
        val hajId = backStackEntry.arguments?.getString("hajid")
        AddHajjFamilyMemberScreen(
            familyMemberId = type,
            familyMemberName = hajId,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
        )
    }
}
