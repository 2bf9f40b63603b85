/*
 * Composable that asks the dashboard view model to load its terms and conditions once for each
 * view model instance it receives.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel

@Composable
fun RefreshDashboardLambda(viewModel: HajjDashboardViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.loadTermsAndConditions()
    }
}
