package com.velleza.android.ui.hajjoperator.login

import com.velleza.android.R
import com.velleza.android.util.debouncePerField

internal suspend fun debounceCollect(
    scope: kotlinx.coroutines.CoroutineScope,
    viewModel: HajjOperatorLoginViewModel,
) {
    // Debounce keeps only the last event of any burst under 350 ms, for each field on its own, so an
    // edit to one field never drops the other's.
    viewModel.events.debouncePerField(scope) { it is EmailChanged }
        .collect { event ->
            when (event) {
                is EmailChanged -> viewModel.loginValidation.email.value =
                    if (event.value.isBlank()) R.string.email_empty else null
                is PasswordChanged -> viewModel.loginValidation.password.value =
                    if (event.value.isBlank()) R.string.password_required else null
            }
        }
}
