package com.velleza.android.ui.login.authcheck

import androidx.lifecycle.ViewModel
import auth.SsoAuthUseCase
import app.auth.data.UserFlowCollector
import app.data.repository.AlertStateHolder
import com.velleza.android.util.AlertCleared
import kotlinx.coroutines.flow.flow

internal class AuthViewModel constructor(
    ssoAuthUseCase: SsoAuthUseCase,
    val alertStateRepo: AlertStateHolder
) : ViewModel() {
    val ssoAuthFlow = flow(UserFlowCollector(ssoAuthUseCase))
    val userDetailsFlow = ssoAuthUseCase.observeUserDetails()
    val ssoStatusFlow = ssoAuthUseCase.observeCountries()
    val alertState = alertStateRepo.alertStateView

    /**
     * Clears any alert still held in alertStateRepo when this model is created, so an earlier one
     * is not shown here.
     */
    init {
        alertStateRepo.setAlertState(AlertCleared)
    }

}
