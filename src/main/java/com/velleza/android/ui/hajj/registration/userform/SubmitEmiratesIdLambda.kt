/*
 * Composable that reads the Emirates ID of a signed-in user and starts LoadHajjDetailsJob for it,
 * rerunning whenever the user or the view model changes.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel
import kotlinx.coroutines.launch

@Composable
fun SubmitEmiratesIdLambda(user: UaePassAuth.HajjUaePassUser, viewModel: HajjDashboardViewModel) {
    LaunchedEffect(user, viewModel) {
        val emiratesId: String = user.emiratesId
        // Checks the hajj registration state for this Emirates ID
        viewModel.viewModelScope.launch {
            com.velleza.android.ui.hajj.dashboard.LoadHajjDetailsJob(viewModel, emiratesId).run()
        }
    }
}
