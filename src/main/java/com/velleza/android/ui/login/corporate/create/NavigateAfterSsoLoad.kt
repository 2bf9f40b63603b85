/*
 * Chooses where to go after the SSO user lookup. With details, it passes an app bar state built
 * from the return route. Without them, it sends the user to login and carries that route along.
 */
package com.velleza.android.ui.login.corporate.create

import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding

// ─── Action helpers ──────────────────────────────────────────────────────────

internal suspend fun NavigateAfterSsoLoad(
    details: Sso.UserDetails?,
    onSuccess: (AppBarState) -> Unit,
    onFallback: (route: String) -> Unit,
    returnRoute: String,
) {
    if (details != null) {
        onSuccess(ScreenPadding.toAppBarState(returnRoute, onFallback))
    } else {
        // For returnRoute "home", the route is "login?goto=home".
        onFallback("login?goto=$returnRoute")
    }
}
