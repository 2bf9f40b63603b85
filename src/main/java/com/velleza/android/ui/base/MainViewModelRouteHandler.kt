/*
 * Offers each route to the view model's routeHandler first and navigates with the
 * NavHostController only when handle returns false. Every kind runs this same check, so kind does
 * not change the outcome.
 */
package com.velleza.android.ui.base

import androidx.navigation.NavHostController

// Navigates to the route unless the view model handles it itself.
class MainViewModelRouteHandler(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(route: String) {
        when (kind) {
            // A true result means the view model consumed the route, so no navigation happens.
            0 -> if (!viewModel.routeHandler.handle(route)) {
                navController.navigate(route)
            }
            1 -> if (!viewModel.routeHandler.handle(route)) {
                navController.navigate(route)
            }
            2 -> if (!viewModel.routeHandler.handle(route)) {
                navController.navigate(route)
            }
            else -> if (!viewModel.routeHandler.handle(route)) {
                navController.navigate(route)
            }
        }
    }
}
