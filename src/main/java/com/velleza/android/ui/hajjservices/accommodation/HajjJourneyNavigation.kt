/*
 * Decides how the hajj journey starts. With no user details or no EID number, it sends the user to
 * the login route with the journey as the goto target. Otherwise it loads hajj details for that
 * EID, suspending until the loading is done, and only then publishes the journey's app bar state.
 */
package com.velleza.android.ui.hajjservices.accommodation

import androidx.compose.runtime.State
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.buildAppBarState

 suspend fun HajjJourneyNavigation(viewModel: AccommodationViewModel,
                                                  onEvent: (AppBarState) -> Unit,
                                                  onNavigate: (route: String) -> Unit,
                                                  userDetails: State<Sso.UserDetails?>) {
    val user = userDetails.value?.eidNumber
    // Without a signed-in user that has an EID number, go to login first
    if (userDetails.value == null || user == null) {
        onNavigate("login?goto=${"hajjourney"}")
    }
    else {
        viewModel.loadHajjDetails(user)
        onEvent(buildAppBarState("hajjourney", onNavigate))
    }
}
