/*
 * Lays out the details form of the feedback flow: a header icon and title, then name, mobile and
 * details fields stacked with fixed spacing. Each field shows its current value from input and
 * sits inside Validatable, which gets that field's validation message resource. A non-null message
 * also marks the field as in error. Edits go back only through the view model's change handlers,
 * and the fields redraw from the updated input and validation.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.Validatable

@Composable
internal fun mosqueFeedbackDetailsFieldsItem(
    input: InnovativePlatformInput,
    validation: MosqueFeedbackValidation,
    viewModel: MosqueFeedbackViewModel
) {
    Column(
        modifier = Modifier.screenPadding()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The -30dp y offset moves the icon up over the column's top edge, but offset only shifts
        // drawing, so the layout still reserves the icon's original slot.
        ContentBoxIcon(
            icon = R.drawable.ic_alternate_email_24,
            contentDescription = stringResource(R.string.title_enter_your_details),
            modifier = Modifier
                .offset(y = (-30).dp)
                .background(
                    color = MaterialTheme.colors.primary,
                    shape = CircleShape
                )
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = stringResource(R.string.title_enter_your_details),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 20.dp)
        )

        // Validatable and isError read the same value, so the shown message and the error styling
        // always agree.
        Validatable(messageRes = validation.name.value) {
            // Name is limited to 300 characters. It is always enabled, so it stays editable while
            // a send is in progress.
            NameField(
                label = stringResource(R.string.label_name),
                value = input.name.value,
                enabled = true,
                isError = validation.name.value != null,
                maxLength = 300,
                onValueChange = remember(viewModel) { { value: String -> viewModel.onNameChange(value) } }
            )
        }
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        Validatable(messageRes = validation.mobile.value) {
            // The mobile field takes its text through state and accepts at most 15 characters.
            MobileField(
                label = stringResource(R.string.label_mobile),
                state = input.mobile.value,
                maxLength = 15,
                isError = validation.mobile.value != null,
                onValueChange = remember(viewModel) { { value: String -> viewModel.onMobileChange(value) } }
            )
        }
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        Validatable(messageRes = validation.details.value) {
            // The hint string goes in through value while the typed text comes from state. The
            // focus manager is passed as disposer, and the fixed 250dp height leaves room for
            // multi-line text.
            ContentField(
                label = stringResource(R.string.label_details),
                state = input.details.value,
                disposer = LocalFocusManager.current,
                modifier = Modifier.height(250.dp),
                value = stringResource(R.string.hint_share_details),
                enabled = true,
                onValueChange = remember(viewModel) { { value: String -> viewModel.onDetailsChange(value) } }
            )
        }
        // Together with the column's 16dp bottom padding, this gives 32dp below the details field.
        Spacer(modifier = Modifier.height(16.dp))
    }
    Spacer(modifier = Modifier.height(26.dp))
}
