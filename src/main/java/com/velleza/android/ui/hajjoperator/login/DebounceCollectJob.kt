package com.velleza.android.ui.hajjoperator.login

import com.velleza.android.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun debounceCollect(
    scope: kotlinx.coroutines.CoroutineScope,
    viewModel: HajjOperatorLoginViewModel,
) {
    // Debounce keeps only the last event of any burst under 350 ms.
    viewModel.events
        .receiveAsFlow()
        .debounce(350)
        .collect { event ->
            when (event) {
                is EmailChanged -> viewModel.loginValidation.email.value =
                    if (event.value.isBlank()) R.string.email_empty else null
                is PasswordChanged -> viewModel.loginValidation.password.value =
                    if (event.value.isBlank()) R.string.password_required else null
            }
        }
}
