/*
 * Shows the delete-family-member screen with five route arguments read from the back stack entry,
 * together with a route guard and a back callback built from navController.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajj.followup.DeleteHajjFamilyMemberScreen

class DeleteHajjFamilyMemberDestination(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean
) : ComposableDestination {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // getInt gives 0 when the key is missing; each getString below gives null for a missing
        // key.
        val type = backStackEntry.arguments?.getInt("type")
        val hajId = backStackEntry.arguments?.getString("hajid")
        val memberId = backStackEntry.arguments?.getString("memberid")
        val name = backStackEntry.arguments?.getString("name")
        val mobile = backStackEntry.arguments?.getString("mobile")
        // The values are handed over in this order: "type" to id, "hajid" to type, "memberid" to
        // month, "name" to year and "mobile" to postId.
        DeleteHajjFamilyMemberScreen(
            id = type,
            type = hajId,
            month = memberId,
            year = name,
            postId = mobile,
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            goBack = createNavigationState(navController),
        )
    }
}
