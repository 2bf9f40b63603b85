package com.velleza.android.ui.hajjservices.flight

import androidx.compose.runtime.State

import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding

/**
 * Sends the user to login when no Emirates ID is known; otherwise loads the
 * Hajj details and then publishes the app bar state.
 */
suspend fun eidNavigationCoroutine(
    viewModel: FlightViewModel,
    onResult: (AppBarState) -> Unit,
    onNavigate: (String) -> Unit,
    userDetails: State<Sso.UserDetails?>,
) {
    val value = userDetails.value
    val eid = value?.eidNumber
    // Without an Emirates ID there is nothing to query, so the user goes to login with a goto back
    // to this journey.
    if (userDetails.value == null || eid == null) {
        onNavigate("login?goto=" + "hajjourney")
    } else {
        viewModel.loadHajj(eid)
        // The app bar is published only after loadHajj returns, so it waits for the Hajj request
        // and any travel request.
        onResult(
            ScreenPadding.appBarState(
                "hajjourney",
                onNavigate
            )
        )
    }
}
