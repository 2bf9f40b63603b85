/*
 * Draws the bottom row of the details step, with a back button and a create-feedback button that
 * share the row's width equally. Back passes the current input to the view model's request-type
 * navigation. Create asks the view model to submit, using the context read during composition.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.theme.ThemeLocals.LocalAppColors

@Composable
internal fun mosqueFeedbackDetailsActionsItem(
    input: InnovativePlatformInput,
    viewModel: MosqueFeedbackViewModel,
    validation: MosqueFeedbackValidation
) {
    // A null validation value means that field has no error, so any non-null message disables the
    // create button.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Each onClick lambda is wrapped in remember, keyed on what it captures, so the same
        // instance is reused across recompositions until those keys change.
        FormButton(
            text = stringResource(R.string.action_back),
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LocalAppColors.current.secondaryVariantLight
            ),
            onClick = remember(input, viewModel) { { viewModel.requestTypeNavAction(input) } }
        )
        // This 20dp sits between each button's 16dp padding, so the visible gap between the
        // buttons is 16 + 20 + 16 = 52dp.
        Spacer(modifier = Modifier.width(20.dp))

        // The context is read here because a CompositionLocal can only be read during composition,
        // not inside the onClick lambda that later needs it.
        val context = LocalContext.current
        FormButton(
            text = stringResource(R.string.action_create_feedback),
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            // Only enabled while nothing is being sent and every field is valid
            enabled = !input.isSending.value &&
                    validation.name.value == null &&
                    validation.mobile.value == null &&
                    validation.details.value == null,
            onClick = remember(viewModel, context) { { viewModel.onCreateMosqueFeedback(context) } }
        )
    }
}
