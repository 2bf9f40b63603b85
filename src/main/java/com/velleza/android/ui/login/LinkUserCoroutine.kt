/*
 * Runs the profile merge through the view model's linking use case, then turns the result into one
 * uiState value: a cancel action on success, or an error message otherwise.
 */
package com.velleza.android.ui.login

import app.auth.data.UaePassError
import app.auth.data.UserDetailsResult
import com.velleza.android.util.ErrorMessage

internal suspend fun LinkUserCoroutine(
    viewModel: UserLinkingViewModel,
    forceMerge: Boolean,
    onSuccess: () -> Unit,
) {
    val state = with(viewModel) {
        linkingUseCase.mergeProfileSuspendFunction(
            accessTokenExpiresOn = accessTokenExpiresOn,
            forceMerge = forceMerge,
            email = email.value,
            emiratesId = emiratesId.value,
            accessToken = accessToken
        )
    }


    val mutableState = when (state) {
        is UserDetailsResult -> {
            onSuccess()
            LinkingActionCancel.INSTANCE
        }

        is UaePassError -> {
            ErrorMessage(state.message)
        }

        else -> {
            // Any result that is neither a UserDetailsResult nor an UaePassError gets this fixed
            // text.
            ErrorMessage("Failed To Merge")
        }
    }
    viewModel.uiState.value = mutableState
}
