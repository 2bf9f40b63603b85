/*
 * Loads operators for an authorization code and state, and does nothing when the code is null.
 */
package com.velleza.android.ui.hajjoperator

import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel

suspend fun loginWithCodeCoroutine(
    code: String?,
    viewModel: HajjOperatorLoginViewModel,
    state: String,
) {
    code?.let {
        viewModel.loadOperators(code, state)
    }
}
