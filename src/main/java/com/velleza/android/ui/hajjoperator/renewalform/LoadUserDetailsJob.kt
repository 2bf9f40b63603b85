/*
 * Stores the SSO repository's first emitted user details as pending, or null if the flow ends
 * without emitting.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import kotlinx.coroutines.flow.firstOrNull
import app.auth.data.SsoSessionRepository as SsoRepository

internal suspend fun loadUserDetails(
    viewModel: LicenseRenewalViewModel,
    ssoRepository: SsoRepository,
) {
    val userDetails = ssoRepository.observeUserDetails().firstOrNull()
    viewModel.pendingUserDetails = userDetails
}
