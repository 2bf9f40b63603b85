/*
 * A signed-in user gets an app-bar state for the route, and a null user goes to login with the
 * route as its return target.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback

import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.createAppBarState

fun loginRedirect(
    userDetails: Sso.UserDetails?,
    route: String,
    onNavigate: (AppBarState) -> Unit,
    onLogin: (String) -> Unit
) {
    if (userDetails != null) {
        onNavigate(createAppBarState(route, onLogin))
    } else {
        onLogin("login?goto=$route")
    }
}
