/*
 * Launches one dashboard fetch in the view model's scope from the signed-in user's details.
 */
package com.velleza.android.ui.studentportal

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Sso
import kotlinx.coroutines.launch

fun loadInitialDashboard(
    viewModel: StudentDashboardViewModel,
    details: Sso.UserDetails
) {
    // A null or blank EID skips the launch, leaving the dashboard state untouched.
    details.eidNumber
        ?.takeIf { it.isNotBlank() }
        ?.let { eidNumber ->
            viewModel.viewModelScope.launch {
                fetchDashboard(
                    viewModel = viewModel,
                    eidNumber = eidNumber
                )
            }
        }
}
