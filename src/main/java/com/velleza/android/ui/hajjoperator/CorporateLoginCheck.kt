/*
 * Runs once on entry and redirects to corporate login for service 200-01 unless the account is a
 * corporate login with that service active, then reports the operator dashboard's app bar state.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding
import java.util.Locale

@Composable
internal fun CorporateLoginCheck(
    onNavigate: (String) -> Unit,
    onComplete: (AppBarState) -> Unit,
    accountState: State<CorporateSso.AccountDetails?>,
) {
    LaunchedEffect(Unit) {
        val account = accountState.value
        // A null account or login type makes equals compare null, which is false, so the user is
        // treated as not logged in.
        val loggedIn = account?.loginType?.lowercase(Locale.ENGLISH).equals("corporate")
        val active = account?.isActiveService("200-01") == true
        if (!loggedIn || !active) {
            onNavigate(
                "corporatelogin?servicecode=200-01&goto=hajjoperatordashboard"
            )
        }
        onComplete(
            ScreenPadding.appBarState("hajjoperatordashboard", onNavigate)
        )
    }
}
