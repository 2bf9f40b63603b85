/*
 * Shows a contract preview for the url argument, or NoData when url is missing. The two ids and
 * the signed flag come from the same arguments, and back navigation is built from navController.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.hajj.dashboard.HajjContractScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class HajjContractRoute(
    private val navController: NavHostController,
    private val onRouteBlocked: (@Composable () -> Unit) -> Unit,
) : ComposableDestination {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        val url = p2.arguments?.getString("url")
        // getLong already gives 0 for a missing key, so 0L only applies when the entry has no
        // arguments at all; issigned falls back to false the same way.
        val hajId = p2.arguments?.getLong("hajid") ?: 0L
        val contractId = p2.arguments?.getLong("contractid") ?: 0L
        val isSigned = p2.arguments?.getBoolean("issigned") ?: false

        // Only url chooses the branch, so a zero id or a false flag still shows the contract.
        if (url == null) {
            NoData()
        } else {
            // routeGuard here is onRouteBlocked itself, not a guard built from navController.
            HajjContractScreen(
                contractId = hajId,
                contractRevision = contractId,
                previewUrl = url,
                isCompleted = isSigned,
                goBack = createNavigationState(navController),
                setActions = onRouteBlocked,
            )
        }
    }
}
