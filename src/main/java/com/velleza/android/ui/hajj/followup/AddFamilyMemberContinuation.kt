package com.velleza.android.ui.hajj.followup

import network.ApiResult
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.data.entities.getMessage
import com.velleza.android.util.UiState

internal class AddFamilyMemberContinuation(
    private val viewModel: HajjFamilyMemberViewModel,
) {
    suspend operator fun invoke() {
        viewModel.formState.saving.value = true

        // hajID comes from the stored follow-up response; 0 is sent when no response has been
        // stored.
        when (
            val result = viewModel.repository.addFamilyMember(
                haj_id = viewModel.formState.response.value?.hajID ?: 0,
                haj_name = viewModel.formState.fullName.value.orEmpty(),
                identity_number = viewModel.formState.identityNumber.value
            )
        ) {
            is ApiResult.Success -> {
                // Only an explicit true counts as success; a false or null isSuccess leaves the
                // fields visible.
                if (result.data.isSuccess == true) {
                    viewModel.setFieldsVisible(false)
                    viewModel.formState.saving.value = false
                }

                // The server's message is shown in both cases, labelled Success or Error according
                // to isSuccess.
                viewModel.setStatus(
                    group = if (result.data.isSuccess == true) UiState.Success else UiState.Error,
                    message = result.data.getMessage()
                )
            }
            is ApiResult.ApiError -> {
                viewModel.setStatus(
                    group = UiState.Error,
                    message = getErrorMessage(result.errorResponse())
                )
                viewModel.formState.saving.value = false
            }
        }
    }
}
