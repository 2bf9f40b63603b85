/*
 * Routes one form field's new value, chosen by fieldIndex, into the WorkPermitInput holder and
 * then posts a matching event to the view model's channel. Each branch stores the value before
 * sending, so the holder already holds it when the event is handled.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import com.velleza.android.data.entities.HajjOperator

class WorkPermitInputHandler(
    private val holder: WorkPermitInput,
    private val viewModel: IssueWorkPermitViewModel,
    private val fieldIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (fieldIndex) {
            0 -> {
                // The cast throws ClassCastException when the value is not a String; index 3
                // expects a HajjOperator.Job instead.
                val value = p1 as String
                holder.employeeEmiratesId.value = value
                // trySend does not suspend, so if the channel cannot take the event it is dropped
                // and the ignored result reports the failure.
                viewModel.eventChannel.trySend(EmiratesIdChanged(value))
            }

            1 -> {
                val value = p1 as String
                holder.otp.value = value
                viewModel.eventChannel.trySend(OtpChanged(value))
            }

            2 -> {
                val value = p1 as String
                holder.passportNumber.value = value
                viewModel.eventChannel.trySend(PassportNumberChanged(value))
            }

            3 -> {
                val job = p1 as HajjOperator.Job
                holder.jobInHamla.value = job
                viewModel.eventChannel.trySend(JobSelected(job))
            }

            4 -> {
                val value = p1 as String
                holder.placeOfWork.value = value
                viewModel.eventChannel.trySend(PlaceOfWorkChanged(value))
            }

            5 -> {
                val value = p1 as String
                holder.jobTitle.value = value
                viewModel.eventChannel.trySend(JobTitleChanged(value))
            }

            else -> {
                val input = p1 as String
                // Only digits are kept, so "+971 50-12" becomes "9715012".
                val sanitized = input.filter { it.isDigit() }
                holder.mobile.value = sanitized
                viewModel.eventChannel.trySend(MobileChanged(holder.mobile.value))
            }
        }
    }
}
