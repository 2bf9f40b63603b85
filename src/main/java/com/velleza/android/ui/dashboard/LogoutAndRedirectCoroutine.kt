/*
 * Launches logout in viewModelScope, then navigates to the login route at once without awaiting
 * it.
 */
package com.velleza.android.ui.dashboard

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

suspend fun DashboardViewModel.logoutAndRedirectCoroutine(onNavigate: (String) -> Unit) {
    viewModelScope.launch {
        ssoAuthUseCase.logout()
    }
    onNavigate("login?goto=" + "dashboard")
}
