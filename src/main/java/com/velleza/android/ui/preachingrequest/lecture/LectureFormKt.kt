@file:JvmName("LectureFormKt")

package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.DatePickerField
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.TimePickerField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.preachingrequest.NoteChanged
import com.velleza.android.ui.preachingrequest.LocationChanged
import com.velleza.android.ui.preachingrequest.PreachingRequestFormMaster
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.ui.preachingrequest.LectureDetails
import com.velleza.android.util.Utils
import java.time.LocalDate
import kotlinx.coroutines.launch

@Composable
fun LectureForm(
    viewModel: PreachingRequestViewModel, activeLecture: LectureDetails, lectures: MutableList<LectureDetails>,
    index: Int, master: PreachingRequestFormMaster, focusManager: FocusManager,
    modifier: Modifier = Modifier
) {
    val formFieldStates = viewModel.formFieldStates
    val fieldSpacing = FormDimens.fieldSpacing

    // The chained top paddings add up to 42dp of top space and 16dp at the bottom. The caller's
    // modifier is applied after the screen padding.
    Column(
        modifier = Modifier.padding(top = 10.dp).padding(top = 32.dp, bottom = 16.dp).screenPadding().then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reports the name of the calling composable
        Utils.LogMethodName(Thread.currentThread().stackTrace[2].methodName)
        // Collected once here and passed down so the plan-title list can lock while loading.
        val isLoading by viewModel.isLoading.collectAsState()

        ContentBoxIcon(
            icon = R.drawable.ic_mosque_small,
            contentDescription = stringResource(R.string.preaching_request),
            modifier = Modifier.offset(y = (-32).dp).background(MaterialTheme.colors.surface, CircleShape)
        )

        TitleText(text = stringResource(R.string.lecture_prayer_details_title))

        Validatable(messageRes = formFieldStates.city.value) {
            // Listener codes 0 to 5 are each used once in this form, and the FieldChangeHandler
            // codes 0 to 2 likewise. Keep new fields on unused codes.
            PreachingCityField(
                label = stringResource(id = R.string.city),
                list = master.cities,
                city = activeLecture.city,
                isRequired = true,
                onSelected = { LectureSelectionListener(activeLecture, lectures, index, viewModel, 0).invoke(it) },
            )
        }
        Spacer(Modifier.height(fieldSpacing))

        Validatable(messageRes = formFieldStates.lectureLocation.value) {
            NameField(
                label = stringResource(id = R.string.lecturePrayerLocation),
                value = activeLecture.lectureLocation.value,
                isRequired = true,
                focusManager = focusManager,
                onValueChange = { FieldChangeHandler(activeLecture, viewModel, 0).invoke(it) }
            )
        }
        // A 30dp gap separates sections, while fieldSpacing is used between fields inside a
        // section.
        Spacer(Modifier.height(30.dp))

        TitleText(text = stringResource(id = R.string.lecture_target_audience))
        Validatable(messageRes = formFieldStates.targetAudience.value) {
            TargetAudienceField(
                label = stringResource(id = R.string.targetAudience),
                list = master.targetAudiences,
                audienceType = activeLecture.targetAudience,
                isRequired = true,
                onSelected = { LectureSelectionListener(activeLecture, lectures, index, viewModel, 2).invoke(it) },
            )
        }
        Spacer(Modifier.height(fieldSpacing))

        Validatable(messageRes = formFieldStates.approximateAttendance.value) {
            NumberField(
                label = stringResource(id = R.string.approximateAttendance),
                state = activeLecture.approximateAttendance.value,
                onValueChange = { FieldChangeHandler(activeLecture, viewModel, 1).invoke(it) },
                focusManager = focusManager,
            )
        }
        Spacer(Modifier.height(30.dp))

        TitleText(text = stringResource(R.string.plan_details))

        Validatable(messageRes = formFieldStates.programType.value) {
            ProgramTypeField(
                label = stringResource(R.string.planPurpose),
                list = master.programTypes,
                programType = activeLecture.programType,
                isRequired = true,
                onSelected = { LectureSelectionListener(activeLecture, lectures, index, viewModel, 3).invoke(it) },
            )
        }
        Spacer(Modifier.height(fieldSpacing))

        Validatable(messageRes = formFieldStates.planType.value) {
            PlanTypeField(
                label = stringResource(R.string.planType),
                list = master.planTypes,
                type = activeLecture.planType,
                isRequired = true,
                onSelected = { LectureSelectionListener(activeLecture, lectures, index, viewModel, 4).invoke(it) },
            )
        }
        Spacer(Modifier.height(fieldSpacing))

        Validatable(messageRes = formFieldStates.lectureDate.value) {
            // Tied to this composition, so work the date handler launches on it is cancelled when
            // the field leaves the screen.
            val localScope = rememberCoroutineScope()
            DatePickerField(
                label = stringResource(R.string.lecture_date),
                value = activeLecture.lectureDate.value,
                placeholder = "dd/MM/yyyy",
                minDate = LocalDate.now().plusDays(1L),
                onDatePicked = { first, second ->
                    activeLecture.lectureDate.value = first
                    viewModel.events.trySend(LocationChanged(first))
                    if (activeLecture.planType != null) localScope.launch { DelayedLoadCoroutine(viewModel) }
                },
            )
        }
        Spacer(Modifier.height(fieldSpacing))

        Validatable(messageRes = formFieldStates.lectureTime.value) {
            // The time picker starts disabled until the flow emits, because the initial value is
            // true.
            val timeSelectionDisabled by viewModel.isTimeSelectionDisabled().collectAsState(initial = true)
            TimePickerField(
                placeholder = stringResource(R.string.lecturePrayerTime),
                value = activeLecture.lectureTime.value,
                onTimeSelected = { first, _ -> activeLecture.lectureTime.value = first; viewModel.events.trySend(NoteChanged(first)) },
                enabled = !timeSelectionDisabled
            )
        }
        Spacer(Modifier.height(fieldSpacing))

        Validatable(messageRes = formFieldStates.planTitle.value) {
            // Both the plan-title status and the plan-title value status wrap the field, so either
            // one can flag whichever of the two inputs below is shown.
            Validatable(messageRes = viewModel.formFieldStates.otherPlanTitle.value) {
                // Re-read on every recomposition, so changing the plan type swaps between the
                // typed field and the list.
                val planType = activeLecture.planType
                // Plan type 4 takes a typed-in title instead of a list choice
                if (planType != null && planType.aId == 4) {
                    NameField(
                        label = stringResource(id = R.string.prayer_leader_name),
                        value = activeLecture.otherPlanTitle.value,
                        isRequired = true,
                        focusManager = focusManager,
                        onValueChange = { FieldChangeHandler(activeLecture, viewModel, 2).invoke(it) }
                    )
                } else {
                    // The list stays disabled and shows a spinner while the view model is loading.
                    PlanTitleWidget(
                        master.planTitles,
                        activeLecture,
                        isLoading,
                        { LectureSelectionListener(activeLecture, lectures, index, viewModel, 5).invoke(it) }
                    )
                }
            }
        }
        Spacer(Modifier.height(fieldSpacing))

        Validatable(messageRes = formFieldStates.language.value) {
            PreachingLanguageField(
                label = stringResource(R.string.preaching_plan_language),
                list = master.languages,
                language = activeLecture.language,
                isRequired = true,
                onSelected = { LectureSelectionListener(activeLecture, lectures, index, viewModel, 1).invoke(it) }
            )
        }
        Spacer(Modifier.height(fieldSpacing))
    }
}

/**
 * Plan-title picker for every plan type except 4. It reads the selection from the lecture, and
 * while isLoading is true it disables input and puts a progress indicator in the trailing slot.
 */
@Composable
private fun PlanTitleWidget(
    list: List<Preaching.PlanTitle>, lecture: LectureDetails,
    isLoading: Boolean = false, onChange: (Any?) -> Unit = {}
) {
    PlanTitleField(
        label = stringResource(R.string.prayer_leader_name),
        list = list,
        title = lecture.planTitle,
        enabled = !isLoading,
        isRequired = true,
        extra = { if (isLoading) CircularProgressIndicator() },
        onSelected = onChange,
    )
}
