/*
 * Redirects to corporate login, carrying the service code and a workpermit return target, unless
 * the login type (case-insensitive) is corporate and the service is active; onLaunch gets the app
 * bar state either way, even after redirecting.
 */
package com.velleza.android.ui.hajjoperator.workpermit

import androidx.compose.runtime.State
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding
import java.util.Locale

// Sends accounts that are not corporate or lack the work permit service to corporate login
internal fun corporateLoginNavigation(
    accountState: State<CorporateSso.AccountDetails?>,
    onNavigate: (String) -> Unit,
    onLaunch: (AppBarState) -> Unit,
) {
    val account = accountState.value
    // A null account or a null isActiveService result fails the check.
    val isVerified =
        account?.loginType?.lowercase(Locale.ENGLISH) == "corporate" &&
            (account?.isActiveService("200-04") ?: false)
    if (!isVerified) {
        onNavigate("corporatelogin?servicecode=200-04&goto=workpermit")
    }
    onLaunch(ScreenPadding.buildAppBarState("workpermit", onNavigate))
}
