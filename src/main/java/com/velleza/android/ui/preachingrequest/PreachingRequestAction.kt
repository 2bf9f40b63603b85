/*
 * Runs one of the request screen's button actions against the view model, chosen by the id given
 * at construction. Ids 1, 2 and 6 move between tabs, 3 to 5 clear submit or load results, 0 adds a
 * copy of the selected lecture right after it, and any other id submits the request.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import com.google.firebase.perf.FirebasePerformance
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class PreachingRequestAction(
    private val viewModel: PreachingRequestViewModel,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            1 -> {
                // With a single lecture every field is validated first; with more, the check below
                // runs without a fresh validateAll.
                if (viewModel.forms.size == 1) {
                    viewModel.validateAll()
                }
                if (viewModel.formFieldStates.isLectureValid(
                        viewModel.forms,
                        viewModel.selectedIndex.value
                    )
                ) {
                    // Tab 2 opens only when the selected lecture passes the check; otherwise
                    // nothing changes here.
                    viewModel.selectTab(2)
                }
            }

            2 -> {
                viewModel.selectTab(1)
            }

            3 -> {
                // Ids 3 and 4 do the same thing: reset the submit state to Idle with no payload.
                viewModel.setSubmitState(UiState.Idle, null)
            }

            4 -> {
                viewModel.setSubmitState(UiState.Idle, null)
            }

            5 -> {
                viewModel.loadState.value = LoadState.Completed
                viewModel.formResult.value = null
            }

            6 -> {
                viewModel.selectTab(1)
            }

            0 -> {
                viewModel.validateAll()
                // Each entry is a field's validation state after validateAll; a copy is added only
                // when all eleven are null.
                val formFields = arrayOf<Int?>(
                    viewModel.formFieldStates.lectureDate.value,
                    viewModel.formFieldStates.lectureTime.value,
                    viewModel.formFieldStates.city.value,
                    viewModel.formFieldStates.lectureLocation.value,
                    viewModel.formFieldStates.targetAudience.value,
                    viewModel.formFieldStates.approximateAttendance.value,
                    viewModel.formFieldStates.programType.value,
                    viewModel.formFieldStates.planType.value,
                    viewModel.formFieldStates.otherPlanTitle.value,
                    viewModel.formFieldStates.planTitle.value,
                    viewModel.formFieldStates.language.value
                )
                if (formFields
                        .filterNotNull()
                        .isEmpty()
                ) {
                    val detail = viewModel.forms[viewModel.selectedIndex.value].copy()
                        // Each state field gets its own state holding the source's value, so
                        // editing the new lecture leaves the source as it is.
                        .run {
                            copy(
                                lectureDate = mutableStateOf(lectureDate.value),
                                lectureTime = mutableStateOf(lectureTime.value),
                                lectureLocation = mutableStateOf(lectureLocation.value),
                                approximateAttendance = mutableStateOf(approximateAttendance.value),
                                otherPlanTitle = mutableStateOf(otherPlanTitle.value)
                            )
                        }
                    // The new lecture defaults to the day after the current one
                    val nextDate = detail.lectureDate.value.takeIf { !it.isNullOrBlank() }?.let {
                        // A blank or unparsable date leaves nextDate null, so the copy keeps the
                        // source's date; a date written with dashes, for example, fails this
                        // parse.
                        try {
                            LocalDate.parse(
                                it,
                                DateTimeFormatter.ofPattern("dd/MM/yyyy")
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }?.plusDays(1)?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    if (nextDate != null) {
                        detail.lectureDate = mutableStateOf(nextDate)
                    }
                    // The copy goes right after the source and becomes selected; with three
                    // lectures and index 0 selected, it lands at 1 and the old 1 and 2 move to 2
                    // and 3.
                    val nextIndex = viewModel.selectedIndex.value + 1
                    viewModel.forms.add(nextIndex, detail)
                    viewModel.selectedIndex.value = nextIndex
                }
            }

            else -> {
                // The trace times only the call to submitPreachingRequest, under the name
                // preachingRequestFormSubmit in Firebase Performance.
                val metric = FirebasePerformance.startTrace("preachingRequestFormSubmit")
                viewModel.submitPreachingRequest()
                metric.stop()
            }
        }
    }
}
