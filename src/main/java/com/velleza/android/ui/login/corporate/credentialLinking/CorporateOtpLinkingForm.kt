/*
 * Draws the screen where a team email and a one-time code are entered to link corporate
 * credentials. The content sits over a gradient background in a centered, vertically scrollable
 * column. Field values and change handlers come from the view model, while the view model's
 * formState errors wrap each field through Validatable and decide whether the connect button is
 * enabled. Resend, create-organization and completion are passed in as callbacks, so the form
 * never navigates or submits on its own.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.applyDefaultPadding
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.PasswordField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * showCreateOrganization only decides whether the create-organization prompt is composed, and each
 * callback is wired straight to a button click.
 */
@Composable
fun CorporateOtpLinkingForm(
    viewModel: CorporateCredentialLinkingViewModel,
    showCreateOrganization: Boolean,
    onCreateOrganizationClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onCompleted: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Drawn first inside the Box, so the scrolling column is layered above it.
        GradientBackground(Modifier.fillMaxSize())
        // Scrolling keeps every control reachable when the screen height is smaller than the
        // content, and rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            // The vertical padding is applied on both sides of applyDefaultPadding, so 20dp sits
            // outside and another 20dp inside whatever that modifier adds.
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .applyDefaultPadding()
                    .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.title_activate_team),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(id = R.string.label_otp_message),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(20.dp))
                // The MutableState values in formState are read inside the Validatable calls, so a
                // validation change recomposes those calls.
                val formState = viewModel.formState
                // Validatable is given the current email error, where null means the field passes.
                Validatable(formState.email.value) {
                    EmailField(
                        label = stringResource(id = R.string.label_team_email_address),
                        state = viewModel.email.value,
                        onValueChange = remember(viewModel) { viewModel::onEmailInputChange }
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
                // The OTP field is validated through the password slot of formState.
                Validatable(formState.password.value) {
                    PasswordField(
                        placeholder = stringResource(id = R.string.label_otp),
                        state = viewModel.otp.value,
                        onValueChange = remember(viewModel) { viewModel::onOtpInputChange },
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted spacer takes all of the remaining row width, which pushes the
                    // resend button to the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The resend-code button reports its clicks through onForgotPasswordClick.
                    TextButton(
                        onClick = onForgotPasswordClick,
                        content = { ResendCodeLabel() }
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
                // For example, a null email error with a non-null password error gives a
                // one-element list, so the button stays disabled until both errors are null.
                FormButton(
                    text = stringResource(R.string.btn_connect_to_team),
                    // Enabled only while neither field reports a validation error
                    enabled = listOfNotNull(formState.email.value, formState.password.value).isEmpty(),
                    onClick = onCompleted
                )
                Spacer(modifier = Modifier.height(16.dp))
                // When this block is hidden, the two 16dp spacers around it still leave 32dp
                // between the connect button and the help box.
                if (showCreateOrganization) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_create_organization_message),
                            fontSize = LocalAppTypography.current.labelStyle
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        TextButton(
                            onClick = onCreateOrganizationClick,
                            content = { CredentialLinkingSubmitLabel() }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Clipping comes before padding, so the rounded shape bounds the whole box,
                // including its 10dp inset around the help text.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(FormDimens.roundCornerShape)
                        .padding(10.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = stringResource(id = R.string.help_text_team_email_address),
                        fontSize = LocalAppTypography.current.bodyStyle,
                        textAlign = TextAlign.Start
                    )

                }
            }
        }
    }
}
