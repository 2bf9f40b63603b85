/*
 * Builds navigation route strings with an integer argument, e.g. servicesRoute(3) gives
 * "services/3".
 */
package com.velleza.android

sealed class NavRoutes {
    data object Default : NavRoutes()
    companion object {
        @JvmStatic
        fun contactAndSupportRoute(id: Int) = "contactandsupport/$id"
        @JvmStatic
        fun servicesRoute(groupId: Int) = "services/$groupId"
    }
}
