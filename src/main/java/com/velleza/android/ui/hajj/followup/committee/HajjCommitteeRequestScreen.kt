/*
 * Shows a Hajj committee request form in Compose: the screen waits for user details, then shows
 * the form, or a loading indicator while the form or its details are loading.
 * HajjCommitteeRequestScreen chooses among loading, form and error alert based on two view-model
 * flows. HajjCommitteeRequestForm reads and writes the view model's input holders directly. Every
 * field edit is written into input and then passed to viewModel.validate, whose results appear
 * through validation and gate the submit button. A Success state shows an alert whose callback
 * resets the form before navigating back.
 */
package com.velleza.android.ui.hajj.followup.committee

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import kotlinx.coroutines.launch
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.EmiratesIdField
import com.velleza.android.ui.components.form.FormLabelText
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.hajj.followup.FollowUpDivider
import com.velleza.android.ui.hajj.followup.FollowUpKeyValue
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.UiState
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun HajjCommitteeRequestScreen(
    emiratesID: String?,
    refNo: String?,
    hajID: String?,
    name: String?,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    onComposing: (String) -> Unit,
    viewModel: HajjCommitteeRequestViewModel = hiltViewModel()
) {
    // The name passed is read from the current thread's stack trace at index 2, so it depends on
    // the call stack at runtime rather than on a constant.
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    // String templates turn a null argument into the text "null", so a missing hajID yields
    // "hajid=null" in this route.
    val currentRoute = "hajjcommittee?hajid=$hajID&emiratesid=$emiratesID&refno=$refNo&name=$name"
    // Until the flow emits, the initial LoadState.Loading keeps the screen on the loading
    // indicator, and nothing below runs.
    val userState = viewModel.userDetailsFlow.collectAsState(LoadState.Loading).value
    if (userState == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Any emitted value other than Loading is expected to be a Sso.UserDetails or null; any
        // other type would make this cast throw.
        val userDetails = userState as Sso.UserDetails?
        LaunchedEffect(Unit) {
            onComposing(currentRoute)
            // With no user details, the current route is handed to onRouteClick while the form
            // branch below keeps showing a loading indicator.
            if (userDetails == null) onRouteClick(currentRoute)
        }
        val state = viewModel.status.asStateFlow().collectAsState()
        val error = viewModel.errorMessage.asStateFlow().collectAsState()
        OnlineComponent {
            // A Loading status replaces the whole form, while an Error status leaves the form in
            // place and draws the alert after it.
            when(state.value) {
                LoadState.Loading -> AwqafLoading()
                else -> {
                    if(userDetails != null)
                        // The nullable route arguments become "null" strings here through
                        // toString, so the form always receives non-null values.
                        HajjCommitteeRequestForm(hajID.toString(), refNo.toString(), name.toString(), goBack, viewModel)
                    else AwqafLoading()
                    if(state.value == LoadState.Error) StatusAlert(message = error.value) {
                        // The alert's lambda calls setLoading(false), which is the only path out
                        // of the error display shown in this screen.
                        viewModel.setLoading(false)
                    }
                }
            }
        }
    }
}

@Composable
fun HajjCommitteeRequestForm(
    hajId: String,
    refNo: String,
    name: String,
    goBack: () -> Unit,
    viewModel: HajjCommitteeRequestViewModel
) {
    // The success alert is composed before the Box, so it is emitted alongside the form rather
    // than replacing it.
    val state = viewModel.state.collectAsState().value
    if(state == UiState.Success)
        StatusAlert(
            title = stringResource(R.string.lblSuccess),
            message = viewModel.feedbackText.value,
            color = ThemeLocals.LocalAppColors.current.successColor
        ) {
            // The form is reset before goBack so the input does not carry over to a later visit of
            // this screen.
            viewModel.resetForm()
            goBack()
        }
    Box(Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(
            Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            Column(
                Modifier.screenPadding().padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .background(
                            ThemeLocals.LocalAppColors.current.formBackground,
                            FormDimens.defaultPadding
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // A read-only header showing refNo and name, placed above the editable fields.
                    FollowUpKeyValue(stringResource(R.string.hajjId), refNo)
                    FollowUpDivider()
                    FollowUpKeyValue(stringResource(R.string.lblName), name)
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                val input = viewModel.input
                // Selecting an option re-runs validation of the previous Haj UID with its current
                // value, so its validation message is recomputed after the request type changes.
                RadioField(stringResource(R.string.lblAddNewMember),
                    input.requestType.value == AddMemberOption.INSTANCE,
                    onClick = {
                        input.requestType.value = AddMemberOption.INSTANCE
                        viewModel.validate(PreviousUidInput(input.previousMemberHajUid.value))
                    }
                )
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                RadioField(stringResource(R.string.lblChangeMember),
                    input.requestType.value == ChangeMemberOption.INSTANCE,
                    onClick = {
                        input.requestType.value = ChangeMemberOption.INSTANCE
                        viewModel.validate(PreviousUidInput(input.previousMemberHajUid.value))
                    }
                )
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                val validation = viewModel.validation
                // The previous Haj UID field is shown only for a change request. Switching back to
                // add hides it but keeps its value in input.
                if(input.requestType.value == ChangeMemberOption.INSTANCE) {
                    FormLabelText(label = stringResource(R.string.lblPreviousHajId))
                    Validatable(messageRes = validation.previousMemberHajUid.value) {
                        // Each edit stores the new text first, then validates that same value
                        // wrapped in PreviousUidInput.
                        NumberField(
                            value = stringResource(R.string.hajjId),
                            state = input.previousMemberHajUid.value,
                            onValueChange = {
                                input.previousMemberHajUid.value = it
                                viewModel.validate(PreviousUidInput(it))
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                }
                Validatable(messageRes = validation.newMemberEmiratesId.value) {
                    FormLabelText(label = stringResource(R.string.lblNewMemberEmiratesId))
                    // Edits are stored in input.newMemberEmiratesId and then validated as
                    // EmiratesIdInput.
                    EmiratesIdField(
                        value = stringResource(R.string.emiratesId),
                        state = input.newMemberEmiratesId.value,
                        onValueChange = {
                            input.newMemberEmiratesId.value = it
                            viewModel.validate(EmiratesIdInput(it))
                        }
                    )
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                Validatable(messageRes = validation.mobile.value) {
                    FormLabelText(label = stringResource(R.string.lblMobileNumberUae))
                    // The mobile value is stored first and then checked through MobileInput,
                    // feeding validation.mobile shown by the wrapper.
                    MobileField(
                        label = stringResource(R.string.telephone),
                        state = input.mobile.value,
                        onValueChange = {
                            input.mobile.value = it
                            viewModel.validate(MobileInput(it))
                        }
                    )
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                Validatable(messageRes = validation.remarks.value) {
                    FormLabelText(label = stringResource(R.string.lblRemarks))
                    // A fixed 100 dp height gives the remarks field room for several lines. Each
                    // change is validated as RemarksInput.
                    ContentField(
                        label = stringResource(R.string.lblRemarks),
                        state = input.remarks.value,
                        onValueChange = {
                            input.remarks.value = it
                            viewModel.validate(RemarksInput(it))
                        },
                        modifier = Modifier.height(100.dp)
                    )
                }
                // Double spacing sets the submit button apart from the last field.
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing * 2))
                // The button is enabled only while no submission is running and validation.isValid
                // holds, so a change that fails validation disables it again.
                FormButton(
                    text = stringResource(R.string.lblSubmitRequest),
                    enabled = !input.isSubmitting.value && validation.isValid,
                    onClick = { viewModel.viewModelScope.launch { submitRequest(viewModel, hajId) {} } }
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun RadioField(
    name: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The clip comes before background and clickable, so the highlight and click area both follow
    // the FormDimens.defaultPadding shape.
    Row(
        modifier.clip(FormDimens.defaultPadding).background(
            if(isSelected) ThemeLocals.LocalAppColors.current.highlightColor
            else ThemeLocals.LocalAppColors.current.formBackground,
            FormDimens.defaultPadding
        )
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button and the whole row both call the same onClick, so tapping either the circle or
        // the label selects the option.
        RadioButton(selected = isSelected, onClick = onClick)
        // Weight 1 makes the label fill the rest of the row's width after the radio button.
        Text(text = name, modifier = Modifier.weight(1f))
    }
}
