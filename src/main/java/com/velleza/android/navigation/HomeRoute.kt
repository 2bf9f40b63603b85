/*
 * Composes the home screen with the constructor's callbacks for quick links, donation, activity
 * and status inquiry sheets, and navigation. Route clicks go through a guard built from
 * navController and checkRouteDisabled. The screen also receives checkRouteDisabled directly.
 */
package com.velleza.android.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.velleza.android.ui.home.HomeScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Home destination. Only the constructor callbacks and navController reach HomeScreen; nothing is
 * read from the route arguments.
 */
internal class HomeRoute(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val showQuickLink: (Boolean) -> Unit,
    private val showDonationBottomSheet: (com.velleza.android.data.entities.Donation.Project, Int) -> Unit,
    private val showActivityBottomSheet: (String) -> Unit,
    private val showStatusInquirySheet: (String) -> Unit,
    private val onNavigate: (String) -> Unit
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // remember keeps one no-op lambda across recompositions, so setTopLogoState stays the same
        // instance and calls to it from the screen do nothing. onNavigate reaches the screen as
        // onComposing.
        HomeScreen(
            onRouteClick = createRouteGuard(navController, checkRouteDisabled),
            setTopLogoState = remember { {} },
            showQuickLink = showQuickLink,
            showDonationBottomSheet = showDonationBottomSheet,
            showActivityBottomSheet = showActivityBottomSheet,
            showStatusInquirySheet = showStatusInquirySheet,
            checkRouteDisabled = checkRouteDisabled,
            onComposing = onNavigate,
        )
    }
}
