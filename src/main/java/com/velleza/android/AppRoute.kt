package com.velleza.android

/**
 * Routes a screen hands back to the navigation host by name.
 */
sealed class AppRoute(val route: String) {
    data object PreachingRequest : AppRoute("preachingrequest")
}
