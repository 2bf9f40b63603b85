/*
 * Shows a screen that loads one family member's details and lets the user clear them. The screen
 * composable loads the member through the view model's form state. It then renders
 * DeleteFamilyMemberForm, which reads the mode, fieldsVisible and field values from that same form
 * state. Tapping the button sends a request on the view model's deleteRequests channel, and the
 * view model runs the delete. A non-null result sets the status to Success, which makes the screen
 * show a success alert. Dismissing the alert hides the fields and navigates back.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.hajj.dashboard.DashboardMode
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.UiState

/**
 * Nothing is loaded unless both id and type are present. Month, year and postId are handed to the
 * load call unchanged and may stay null.
 */
@Composable
fun DeleteHajjFamilyMemberScreen(
    id: Int? = null,
    type: String? = null,
    month: String? = null,
    year: String? = null,
    postId: String? = null,
    onRouteClick: (Int) -> Unit,
    goBack: () -> Unit,
    model: HajjFamilyMemberViewModel = hiltViewModel()
) {
    OnlineComponent {
        if (id != null && type != null) {

            // Because the key is Unit, the load runs once when this branch enters composition. It
            // is not repeated on recomposition, even if the arguments change, and its Boolean
            // result decides whether the fields appear.
            LaunchedEffect(Unit) {
                // Loads the member's details and shows the form once they are there
                model.setFieldsVisible(model.formState.load(model.hajjRepo, id, type, month, year, postId))
            }

            // Collect the loading status as state to drive UI updates
            val s by model.status.collectAsState()
            // The alert stays up for as long as status holds Success. Dismissing it hides the
            // fields first and only then leaves the screen.
            if (s == UiState.Success) {
                StatusAlert(
                    title = stringResource(R.string.success),
                    message = model.message.value,
                    color = ThemeLocals.LocalAwqafColors.current.alertActionColor,
                    onDismiss = {
                        model.setFieldsVisible(false)
                        goBack()
                    }
                )
            }
            // The form is composed whether or not the alert shows. It draws no fields until the
            // load has made fieldsVisible true.
            DeleteFamilyMemberForm(viewModel = model)
        } else {
            NoData() // Empty view when the member can't be identified
        }
    }
}

@Composable
fun DeleteFamilyMemberForm(
    viewModel: HajjFamilyMemberViewModel
) {
    Box {
        GradientBackground(Modifier.fillMaxSize())
        // Only the content column scrolls, so the form stays reachable on short screens while the
        // gradient stays fixed behind it in the Box.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .screenPadding()
                    .padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                with(viewModel.formState) {
                    // Header for the member's dashboard mode
                    val code = mode.value?.code
                    // No title is drawn while mode or its code is null.
                    if (code != null) {
                        Title(stringResource(DashboardMode.titleRes(code)))
                    }

                    // Fields are only shown once the member's details are loaded
                    if (fieldsVisible.value) {
                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                        NameField(
                            label = stringResource(R.string.family_member_name_en_label),
                            value = nameValue.value ?: ""
                        )
                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                        NameField(
                            label = stringResource(R.string.family_member_id_label),
                            value = idValue.value ?: ""
                        )
                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                        // Validatable shows the error message of the number field. Typing clears
                        // that error at once, so the message is gone until validation sets it
                        // again.
                        Validatable(
                            messageRes = viewModel.validationState.numberError.value
                        ) {
                            NumberField(
                                label = stringResource(R.string.number_of_family_members_label),
                                state = numberValue.value,
                                onValueChange = {
                                    numberValue.value = it
                                    viewModel.validationState.numberError.value = null
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                        // The channel is conflated, so trySend does not suspend. Several taps made
                        // before the view model takes the request collapse into a single delete.
                        FormButton(
                            text = stringResource(R.string.clear_data_btn),
                            enabled = !isValid.value || listOfNotNull(viewModel.validationState.numberError.value).isEmpty(),
                            onClick = { viewModel.deleteRequests.trySend(Unit) } // Asks the view model to delete the member
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
