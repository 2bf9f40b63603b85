/*
 * Supplies AuthCheck with user details, further SSO flows from the session repository and the
 * shared alert state from AlertStateHolder.
 */
package com.velleza.android.ui.login.authcheck

import androidx.lifecycle.ViewModel
import app.auth.data.SsoSessionRepository
import app.auth.data.UserFlowCollector
import app.data.repository.AlertStateHolder
import com.velleza.android.util.AlertCleared
import kotlinx.coroutines.flow.flow

internal class AuthViewModel constructor(
    ssoAuthUseCase: SsoSessionRepository,
    val alertStateRepo: AlertStateHolder
) : ViewModel() {
    val ssoAuthFlow = flow<Any?> { UserFlowCollector(ssoAuthUseCase).collect(this) }
    val userDetailsFlow = ssoAuthUseCase.observeUserDetails()
    val ssoStatusFlow = ssoAuthUseCase.observeCountries()
    val alertState = alertStateRepo.alertState

    /**
     * Each new instance resets the shared alert to AlertCleared, so the screen opens with no alert
     * shown.
     */
    init {
        alertStateRepo.setAlertState(AlertCleared)
    }

}
