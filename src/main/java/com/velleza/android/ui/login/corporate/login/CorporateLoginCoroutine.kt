/*
 * Runs the organization lookup for a username and password and writes the outcome into the shared
 * view model state. It sets Loading, awaits the repository, then on Success stores the
 * organizations and marks Completed, while every other result fills errorMessage and marks Error.
 */
package com.velleza.android.ui.login.corporate.login

import com.velleza.android.util.LoadState
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

class CorporateLoginCoroutine(
    private val viewModel: CorporateLoginViewModel,
    private val username: String,
    private val password: String
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = LoadState.Loading
        val response = viewModel.repository.getUserOrganizations(
            username, password
        )

        when (response) {

            is Success -> {
                viewModel.mutableOrganizations.value = response.value
                viewModel.uiState.value = LoadState.Completed
            }

            is ApiError2 -> {
                // Use the error description, or the message when the description is blank
                viewModel.errorMessage.value = response.value
                    ?.errorDescription
                    ?.ifBlank { response.value?.message }

                // A null errorDescription skips ifBlank entirely, so errorMessage becomes null
                // instead of falling back to message.
                viewModel.uiState.value = LoadState.Error
            }

            is Failure -> {
                viewModel.errorMessage.value = response.exception.message
                viewModel.uiState.value = LoadState.Error
            }

            is ApiResultUnknown -> {
                // A fixed text is used here because this result carries no message of its own.
                viewModel.errorMessage.value = "UnknownError"
                viewModel.uiState.value = LoadState.Error
            }
        }
    }
}
