/*
 * Sends the user to corporate login for service 200-03 unless the account is a corporate login
 * with that service active. It then sets the announcement permit app bar either way.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.compose.runtime.State
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.appBarState
import java.util.Locale

fun corporateLoginCheckCoroutine(
    userDetails: State<CorporateSso.AccountDetails?>,
    onClick: (String) -> Unit,
    setAppBar: (AppBarState) -> Unit,
) {
    val accountDetails = userDetails.value

    // A null account or login type also counts as not corporate.
    val isNotCorporate =
        accountDetails?.loginType?.lowercase(Locale.ENGLISH) != "corporate"

    // Comparing with true treats a null account as inactive.
    val isServiceNotActive =
        accountDetails?.isActiveService("200-03") != true

    if (isNotCorporate || isServiceNotActive) {
        onClick("corporatelogin?servicecode=200-03&goto=announcementpermit")
    }

    setAppBar(appBarState("announcementpermit", onClick))
}
