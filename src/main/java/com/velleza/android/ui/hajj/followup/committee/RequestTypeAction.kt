/*
 * Switches the request type, with index 0 giving add member and any other index giving change
 * member. It then resends the current previous UID so that field's required check runs again under
 * the new type.
 */
package com.velleza.android.ui.hajj.followup.committee

class RequestTypeAction(
    private val input: HajjCommitteeInput,
    private val viewModel: HajjCommitteeRequestViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                input.requestType.value = AddMemberOption.INSTANCE
                viewModel.inputChannel.trySend(PreviousUidInput(viewModel.input.previousMemberHajUid.value))
            }

            else -> {
                input.requestType.value = ChangeMemberOption.INSTANCE
                viewModel.inputChannel.trySend(PreviousUidInput(viewModel.input.previousMemberHajUid.value))
            }
        }
    }
}
