/*
 * Shows the work-permit issuing flow: it starts IssueDraftSaveCoroutine for the given draft,
 * reports the load outcome to the caller, and then shows either the permit form or an Emirates ID
 * check with a one-time password step. IssueWorkPermitScreen reads load, error, saving and action
 * state from IssueWorkPermitViewModel and draws status alerts before the chosen form.
 * VerifyEmiratesId edits the viewModel's WorkPermitInput, whose showOtp flag switches the ID
 * field, OTP field and buttons between the generate and verify phases. Input changes and button
 * presses go back through WorkPermitInputHandler and WorkPermitActions, each picked by an integer
 * index.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.form.EmiratesIdField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalAwqafColors
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow

/**
 * Entry composable, where draftId decides the path: a non-blank id always opens WorkPermitForm
 * with that id, while a null or blank id starts with VerifyEmiratesId and switches to
 * WorkPermitForm once the viewModel's isSaving flow is true. The viewModel defaults to the
 * Hilt-provided instance for the current navigation entry.
 */
@Composable
fun IssueWorkPermitScreen(
    draftId: String?,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    onComposing: (String) -> Unit,
    viewModel: IssueWorkPermitViewModel = hiltViewModel()
) {
    // Logs this composition under a method name read from a fixed depth of the current thread's
    // stack trace.
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)

    // Keyed on draftId, so the coroutine is created again only when the id changes, not on every
    // recomposition; a blank id is passed on as null.
    LaunchedEffect(draftId) {
        if (!draftId.isNullOrBlank()) com.velleza.android.ui.hajjoperator.workpermit.issue.IssueDraftSaveCoroutine(null, viewModel, draftId).invokeSuspend(Unit)
        else com.velleza.android.ui.hajjoperator.workpermit.issue.IssueDraftSaveCoroutine(null, viewModel, null).invokeSuspend(Unit)
    }

    // The Loading initial value keeps the spinner up until the flow is first collected.
    val loadState by viewModel.loadState.collectAsState(LoadState.Loading)

    // Only the spinner is composed while loading, so the callbacks and alerts below run only after
    // loading has finished.
    if (loadState == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Runs again whenever loadState changes: an Error sends "workpermit" to onRouteClick, and
        // any other finished state sends it to onComposing.
        LaunchedEffect(loadState) {
            if (loadState == LoadState.Error) onRouteClick("workpermit") else onComposing("workpermit")
        }

        // The same loadState flow is collected a second time as step; it drives the Loading check
        // inside OnlineComponent and the request-error alert at the end.
        val step by viewModel.loadState.asStateFlow().collectAsState()
        val requestError by viewModel.errorMessage.asStateFlow().collectAsState()
        // isSaving is read as isDialogEditable; when no draftId is given, true shows the full form
        // and false keeps the user on the Emirates ID check.
        val isDialogEditable by viewModel.isSaving.collectAsState()
        val workPermit = viewModel.employeeForm
        val validation = viewModel.validation
        OnlineComponent(
            content = {

                when (step) {
                    LoadState.Loading -> AwqafLoading()
                    else -> {
                        val uiState by viewModel.actionState.collectAsState()
                        // One message feeds whichever of the three action alerts is shown; the
                        // Error branch turns a null or blank message into an empty string, while
                        // FatalError turns only null into one.
                        val errorMessage = viewModel.dialogMessage.value
                        // At most one action alert is shown per state; dismissing the Success
                        // alert runs action 0 and then leaves the screen through goBack.
                        if (uiState == UiState.Success) {
                            StatusAlert(
                                title = stringResource(R.string.success),
                                message = errorMessage,
                                color = LocalAwqafColors.current.success,
                                onDismiss = {
                                    WorkPermitActions(viewModel, 0)()
                                    goBack()
                                }
                            )
                        } else if (uiState == UiState.FatalError) {
                            // No handler runs on dismiss, so nothing here changes actionState and
                            // the alert is composed again for as long as it stays FatalError.
                            StatusAlert(
                                title = stringResource(R.string.sorry),
                                message = errorMessage ?: "",
                                color = LocalAwqafColors.current.fatalError,
                                onDismiss = {}
                            )
                        } else if (uiState == UiState.Error) {
                            // Unlike Success, dismissing runs action 0 without goBack, leaving the
                            // user on the current form.
                            StatusAlert(
                                title = stringResource(R.string.sorry),
                                message = if (!errorMessage.isNullOrBlank()) errorMessage!! else "",
                                color = LocalAwqafColors.current.error,
                                onDismiss = { WorkPermitActions(viewModel, 0)() }
                            )
                        }

                        // The alerts above are composed before the form, and the form is drawn
                        // whatever the action state is.
                        if (!(draftId.isNullOrBlank())) {
                            WorkPermitForm(
                                draftId,
                                workPermit,
                                validation,
                                viewModel
                            )
                        } else {
                            // In this branch the entered Emirates ID value takes the place of a
                            // draft id as WorkPermitForm's first argument.
                            if (isDialogEditable) {
                                WorkPermitForm(
                                    workPermit.employeeEmiratesId.value,
                                    workPermit,
                                    validation,
                                    viewModel,
                                )
                            } else {
                                VerifyEmiratesId(
                                    workPermit,
                                    validation,
                                    viewModel,
                                )
                            }
                        }


                        // A request error shows requestError and runs action 1 on dismiss; it is
                        // drawn after the form.
                        if (step == LoadState.Error) {
                            StatusAlert(
                                message = requestError,
                                onDismiss = { WorkPermitActions(viewModel, 1)() }
                            )
                        }
                    }
                }
            })
    }
}

/**
 * Emirates ID check with a one-time password: while input.showOtp is false the ID is editable and
 * Generate OTP is offered; once it is true the ID is locked and the OTP field with Cancel and
 * Verify buttons appears.
 */
@Composable
fun VerifyEmiratesId(
    input: WorkPermitInput,
    validation: WorkPermitValidation,
    viewModel: IssueWorkPermitViewModel
) {
    Box {
        // The gradient fills the Box behind the scrolling Column, so it stays in place while the
        // content scrolls.
        GradientBackground(Modifier.fillMaxSize())
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .screenPadding()
                    .padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                /**
                 * Label
                 */
                Title(stringResource(R.string.fill_work_permit_details))
                Spacer(Modifier.height(FormDimens.fieldSpacing))

                // Everything below, including the OTP field and the buttons, sits inside the
                // Emirates ID Validatable block.
                Validatable(validation.employeeEmiratesId.value) {
                    // value receives the label text and state the entered ID; input is disabled
                    // once an OTP is shown, so the number cannot change between generating and
                    // verifying.
                    EmiratesIdField(
                        value = stringResource(R.string.emirates_id),
                        state = input.employeeEmiratesId.value,
                        enabled = !input.showOtp.value,
                        onValueChange = WorkPermitInputHandler(input, viewModel, 0)
                    )

                    Text(
                        stringResource(id = R.string.otp_has_been_sent_to_mobile),
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .fillMaxSize(),
                        fontSize = LocalFontSizes.current.body,
                        textAlign = TextAlign.Start
                    )

                    // The mobile row appears only once registerResponse holds a non-null mobileNo.
                    val mobile = input.registerResponse.value?.mobileNo
                    mobile?.let {
                        Row {
                            Text(
                                stringResource(id = R.string.mobile) + ": ",
                                modifier = Modifier.padding(start = 16.dp),
                                fontSize = LocalFontSizes.current.body,
                                textAlign = TextAlign.Start
                            )

                            // Mask the middle digits of the mobile number
                            var maskedMobileNo = ""
                            // Masking keeps the first five and last three characters and replaces
                            // the length-8 characters between them with X, so the length is
                            // unchanged: 123456789012 becomes 12345XXXX012. Exactly eight
                            // characters replaces nothing and shows the number in full, while
                            // fewer than eight makes the repeat count negative and throws.
                            if (it.isNotEmpty()) {
                                try {
                                    maskedMobileNo = it.replaceRange(5, it.length - 3, "X".repeat(it.length - 8)).toString()
                                } catch (e: Exception) {
                                    // Number too short to mask: nothing is shown
                                }
                            }
                            Text(
                                maskedMobileNo,
                                modifier = Modifier.padding(start = 8.dp),
                                fontSize = LocalFontSizes.current.body,
                                textAlign = TextAlign.Start
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                    // The OTP field appears only after showOtp turns true, and its edits go
                    // through handler index 1, while the ID field uses index 0.
                    if (input.showOtp.value) {
                        Validatable(validation.otp.value) {
                            NumberField(
                                stringResource(id = R.string.otp),
                                input.otp.value,
                                onValueChange = WorkPermitInputHandler(input, viewModel, 1)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    if (!input.showOtp.value) {
                        // Generate OTP (action 2) is enabled only when no employee is selected and
                        // the ID's validation value is null.
                        FormButton(
                            text = stringResource(id = R.string.generate_otp),
                            enabled = !viewModel.isEmployeeSelectedState.value && validation.employeeEmiratesId.value == null,
                            onClick = WorkPermitActions(viewModel, 2)
                        )
                    } else {
                        // Weights 1 and 1.5 split the width left after the spacer 40 to 60 between
                        // Cancel (action 3) and Verify (action 4); Verify is enabled only while
                        // the OTP validation value is null.
                        Row {
                            FormButton(
                                text = stringResource(id = R.string.cancel),
                                modifier = Modifier.weight(1f),
                                colors = ButtonDefaults.buttonColors(backgroundColor = LocalAwqafColors.current.secondaryButton),
                                onClick = WorkPermitActions(viewModel, 3)
                            )
                            Spacer(modifier = Modifier.width(FormDimens.fieldSpacing))
                            FormButton(
                                text = stringResource(id = R.string.verify),
                                modifier = Modifier.weight(1.5f),
                                enabled = validation.otp.value == null,
                                onClick = WorkPermitActions(viewModel, 4)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

    }
}
