/*
 * Shows a screen for adding a Hajj family member and drives a two-step form: first look up the
 * member by an ID or Emirates ID, then save them. AddHajjFamilyMemberScreen checks its navigation
 * arguments, calls the model's onLaunch once, and shows success or error alerts from the model's
 * status and message. NewFamilyMemberForm reads and writes only the mutable state in
 * viewModel.formState and validationState. The Check button calls submit, and once
 * form.isSubmitting is true the form switches to the lookup response fields and a Save button that
 * calls insert.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.form.EmiratesIdField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.hajj.dashboard.DashboardMode
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.UiState

/**
 * Everything sits inside OnlineComponent, and the model is obtained through Hilt unless a caller
 * passes one in.
 */
@Composable
fun AddHajjFamilyMemberScreen(
    familyMemberId: Int?,
    familyMemberName: String?,
    onRouteClick: (route: String) -> Unit,
    goBack: () -> Unit,
    model: HajjFamilyMemberViewModel = hiltViewModel()
){
    OnlineComponent {
        // Both arguments must be non-null; if either is missing, only NoData is drawn and onLaunch
        // is never called.
        if (familyMemberId == null || familyMemberName == null)
            NoData()
        else {
            // Keying on Unit runs onLaunch once when this branch enters composition, not on every
            // recomposition, passing the id and name as remoteId and hajiName.
            LaunchedEffect(Unit) {
                model.onLaunch(remoteId = familyMemberId, hajiName = familyMemberName)
            }
            // Status comes from a flow collected as Compose state, while message is already a
            // State read through delegation, so a change to either one recomposes the alerts.
            val status by model.status.collectAsState()
            val message by model.message

            // On success, dismissing first resets the status so the alert is not shown again, then
            // leaves the screen through goBack.
            if(status == UiState.Success)
                StatusAlert(
                    title = stringResource(R.string.success),
                    message = message,
                    color = LocalAppColors.current.success,
                    onDismiss = {
                        model.resetStatus()
                        goBack()
                    }
                )

            // On error, dismissing resets the status and clears both message texts but stays on
            // the form, so the user can correct the input and try again.
            if(status == UiState.Error)
                StatusAlert(
                    title = stringResource(id = R.string.error),
                    message = message,
                    color = LocalAppColors.current.error,
                    onDismiss = {
                        model.resetStatus()
                        model.titleMessage.value = ""
                        model.message.value = ""
                    }
                )
            // The form is composed whatever the status is, so its field values survive while an
            // alert is showing.
            NewFamilyMemberForm(viewModel = model)
        }
    }
}

/**
 * Holds no field state of its own; every value and flag comes from viewModel.formState, so the
 * model's form state decides what this form shows.
 */
@Composable
fun NewFamilyMemberForm(viewModel: HajjFamilyMemberViewModel) {
    Box(
        modifier = Modifier
    ) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(Modifier
            .verticalScroll(rememberScrollState())) {
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .screenPadding()
                    .padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val form = viewModel.formState
                // snapshotFlow emits whenever mode or response changes, and the mode is paired in
                // only so a mode change triggers an emission. The checkbox shows only for a
                // non-null response whose hajUID is null: a response with hajUID null shows it,
                // and a null response hides it.
                LaunchedEffect(Unit) {
                    snapshotFlow { form.mode.value to form.response.value }
                        .collect { (_, response) ->
                            form.showCheckbox.value = response != null && response.hajUID == null
                        }
                }

                // A title is drawn only when the current mode has a labelRes, which is mapped
                // through DashboardMode.labelFor to a string resource.
                val modeRes = form.mode.value?.labelRes
                if (modeRes != null) {
                    Title(text = stringResource(DashboardMode.labelFor(modeRes)))
                }

                if (form.showCheckbox.value) {
                    Spacer(Modifier.padding(FormDimens.fieldSpacing))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Toggling flips checked and clears the Emirates ID, the number, the
                        // response and isSubmitting, which returns the form to the Check step;
                        // idNumber is kept. Clearing response also makes the effect above set
                        // showCheckbox to false.
                        Checkbox(
                            checked = form.checked.value,
                            onCheckedChange = {
                                form.checked.value = !form.checked.value
                                form.idError.value = false
                                form.emiratesId.value = ""
                                form.number.value = ""
                                form.response.value = null
                                form.isSubmitting.value = false
                            }
                        )
                        Text(
                            text = stringResource(R.string.no_emirates_id),
                            fontSize = LocalAppTypography.current.body
                        )
                    }
                }

                // Unchecked shows the family member ID field with idError validation, and checked
                // shows the Emirates ID field with emiratesIdError validation; both fields are
                // disabled while isSubmitting is true.
                if (!form.checked.value) {
                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                    Validatable(
                        messageRes = viewModel.validationState.idError.value,
                        content = {
                            NumberField(
                                value = stringResource(R.string.family_member_id),
                                state = form.idNumber.value,
                                onValueChange = { input ->
                                    val filtered =
                                        input.filter { it.isDigit() }
                                    if (filtered.length <= 15) {
                                        // Non-digits are dropped before the length check, so
                                        // "12a34" is stored as "1234". An input that still has
                                        // more than 15 digits is ignored, leaving the previous
                                        // value.
                                        form.idNumber.value = filtered
                                        form.idError.value = false
                                    } else {
                                        // idError is cleared in both branches, so a rejected
                                        // over-long input also removes the error flag.
                                        form.idError.value = false
                                    }
                                },
                                enabled = !form.isSubmitting.value,
                            )
                        }
                    )
                } else {
                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                    Validatable(
                        messageRes = viewModel.validationState.emiratesIdError.value,
                        content = {
                            EmiratesIdField(
                                value = stringResource(R.string.family_member_eid),
                                state = form.emiratesId.value,
                                onValueChange = { input ->
                                    if (input.length <= 15) {
                                        // Unlike the ID field, this input is not filtered for
                                        // digits; it is only capped at 15 characters, and longer
                                        // input keeps the previous value.
                                        form.emiratesId.value = input
                                        form.idError.value = false
                                    } else {
                                        form.idError.value = false
                                    }
                                },
                                enabled = !form.isSubmitting.value,
                            )
                        }
                    )
                }
                // The second step draws the looked-up details as read-only NameFields, with an
                // empty string in place of a null name or mobile; nothing is drawn for them when
                // response is null.
                if (form.isSubmitting.value){
                    // Show Name and Mobile number from server response after getting family member detail
                    form.response.value?.let {
                        Spacer(Modifier.height(FormDimens.fieldSpacing))
                        NameField(
                            label = stringResource(R.string.full_name),
                            value = it.name ?: ""
                        )
                        Spacer(Modifier.height(FormDimens.fieldSpacing))
                        NameField(
                            label = stringResource(R.string.mobile),
                            value = it.mobile ?: ""
                        )
                    }
                    // This field stores input unfiltered in form.number and shows numberError; it
                    // uses the vaccine_date label and, unlike the fields above, is never disabled.
                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                    Validatable(
                        messageRes = viewModel.validationState.numberError.value,
                        content = {
                            //  Number Field
                            NumberField(
                                value = stringResource(R.string.vaccine_date),
                                state = form.number.value,
                                onValueChange = { input ->
                                    form.number.value = input
                                }
                            )
                        }
                    )
                }

                // The Check button sends the current idNumber, emiratesId and checked flag
                // together, so both identifiers go to submit whichever field is visible.
                if (!form.isSubmitting.value) {
                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                    FormButton(
                        text = stringResource(R.string.check),
                        onClick = {
                            viewModel.submit(
                                id = form.idNumber.value,
                                emiratesId = form.emiratesId.value,
                                checked = form.checked.value
                            )
                        }
                    )
                }
                // Save replaces Check once isSubmitting is true; insert receives no arguments from
                // this form.
                if (form.isSubmitting.value) {
                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                    FormButton(
                        text = stringResource(R.string.save),
                        onClick = {
                            viewModel.insert()
                        }
                    )
                }
                // This spacer keeps a 16dp gap below the last button at the end of the scrolling
                // column.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
