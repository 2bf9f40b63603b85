/*
 * Handles text input for one lecture form field. It writes the new string into the matching state
 * of the form, then emits an event on the view model's events.
 */
package com.velleza.android.ui.preachingrequest.lecture

import com.velleza.android.ui.preachingrequest.LectureDetails
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.ui.preachingrequest.TextInputChange
import com.velleza.android.ui.preachingrequest.TextInputError
import com.velleza.android.ui.preachingrequest.TextInputFocus

internal class FieldChangeHandler(
    private val formState: LectureDetails,
    private val viewModel: PreachingRequestViewModel,
    private val kind: Int // 0 = lectureLocation, 1 = approximateAttendance, 2 = otherPlanTitle
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        // Input must be a non-null String; null or any other type throws ClassCastException.
        val value = text as String
        when (kind) {
            0 -> {
                formState.lectureLocation.value = value
                // trySend does not suspend, and its result is ignored, so an event the channel
                // cannot accept is dropped.
                viewModel.events.trySend(TextInputFocus(value))
            }
            1 -> {
                formState.approximateAttendance.value = value
                viewModel.events.trySend(TextInputChange(value))
            }
            else -> {
                formState.otherPlanTitle.value = value
                viewModel.events.trySend(TextInputError(value))
            }
        }
    }
}
