/*
 * Builds a Quran centre registration form as one Compose column for a lazy list item. The class
 * holds the validation, view model, input, coroutine scope, dismiss callback, context and master
 * data, and invoke passes them to one field-content object per input. Each field is wrapped in
 * Validatable, which gets its message from the matching entry of the validation object. Which
 * fields appear is decided from state read during composition: live learning or not, the
 * special-case flag, the selected nationality and the local-mother flag. A remembered boolean
 * links the terms row to the terms dialog, and the register button starts submission on the given
 * scope.
 */
package com.velleza.android.ui.qurancenter

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.TermsDialog
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.data.entities.Master
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the registration form item shown in the lazy list.
 */
class QuranRegistrationItemContent(
    private val validation: QuranRegistrationValidation,
    private val viewModel: QuranRegistrationViewModel,
    private val input: QuranRegistrationInput,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val master: QuranRegistrationFormMaster,
) {

    /**
     * Emits the whole form in one column, so any state read here that changes recomposes all of it
     * and can add or remove the conditional groups below.
     */
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // Read once and reused for every gap, so all field gaps stay equal.
        val fieldSpacing = FormDimens.fieldSpacing
        Column(
            modifier = ScreenPadding.modifier(Modifier.padding(top = 32.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The offset moves the drawn icon up by the same 32dp used as top padding, without
            // changing the space it takes in the column, so the title still lays out below the
            // icon's unshifted slot.
            ContentBoxIcon(
                icon = R.drawable.ic_moon_star,
                contentDescription = stringResource(id = R.string.title_registration),
                modifier = Modifier
                    .offset(y = (-32).dp)
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = CircleShape
                    )
            )

            Title(
                text = stringResource(id = R.string.title_personal_details)
            )

            Spacer(modifier = Modifier.height(fieldSpacing))
            // Each field-content object is built and invoked at once inside the content lambda.
            // Its message comes from the validation entry with the same name, read each time this
            // lambda runs.
            Validatable(
                messageRes = validation.fullName.value,
                content = { FullNameFieldContent(input, viewModel)() }
            )

            Spacer(modifier = Modifier.height(fieldSpacing))
            // Nationality takes the master data as well as input and view model, and the
            // nationality chosen here is read again further down to decide the local-mother
            // section.
            Validatable(
                messageRes = validation.nationalityId.value,
                content = { NationalityFieldContent(master, input, viewModel)() }
            )


            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.emiratesId.value,
                content = { EmiratesIdFieldContent(input, viewModel)() }
            )


            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.mobile.value,
                content = { MobileFieldContent(input, viewModel)() }
            )

            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.dateOfBirth.value,
                content = { DateOfBirthFieldContent(input, viewModel)() }
            )


            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.gender.value,
                content = { GenderFieldContent(master, input, viewModel)() }
            )


            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.email.value,
                content = { EmailFieldContent(input, viewModel)() }
            )


            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.otherPhone.value,
                content = { OtherPhoneFieldContent(input, viewModel)() }
            )


            // The education section has no spacer before its title, so it sits directly under the
            // other-phone field.
            Title(
                text = stringResource(id = R.string.title_education)
            )

            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.learningMethod.value,
                content = { LearningMethodFieldContent(master, input, viewModel)() }
            )

            // Live learning shows the live type and timeslot. Otherwise branch, area and centre are
            // shown instead, and the two groups never appear together.
            if (viewModel.isLiveLearning()) {
                Spacer(modifier = Modifier.height(fieldSpacing))
                Validatable(
                    messageRes = validation.liveTypeId.value,
                    content = { LiveTypeFieldContent(master, input, viewModel)() }
                )

                Spacer(modifier = Modifier.height(fieldSpacing))
                Validatable(
                    messageRes = validation.liveTimeslotId.value,
                    content = { LiveTimeslotFieldContent(master, input, viewModel)() }
                )

            } else {
                Spacer(modifier = Modifier.height(fieldSpacing))
                Validatable(
                    messageRes = validation.branchId.value,
                    content = { BranchFieldContent(master, input, viewModel)() }
                )

                Spacer(modifier = Modifier.height(fieldSpacing))
                Validatable(
                    messageRes = validation.areaId.value,
                    content = { AreaFieldContent(master, input, viewModel)() }
                )

                Spacer(modifier = Modifier.height(fieldSpacing))
                Validatable(
                    messageRes = validation.quranCenter.value,
                    content = { QuranCenterFieldContent(master, input, viewModel)() }
                )

            }

            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.numberOfJuzMemorized.value,
                content = { JuzMemorizedFieldContent(input, viewModel)() }
            )


            Spacer(modifier = Modifier.height(fieldSpacing))
            Validatable(
                messageRes = validation.hasSpecialCase.value,
                content = { SpecialCaseCheckboxContent(input, viewModel)() }
            )


            // The special-case type depends on the input flag alone. The other special case also
            // requires the view model's special-case check.
            if (input.hasSpecialCase.value) {

                Spacer(modifier = Modifier.height(fieldSpacing))
                Validatable(
                    messageRes = validation.specialCaseType.value,
                    content = { SpecialCaseFieldContent(master, input, viewModel)() }
                )

                // Nested inside the flag check, so clearing the flag hides this field as well,
                // whatever isSpecialCase returns.
                if (viewModel.isSpecialCase()) {
                    Spacer(modifier = Modifier.height(fieldSpacing))
                    Validatable(
                        messageRes = validation.otherSpecialCaseType.value,
                        content = { OtherSpecialCaseFieldContent(input, viewModel)() }
                    )

                }
            }

            // The stored nationality must be null or a Master.Nation, since any other non-null
            // type makes this cast throw.
            val contact = viewModel.formState.nationality.value as Master.Nation?


            // The local-mother option is not offered for nationality ids 1 to 6
            val arrayList = listOf<Long>(1, 2, 3, 4, 5, 6)
            // With no nationality chosen, contact?.natAID is null and is not in the list, so the
            // local-mother row is shown. With natAID 3 the row is hidden, and with 7 it is shown.
            if (!arrayList.contains(contact?.natAID)) {
                Spacer(modifier = Modifier.height(fieldSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The handler is remembered per input and view model, so the same callback
                    // instance is kept across recompositions. The checked state is read from
                    // input.isLocalMother.
                    Checkbox(
                        checked = input.isLocalMother.value,
                        onCheckedChange = remember(input, viewModel) { FieldChangeHandler(input, viewModel, 2) },
                    )

                    Text(text = stringResource(R.string.lbl_chk_local_mother))

                }

                // The upload section is driven by the view model's form state, not by the input
                // flag the checkbox displays.
                if (viewModel.formState.isLocalMother.value) {
                    Spacer(modifier = Modifier.height(fieldSpacing))
                    // By Kotlin precedence the server message is used as given when non-null.
                    // Otherwise the local resource id, if any, is resolved to a string. If both
                    // are null there is no message.
                    Validatable(
                        text = validation.birthCertificateServer.value ?: validation.birthCertificateLocal.value
                        ?.let { stringResource(id = it) },
                        content = { DocumentUploadsContent(
                            state = input,
                            validation = validation,
                            scope = scope,
                            viewModel = viewModel,
                            context = context
                        )() }
                    )
                }
            }


            // Remarks and the terms row are composed on every branch, whatever the learning
            // method, special case or nationality.
            Validatable(
                messageRes = validation.remarks.value,
                content = { RemarksFieldContent(input, viewModel)() }
            )

            // This flag is created once per composition of this item and shared by the terms row
            // and the dialog below. It is the only link between them.
            val state = remember {
                mutableStateOf(false)
            }

            Validatable(
                messageRes = validation.agreeTerms.value,
                content = { AgreeTermsRowContent(input, viewModel, state)() }
            )

            // Read during composition, so the dialog can appear on a later recomposition once
            // terms are loaded, as long as the flag is still set.
            val result = viewModel.termsAndConditions.value

            // Both conditions are needed. A set flag with no terms loaded shows nothing, and
            // loaded terms alone do not open the dialog.
            if (state.value && result != null) {
                // The dismiss lambda is remembered without keys, so one instance survives
                // recompositions. Clearing the flag removes the dialog on the next composition.
                TermsDialog(
                    terms = result ?: "",
                    onDismiss = remember { { state.value = false } }
                )
            }

            val buttonSpace = FormDimens.fieldSpacing
            // Three gaps in a row leave three times the normal field spacing between the last
            // field and the register button.
            Spacer(modifier = Modifier.height(fieldSpacing))
            Spacer(modifier = Modifier.height(fieldSpacing))
            Spacer(modifier = Modifier.height(fieldSpacing))

            // Enabled state is re-read from the validation object on each recomposition. The click
            // lambda is rebuilt only when the scope, view model, dismiss callback or context
            // change. Each click launches a new coroutine on the given scope, whose body creates
            // SubmitTraceContinuation with the view model, dismiss callback and context.
            FormButton(
                text = stringResource(id = R.string.btn_register),
                enabled = validation.hasNoValues(),
                onClick = remember(scope, viewModel, onDismiss, context) {
                    { scope.launch { SubmitTraceContinuation(viewModel, onDismiss, context) } }
                }
            )

            // Two trailing gaps keep the button clear of the bottom edge of the item.
            Spacer(modifier = Modifier.height(fieldSpacing))
            Spacer(modifier = Modifier.height(fieldSpacing))
        }
    }
}
