package com.velleza.android

/**
 * Screens that report their own route once their session check has resolved.
 */
enum class Screen(val route: String) {
    HajjDashboard("hajjdashboard"),
    HajjJourney("hajjourney"),
    HajjOperatorDashboard("hajjoperatordashboard"),
}
