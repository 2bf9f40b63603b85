/*
 * Routes a callback value into CampaignDetailViewModel: mode 0 stores the terms checkbox state and
 * emits it as an event, and any other mode closes the confirm dialog and sets a success state with
 * a string.
 */
package com.velleza.android.ui.hajj.campaign.detail

import com.velleza.android.util.UiState

class CampaignDetailCallback(
    private val viewModel: CampaignDetailViewModel,
    private val mode: Int
) : (kotlin.Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 requires a Boolean here and other modes require a String below, because
                // the casts throw on any other type.
                val isCheck = value as Boolean
                viewModel.input.isTermsChecked.value = isCheck
                // trySend does not suspend, so it works inside this plain callback, and its result
                // is ignored.
                viewModel.eventChannel.trySend(BooleanEvent(isCheck))
            }

            else -> {
                viewModel.input.confirmDialogVisible.value = false

                viewModel.setUiState(UiState.Success, value as String)
            }
        }
    }
}
