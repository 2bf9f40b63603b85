/*
 * Checks that the current account has a corporate login and the 200-04 service, navigating to the
 * corporate login route when either is missing. It then builds the workpermit app bar state and
 * hands it to onResult.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.compose.runtime.State
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding
import java.util.Locale

suspend fun CorporateAccessCheck(
    navigate: (String) -> Unit,
    onResult: (AppBarState) -> Unit,
    accountState: State<CorporateSso.AccountDetails?>,
) {
    val account = accountState.value
    // The login type is lowercased with a fixed locale, so "Corporate" also matches, and a null
    // account gives false.
    val isCorporate = account?.loginType?.lowercase(Locale.ENGLISH) == "corporate"
    val hasPermitService = account?.isActiveService("200-04") ?: false

    // Without a corporate login that has the work permit service, go to the corporate login
    if (!isCorporate || !hasPermitService) {
        navigate("corporatelogin?servicecode=200-04&goto=workpermit")
    }

    val appBarState = ScreenPadding.createAppBarState("workpermit") { route ->
        navigate(route)
    }

    onResult(appBarState)
}
