/*
 * Handles a text edit for the one field chosen by index: 0 is the previous UID, 1 the Emirates ID,
 * 2 the mobile number, and any other value the remarks. Each call first stores the text in the
 * shared input state, then offers the matching event to the view model's conflated channel without
 * suspending.
 */
package com.velleza.android.ui.hajj.followup.committee

class InputChangeAction(private val input: HajjCommitteeInput, private val viewModel: HajjCommitteeRequestViewModel, private val index: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (index) {
            0 -> {
                input.previousMemberHajUid.value = value
                viewModel.inputChannel.trySend(PreviousUidInput(value))
            }

            1 -> {
                input.newMemberEmiratesId.value = value
                viewModel.inputChannel.trySend(EmiratesIdInput(value))
            }

            2 -> {
                input.mobile.value = value
                viewModel.inputChannel.trySend(MobileInput(value))
            }

            else -> {
                input.remarks.value = value
                viewModel.inputChannel.trySend(RemarksInput(value))
            }
        }
    }
}
