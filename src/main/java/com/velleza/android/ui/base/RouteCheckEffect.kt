/*
 * Navigates to the route unless remote config marks it disabled, and closes the drawer in either
 * case.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ScaffoldState
import androidx.navigation.NavHostController

suspend fun RouteCheckEffect(
    viewModel: MainViewModel,
    route: String,
    navController: NavHostController,
    scaffoldState: ScaffoldState
) {


    when {
        !viewModel.remoteConfigRepo.isServiceDisabled(route) -> navController.navigate(route)
    }
    // The close runs after any navigate call has been made.
    scaffoldState.drawerState.close()
}
