/*
 * Sends the user to corporate login unless the account is a corporate login with the required
 * active service, then publishes this screen's app bar state.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.runtime.State
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding
import java.util.Locale

fun corporateLoginCheck(
    accountState: State<CorporateSso.AccountDetails?>,
    onLoginRequired: (route: String?) -> Unit,
    onNavigate: (AppBarState) -> Unit
) {
    val account = accountState.value
    // Lowercasing with Locale.ENGLISH makes the match case-insensitive whatever the device locale;
    // a null account counts as not corporate.
    val isCorporateLogin = account?.loginType?.lowercase(Locale.ENGLISH) == "corporate"
    val hasActiveService = account?.isActiveService("200-03") ?: false

    // There is no return here, so onNavigate below still runs after a login redirect.
    if (!isCorporateLogin || !hasActiveService) {
        // Navigate to corporate login with service code AND return destination
        onLoginRequired("corporatelogin?servicecode=200-03&goto=announcementpermit")
    }

    onNavigate(
        ScreenPadding.createAppBarState(
            routeName = "announcementpermit",
            navigate = onLoginRequired
        )
    )
}
