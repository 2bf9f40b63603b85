package com.velleza.android.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * The Hajj journey and Hajj operator graphs and the web-link entry, added to the host's graph.
 */
fun NavGraphBuilder.addPortalGraphs(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    drawerGesturesEnabled: (Boolean) -> Unit,
) {
    NavGraphBuilderLambda(drawerGesturesEnabled, navController, checkRouteDisabled, onNavigate, 0).invoke(this)
    NavGraphBuilderLambda(navController, checkRouteDisabled, onNavigate, drawerGesturesEnabled).invoke(this)
    RouteNavigationLambda(navController, checkRouteDisabled, 0).invoke(this)
}
