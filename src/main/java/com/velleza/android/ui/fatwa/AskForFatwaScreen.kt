/*
 * Renders a question form backed by AskForFatwaViewModel, inside OnlineComponent.
 * AskForFatwaScreen watches the model's state flow: Loading swaps the form for a spinner, while
 * Error, ErrorValidation and Revoked show a StatusAlert alongside the form. AskForFatwaContent
 * draws the background and puts the whole form in a single-item LazyColumn so it scrolls.
 * AskForFatwaContentItem lays out eight validated fields, reading values from formState, messages
 * from validationErrors and picker lists from uiState. Edits go through AskForFatwaFieldHandler,
 * and submission goes through SubmitAskForFatwaAction, which the submit button and two alert
 * dismiss callbacks share.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.AgeGroupField
import com.velleza.android.ui.components.form.AlphabetsOnlyField
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.ErrorListView
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormFieldSpacing
import com.velleza.android.ui.components.form.FormShape
import com.velleza.android.ui.components.form.GenderMasterField
import com.velleza.android.ui.components.form.MobileWithCountryFlagField
import com.velleza.android.ui.components.form.NationalityMasterField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.UiState

@Composable
fun AskForFatwaScreen(
    goBack: () -> Unit,
    model: AskForFatwaViewModel = hiltViewModel()
) {
    OnlineComponent {
        // Collected inside OnlineComponent, so the state subscription lives only while that
        // wrapper composes its content.
        val state = model.state.collectAsState()


        // errorMessage is read through .value, and the combined description is built on every
        // recomposition whatever the state, although only the Error branch uses it.
        model.errorMessage.let { errorMessage ->
            val errorDescription = stringResource(id = R.string.txt_something_wrong) + "\n${errorMessage.value}"

            when (state.value) {
                UiState.Error -> {
                    // LocalContext can only be read during composition, so it is captured here and
                    // closed over by the dismiss lambda instead of being read inside it.
                    val context = LocalContext.current
                    StatusAlert(
                        message = null,
                        title = stringResource(R.string.txt_something_went_wrong),
                        description = errorDescription,
                        color = LocalAppColors.current.errorColor,
                        onDismiss = {
                            SubmitAskForFatwaAction(model, goBack, context)
                        }
                    )
                }

                UiState.ErrorValidation -> {
                    // The description always starts with ".\n"; a null or blank message leaves
                    // just that, while "Invalid email" becomes ".\nInvalid email".
                    val errVal = ".\n"
                    // Dismissing a validation alert calls resetForm on the model rather than
                    // resubmitting.
                    StatusAlert(message = null, title = stringResource(R.string.txt_validation_error), description = (if (errorMessage.value.isNullOrBlank()) errVal else errVal + errorMessage.value), color = LocalAppColors.current.validationColor, onDismiss = { model.resetForm() })
                }

                UiState.Revoked -> {
                    val context = LocalContext.current
                    // Reuses the validation-error title with the revoked colour, and shows an
                    // empty description when the message is null; dismissal resubmits like the
                    // Error branch.
                    StatusAlert(message = null, title = stringResource(R.string.txt_validation_error), description = errorMessage.value ?: "", color = LocalAppColors.current.revokedColor, onDismiss = { SubmitAskForFatwaAction(model, goBack, context) })
                }

                else -> {}
            }
        }



        // Only Loading hides the form; in the three alert states the content below is still
        // composed under the alert.
        if (state.value == UiState.Loading) {
            AwqafLoading()
        } else {
                AskForFatwaContent(model,goBack)
        }
    }
}

@Composable
fun AskForFatwaContent(
    viewModel: AskForFatwaViewModel,
    goBack: () -> Unit
) {
    // Unpacks the form input and its validation errors from the view model in one step so both can
    // be passed down separately.
    val (input, validation) = viewModel.run {
        Pair(formState, validationErrors)
    }

    // The remembered scope survives recomposition and is handed to the form item.
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )



        // The form is one lazy item, so it is composed as a whole and only gains scrolling from
        // the list.
        LazyColumn {
            item {
                AskForFatwaContentItem(validation, scope, viewModel, goBack, input)
            }
        }
    }
}

/**
 * The form item of the ask-for-fatwa list: every field with its validation message, the list of
 * errors and the submit button. The list state is not read.
 */
@Composable
internal fun AskForFatwaContentItem(
    validation: AskForFatwaValidation,
    scope: CoroutineScope,
    viewModel: AskForFatwaViewModel,
    goBack: () -> Unit,
    input: AskForFatwaInput,
    listState: State<LazyListState>? = null,
) {
    // A second state flow, separate from model.state, that supplies the gender, age-group and
    // nationality choices for the pickers.
    val uiState = viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .padding(top = 32.dp)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .background(MaterialTheme.colors.surface, FormShape)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The negative offset lifts the icon by 32dp into the column's top padding, so it sits
        // half outside the form card.
        ContentBoxIcon(
            icon = R.drawable.ic_layer_1,
            contentDescription = stringResource(R.string.adhkar_list_desc),
            modifier = Modifier
                .offset(y = (-32).dp)
                .background(MaterialTheme.colors.surface, CircleShape)
        )

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        // Each field sits in Validatable with its own error value; the integer given to
        // AskForFatwaFieldHandler runs 0 to 7 in the same order as the error list further down.
        Validatable(validation.name.value, modifier = Modifier.padding(horizontal = 16.dp)) {
            AlphabetsOnlyField(
                label = stringResource(R.string.txt_full_name),
                state = input.name.value,
                modifier = Modifier.padding(horizontal = 16.dp),
                onValueChange = AskForFatwaFieldHandler(input, viewModel, 0)
            )
        }

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        Validatable(validation.email.value, modifier = Modifier.padding(horizontal = 16.dp)) {
            EmailField(
                label = stringResource(R.string.txt_contact_update_email),
                state = input.email.value,
                modifier = Modifier.padding(horizontal = 16.dp),
                onValueChange = AskForFatwaFieldHandler(input, viewModel, 1)
            )
        }

        // Mobile has no spacer before it and is pulled up 16dp with only start padding, to line up
        // with the fields around it.
        Validatable(validation.mobile.value, modifier = Modifier.padding(start = 16.dp).offset(y = (-16).dp)) {
            MobileWithCountryFlagField(
                state = input.mobile.value,
                onValueChange = AskForFatwaFieldHandler(input, viewModel, 2)
            )
        }

        Validatable(validation.gender.value, modifier = Modifier.padding(horizontal = 16.dp)) {
            GenderMasterField(
                label = stringResource(R.string.txt_gender),
                list = uiState.value.genders,
                gender = input.gender.value,
                modifier = Modifier.padding(horizontal = 16.dp),
                onSelected = AskForFatwaFieldHandler(input, viewModel, 3)
            )
        }

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        Validatable(validation.ageGroup.value, modifier = Modifier.padding(horizontal = 16.dp)) {
            AgeGroupField(
                label = stringResource(R.string.txt_age),
                list = uiState.value.ageGroups,
                selected = input.ageGroup.value,
                modifier = Modifier.padding(horizontal = 16.dp),
                onSelected = { it?.let(AskForFatwaFieldHandler(input, viewModel, 4)) }
            )
        }

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        Validatable(validation.nationality.value, modifier = Modifier.padding(horizontal = 16.dp)) {
            NationalityMasterField(
                label = stringResource(R.string.txt_healer_nationality),
                list = uiState.value.nationalities,
                nation = input.nationality.value,
                modifier = Modifier.padding(horizontal = 16.dp),
                onSelected = AskForFatwaFieldHandler(input, viewModel, 5)
            )
        }

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        Validatable(validation.country.value, modifier = Modifier.padding(horizontal = 16.dp)) {
            // Country uses the nationality picker and the same nationalities list, storing its
            // choice in input.country.
            NationalityMasterField(
                label = stringResource(R.string.txt_country),
                list = uiState.value.nationalities,
                nation = input.country.value,
                modifier = Modifier.padding(horizontal = 16.dp),
                onSelected = AskForFatwaFieldHandler(input, viewModel, 6)
            )
        }

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        Validatable(validation.question.value, modifier = Modifier.padding(horizontal = 16.dp)) {
            ContentField(
                label = stringResource(R.string.txt_question),
                state = input.question.value,
                enabled = true,
                onValueChange = AskForFatwaFieldHandler(input, viewModel, 7),
                modifier = Modifier.heightIn(min = 180.dp).padding(horizontal = 16.dp)
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        // The error list block appears only when at least one field has a message.
        if (!validation.areAllNull()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Only the errors that are set are listed, numbered in order
                val errors = if (validation.areAllNull()) null else listOfNotNull(
                    validation.name.value,
                    validation.email.value,
                    validation.mobile.value,
                    validation.gender.value,
                    validation.ageGroup.value,
                    validation.nationality.value,
                    validation.country.value,
                    validation.question.value
                )
                // Indices come from the filtered list, so numbering counts only the errors that
                // are set: with just email and question failing they get 0 and 1.
                errors?.forEachIndexed { index, error ->
                    ErrorListView(index, error)
                }
            }
        }

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        // Submission is enabled only while every validation message is null, so any error left on
        // a field blocks the button.
        FormButton(
            text = stringResource(id = R.string.btn_submit),
            modifier = Modifier.padding(horizontal = 16.dp),
            enabled = validation.areAllNull(),
            onClick = LocalContext.current.let { context -> { SubmitAskForFatwaAction(viewModel, goBack, context) } }
        )

        Spacer(modifier = Modifier.height(FormFieldSpacing))

        Spacer(modifier = Modifier.height(FormFieldSpacing))
    }
}
