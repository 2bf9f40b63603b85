/*
 * Draws nothing and only runs a side effect keyed on user, so it reruns each time the user
 * changes. It looks the user up by Emirates ID in the dashboard view model, then reports the
 * dashboard route's app bar state through onResult.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.velleza.android.HajjDashboardRoute
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel

@Composable
fun EmiratesIdSync(
    user: UaePassAuth.HajjUaePassUser?,
    viewModel: HajjDashboardViewModel,
    onResult : (AppBarState) -> Unit,
    onNavigate: (String) -> Unit) {

    LaunchedEffect(key1 = user) {
        // A null user or blank ID skips the search, but the app bar state is still reported.
        if(!user?.emiratesId.isNullOrBlank()){
            viewModel.search(user!!.emiratesId)
        }

        val appBarState = ScreenPadding.appBarState(HajjDashboardRoute.INSTANCE.pattern, onNavigate)
        onResult(appBarState)
    }
}
