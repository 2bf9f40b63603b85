/*
 * Stores typed text into one coordinator field of the shared input, chosen by kind, then sends a
 * matching event to the view model's events channel.
 */
package com.velleza.android.ui.preachingrequest

import kotlin.jvm.internal.Ref

class FormTextChangeHandler(
    private val stateHolder: Ref.ObjectRef<PreachingRequestInput>,
    private val viewModel: PreachingRequestViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val input = value as String
        when (kind) {
            0 -> {
                stateHolder.element.coordinatorName1.value = input
                // trySend does not suspend; if the channel cannot take the event it is dropped,
                // and the field update still stands.
                viewModel.events.trySend(TextInputReset(input))
            }
            1 -> {
                stateHolder.element.coordinatorPhone1.value = input
                viewModel.events.trySend(TextInputSubmit(input))
            }
            else -> {
                stateHolder.element.coordinatorPhone2.value = input
                viewModel.events.trySend(TextInputClear(input))
            }
        }
    }
}
