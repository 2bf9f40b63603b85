/*
 * Gates the Hajj clinic screen: for a signed-in user, it loads Hajj details by EID number and then
 * publishes an app-bar state for the route.
 */
package com.velleza.android.ui.hajjservices.hajjclinic

import androidx.compose.runtime.State
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.createAppBarState

suspend fun launchHajClinic(
    viewModel: HajClinicViewModel,
    onResult: (AppBarState) -> Unit,
    onLogin: (String) -> Unit,
    userState: State<Sso.UserDetails?>
) {
    val route = "hajjourney"
    val eidnumber = userState.value?.eidNumber
    // A signed-in user without an EID number also goes to login, with the same route as the return
    // target.
    if (userState.value == null || eidnumber == null) {
        onLogin("login?goto=$route")
    } else {
        viewModel.loadHajjDetails(eidnumber)
        onResult(createAppBarState(route, onLogin))
    }
}
