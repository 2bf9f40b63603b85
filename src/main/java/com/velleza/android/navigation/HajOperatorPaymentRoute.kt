/*
 * Opens the payment screen from four string arguments of the back stack entry and turns off drawer
 * gestures before rendering. Back navigation is built by createNavigationState, and this route has
 * no route guard.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velleza.android.ui.hajjoperator.HajjOperatorPaymentScreen

internal class HajOperatorPaymentRoute(
    private val navController: NavHostController,
    private val drawerGesturesEnabled: (Boolean) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStack: NavBackStackEntry,
    ) {
        // Each of the four values is null if the entry lacks it. None is checked or defaulted
        // before it reaches the screen.
        val id = backStack.arguments?.getString("url")
        val transactionId = backStack.arguments?.getString("transactionid")
        val operatorId = backStack.arguments?.getString("operatorid")
        val applicationId = backStack.arguments?.getString("applicationid")
        // This runs on each composition of the destination, and this route only ever passes false.
        drawerGesturesEnabled(false)
        HajjOperatorPaymentScreen(
            url = id,
            userName = transactionId,
            errorState = operatorId,
            kind = applicationId,
            onBack = createNavigationState(navController)
        )
    }
}
