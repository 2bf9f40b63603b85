package com.velleza.android.ui.hajjoperator.login

import com.velleza.android.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal suspend fun debounceCollect(
    scope: kotlinx.coroutines.CoroutineScope,
    viewModel: HajjOperatorLoginViewModel,
) {
    // Debounce keeps only the last event of any burst under 350 ms, for each field on its own, so an
    // edit to one field never drops the other's.
    val emails = Channel<LoginUiEvent>(Channel.CONFLATED)
    val passwords = Channel<LoginUiEvent>(Channel.CONFLATED)
    scope.launch { for (event in viewModel.events) (if (event is EmailChanged) emails else passwords).trySend(event) }
    merge(emails.receiveAsFlow().debounce(350), passwords.receiveAsFlow().debounce(350))
        .collect { event ->
            when (event) {
                is EmailChanged -> viewModel.loginValidation.email.value =
                    if (event.value.isBlank()) R.string.email_empty else null
                is PasswordChanged -> viewModel.loginValidation.password.value =
                    if (event.value.isBlank()) R.string.password_required else null
            }
        }
}
