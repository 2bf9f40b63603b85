/*
 * Runs the navigation step of the corporate linking flow when invoked, choosing the step by its
 * type code. Type 0 opens the OTP linking route when email and service code are both non-blank,
 * and otherwise falls back to the home route pattern. Every other type hands the same arguments to
 * navigateToCredentialLinking.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import android.net.Uri
import com.velleza.android.HomeRoute
import com.velleza.android.ui.login.corporate.login.navigateToCredentialLinking

class CorporateLinkingAction(
    val email: String?,
    val serviceCode: String?,
    val onNavigate: (String) -> Unit,
    val goToRoute: String,
    val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                if (!email.isNullOrBlank() && !serviceCode.isNullOrBlank()) {
                    // Uri.encode escapes each value, so characters such as @ or & cannot split or
                    // corrupt the query parameters.
                    onNavigate(
                        "corporate-otp-linking?email=${Uri.encode(email)}&servicecode=${Uri.encode(serviceCode)}&goto=${Uri.encode(goToRoute)}")
                } else {
                    onNavigate(HomeRoute.instance.pattern)
                }
            }

            1 -> {
                navigateToCredentialLinking(email, serviceCode, onNavigate, goToRoute)
            }

            else -> {
                navigateToCredentialLinking(email, serviceCode, onNavigate, goToRoute)
            }
        }
    }
}
