/*
 * Holds the payment screen's state in a mutable flow, exposed read-only as uiState, next to the
 * injected repositories and a user-details flow taken from the session repository.
 */
package com.velleza.android.ui.studentportal.feelist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.AlertStateHolder as AlertStateRepo
import app.data.repository.PaymentRepository as StudentRepo
import app.auth.data.SsoSessionRepository as SsoAuthUseCase

class StudentPaymentViewModel(
    val studentRepo: StudentRepo,
    val alertStateRepo: AlertStateRepo,
    val ssoAuthUseCase: SsoAuthUseCase
) : ViewModel() {


    val ssoAuthFlow = ssoAuthUseCase.observeUserDetails()
    /**
     * Starts with every flag false and one null field, so isLoading is false and the screen first
     * shows the web page.
     */
    val _uiState = MutableStateFlow(StudentPaymentState(false, false, null, false))
    val uiState = _uiState.asStateFlow()

}
