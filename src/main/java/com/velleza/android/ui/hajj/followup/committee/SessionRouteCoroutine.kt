/*
 * Passes a signed-in user to onAuthenticated with the app bar state that ScreenPadding builds for
 * route. With null details it calls onUnauthenticated instead, so route committee gives
 * login?goto=committee.
 */
package com.velleza.android.ui.hajj.followup.committee

import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding

suspend fun sessionRoute(details: Sso.UserDetails?, onAuthenticated: (AppBarState) -> Unit, onUnauthenticated: (String) -> Unit, route: String) {
    details?.let {
        ScreenPadding.appBarState(route, onUnauthenticated).let {
            onAuthenticated(it)
        }
    } ?: onUnauthenticated("login?goto=$route")
}
