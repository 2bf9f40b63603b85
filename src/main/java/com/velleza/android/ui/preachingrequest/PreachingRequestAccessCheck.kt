/*
 * Checks the stored account and redirects to the corporate login when needed, then reports this
 * screen's app bar state.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding
import java.util.Locale

// Users that are not corporate logins with service 700-01 active are sent to the corporate login first.
internal fun preachingRequestAccessCheck(
    onLoginRedirect: (String) -> Unit,
    onResult: (AppBarState) -> Unit,
    accountState: MutableState<CorporateSso.AccountDetails?>
) {
    val account = accountState.value
    // Lower-cased with a fixed English locale so any casing of corporate matches; null account
    // fails.
    val isCorporate = account?.loginType?.lowercase(Locale.ENGLISH) == "corporate"
    val hasService = account?.isActiveService("700-01") ?: false
    if (!isCorporate || !hasService)
        onLoginRedirect("corporatelogin?servicecode=700-01&goto=preachingrequest")
    // Also runs after a redirect, with no early return.
    onResult(ScreenPadding.appBarState("preachingrequest", onLoginRedirect))
}
