/*
 * Draws the last page of the preaching-request form: a remarks field, a list of the current field
 * errors, and Submit and Cancel buttons. It reads everything from PreachingRequestViewModel:
 * remarks text from formDefaults, error states from formFieldStates, and the lecture list and
 * current position from forms and selectedIndex. formFieldStates.isValid decides both whether the
 * error list is drawn and whether Submit is enabled, so the two always switch together. Text edits
 * and button taps are passed on to PreachingRequestLambda and PreachingRequestAction with a
 * numeric code.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.ErrorListView
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.Utils

/**
 * Reading the view model's Compose states during composition ties recomposition to them. A change
 * to any validation state or to selectedIndex therefore redraws the error list and the Submit
 * button's enabled state.
 */
@Composable
fun RemarksPage(viewModel: PreachingRequestViewModel, onRouteClick: (String) -> Unit, focusManager: FocusManager) {
    Column(
        modifier = Modifier.padding(top = 32.dp, bottom = 20.dp).screenPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Hands the name of this composable's calling method to Utils
        Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
        // The -32dp offset cancels the Column's 32dp top padding, which lifts the icon to the
        // Column's top edge. The circular background in the theme background colour paints behind
        // it.
        ContentBoxIcon(
            R.drawable.ic_remarks,
            stringResource(R.string.kot_section_remarks),
            Modifier.offset(y = -(32).dp).background(MaterialTheme.colors.background, CircleShape)
        )
        Spacer(Modifier.height(FormDimens.sectionSpacing))
        // Null remarks show as an empty field through orEmpty, and each edit is forwarded to
        // PreachingRequestLambda with code 1.
        ContentField(
            stringResource(R.string.kot_section_remarks),
            viewModel.formDefaults.remarks.value.orEmpty(),
            focusManager,
            Modifier,
            value = stringResource(R.string.quran_center_remarks_placeholder),
            onValueChange = PreachingRequestLambda(viewModel, 1)
        )
        Spacer(Modifier.height(20.dp))
        // The block is drawn whenever isValid fails. With an empty lecture list, isValid is false,
        // so the block appears even when every state is null; the filtered list below then draws
        // nothing.
        if (!viewModel.formFieldStates.isValid(viewModel.forms, viewModel.selectedIndex.value)) {
            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fieldList reads seventeen states in a fixed order: the six contact states, then
                // lectureDate and lectureTime, then the other nine lecture states; remarks is not
                // read. listOfNotNull keeps only the non-null values, so orgName 5, city null and
                // language 9 give [5, 9].
                val fieldList = if (viewModel.formFieldStates.isValid(viewModel.forms, viewModel.selectedIndex.value).not()) {
                    val listInstance =  viewModel.formFieldStates.orgName.value
                    val imageInstance = viewModel.formFieldStates.orgType.value
                    val syllabusInstance = viewModel.formFieldStates.coordinatorNameOne.value
                    val abstractInstance = viewModel.formFieldStates.coordinatorPhoneOne.value
                    val statusInstance = viewModel.formFieldStates.coordinatorName2.value
                    val bodySignatureInstance = viewModel.formFieldStates.coordinatorPhoneTwo.value
                    val bodySignatureMInstance = viewModel.formFieldStates.lectureDate.value
                    val authorizeSignatureInstance = viewModel.formFieldStates.lectureTime.value
                    val attachmentListInstance = viewModel.formFieldStates.city.value
                    val multiSelectInstance = viewModel.formFieldStates.lectureLocation.value
                    val originalTitleInstance = viewModel.formFieldStates.targetAudience.value
                    val targetAudienceInstance = viewModel.formFieldStates.approximateAttendance.value
                    val authorNameInstance = viewModel.formFieldStates.programType.value
                    val purposeInstance = viewModel.formFieldStates.planType.value
                    val purposeOptionsInstance = viewModel.formFieldStates.otherPlanTitle.value
                    val durationInstance = viewModel.formFieldStates.planTitle.value
                    val hastagsSizeInstance = viewModel.formFieldStates.language.value
                    listOfNotNull(listInstance, imageInstance, syllabusInstance, abstractInstance, statusInstance,
                        bodySignatureInstance, bodySignatureMInstance, authorizeSignatureInstance,
                        attachmentListInstance, multiSelectInstance, originalTitleInstance,
                        targetAudienceInstance, authorNameInstance, purposeInstance,
                        purposeOptionsInstance, durationInstance, hastagsSizeInstance
                    )

                } else {
                    null
                }
                // The index passed is the position in the filtered list. In that example 5 gets 0
                // and 9 gets 1, whichever fields they came from.
                fieldList?.forEachIndexed { index, int ->
                    ErrorListView(index, int)
                }
            }
        }
        // Both buttons take weight 1f with fill, so they split the row width equally around the
        // 20dp spacer.
        Row(modifier = Modifier.padding(horizontal = 0.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Submit is enabled only while isValid is true.
            FormButton(stringResource(R.string.kot_button_submit),
                Modifier.padding(vertical = 16.dp).weight(1f, true),
                enabled = viewModel.formFieldStates.isValid(viewModel.forms, viewModel.selectedIndex.value),
                colors = ButtonDefaults.buttonColors(backgroundColor = ThemeLocals.LocalAppColors
                    .current.secondaryVariantLight)) {
                // PreachingRequestAction returns a function, and the trailing () calls it with
                // code 7 when the button is tapped.
                PreachingRequestAction(viewModel, 7)()
            }
            Spacer(Modifier.width(20.dp))
            // Cancel stays enabled whatever the validation state.
            FormButton(stringResource(R.string.kot_button_cancel),
                Modifier.padding(vertical = 16.dp).weight(1f, true)) {
                // Cancel uses the same pattern with code 2.
                PreachingRequestAction(viewModel, 2)()
            }
        }
    }
}
