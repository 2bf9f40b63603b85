/*
 * Verifies identity and navigates to the dashboard only for a positive ID; a null, zero or
 * negative ID shows an invalid-credentials toast.
 */
package com.velleza.android.ui.hajjoperator.login

import com.velleza.android.R

internal suspend fun loginNavigation(
    viewModel: HajjOperatorLoginViewModel,
    onNavigate: (String) -> Unit,
    context: android.content.Context,
) {
    val id = viewModel.verifyIdentity()
    if (id != null && id > 0) onNavigate("hajjoperatordashboard")
    else android.widget.Toast.makeText(
        context, R.string.invalid_credentials, android.widget.Toast.LENGTH_SHORT
    ).show()
}
