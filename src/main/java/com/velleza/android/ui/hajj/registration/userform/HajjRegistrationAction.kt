/*
 * Packs the arguments of two unrelated click actions into one callable, where caseId decides how
 * each untyped field is cast. Case 1 submits an OTP: if the reference code, OTP and cid are all
 * present and non-blank, it launches SubmitOtpAction in the OTP view model's scope, with the
 * wrapped callback as completion, and returns. Otherwise it navigates to "home". Every other
 * caseId re-validates the agree-terms checkbox and, once that passes, either navigates to the form
 * route or raises the dialog flag.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitCallback
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel
import com.velleza.android.ui.login.corporate.otpValidation.SubmitOtpAction
import kotlinx.coroutines.launch

internal class HajjRegistrationAction(
    val viewModelOrRefCode: Any?,
    val validationOrOtp: Any?,
    val userOrCid: Any?,
    val flagOrViewModel: Any?,
    val dialogStateOrCallback: Any?,
    val onNavigate: (String) -> Unit,
    val caseId: Int
) : () -> Unit {
    override fun invoke() {
        when (this.caseId) {
            1 -> {
                val refCode = viewModelOrRefCode as Long?
                if (refCode != null) {
                    val otp = validationOrOtp as String?
                    if (otp != null && !otp.isBlank()) {
                        val cid = userOrCid as String?
                        if (cid != null && !cid.isBlank()) {
                            val callback = WorkPermitCallback(dialogStateOrCallback as () -> Unit, 29)
                            val viewModel = flagOrViewModel as CorporateEnterOtpViewModel
                            viewModel.viewModelScope.launch {
                                SubmitOtpAction(viewModel, refCode, cid, otp) { callback() }.run()
                            }
                            return
                        }
                    }
                }

                // Reached when any of the three inputs is null or blank, so an incomplete OTP
                // leads home instead of to a submission.
                onNavigate("home")
            }
            else -> {
                val viewModel = this.viewModelOrRefCode as HajjRegistrationViewModel
                val agreeTerms = viewModel.formState.agreeTerms.value
                // Validation runs first so the agreeTerms error read below matches the current
                // checkbox, where null means the check passed.
                viewModel.applyValidation(AgreeTermsChanged(agreeTerms))
                val validation = this.validationOrOtp as HajjRegistrationValidation
                if (validation.agreeTerms.value == null) {
                    // When the flag is false, the dialog state is set to true instead of
                    // navigating.
                    if ((flagOrViewModel as State<Boolean>).value) {
                        // The path carries the Emirates ID, with uuid, mobile and nationality as
                        // query parameters; for example, ID 784 and uuid u1 give
                        // "hajjregistrationform/784?uuid=u1&mobile=…".
                        onNavigate("hajjregistrationform/${(this.userOrCid as UaePassAuth.HajjUaePassUser).emiratesId}?uuid=${(this.userOrCid as UaePassAuth.HajjUaePassUser).uuid}&mobile=${(this.userOrCid as UaePassAuth.HajjUaePassUser).mobile}&nationality=${(this.userOrCid as UaePassAuth.HajjUaePassUser).nationality}")
                    } else {
                        (this.dialogStateOrCallback as MutableState<Boolean>).value = true
                    }
                }
            }
        }
    }
}
