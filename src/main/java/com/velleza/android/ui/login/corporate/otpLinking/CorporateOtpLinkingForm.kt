/*
 * Draws the OTP linking form: a centered, scrollable column over a gradient background, holding a
 * header, a mobile field, an email field and a submit button. Field values come from
 * viewModel.mobile and viewModel.email, and each field's error comes from viewModel.validation.
 * Edits go through EmailMobileTextListener instances that are kept per view model. The submit
 * button calls onSubmitCorporateOtp and is enabled only while both validation values are null.
 */
package com.velleza.android.ui.login.corporate.otpLinking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.Validatable

@Composable
fun CorporateOtpLinkingForm(
    viewModel: CorporateOtpLinkingViewModel,
    onSubmitCorporateOtp: () -> Unit
) {
    // Held in a local so both Validatable wrappers and the button's enabled check read the same
    // validation object.
    val formValidation = viewModel.validation

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Drawn first inside the Box, so the column below is laid out on top of it.
        GradientBackground(Modifier.fillMaxSize())

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            // The vertical 20.dp is passed through ScreenPadding.applyTo, and a further 20.dp is
            // appended at the bottom after it.
            Column(
                modifier = ScreenPadding
                    .applyTo(
                        Modifier.padding(vertical = 20.dp)
                    )
                    .padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.otp_linking_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp, horizontal = 0.dp),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Validatable receives the mobile validation value, where null means no error,
                // matching how the button's enabled check treats it.
                Validatable(
                    formValidation.mobile.value
                ) {
                    MobileField(
                        label = stringResource(R.string.hint_mobile),
                        state = viewModel.mobile.value,
                        onValueChange = remember(viewModel){
                            // Remembered per viewModel so recomposition keeps the same listener; 1
                            // and 0 tell the mobile and email listeners apart.
                            EmailMobileTextListener(viewModel, 1)
                        }
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                Validatable(
                    formValidation.email.value
                ) {
                    EmailField(
                        label = stringResource(R.string.email),
                        state = viewModel.email.value,
                        onValueChange = remember(viewModel){
                            EmailMobileTextListener(viewModel, 0)
                        }
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))

                // listOfNotNull drops the null entries and any() is true for a non-empty list. For
                // example, a null email with a non-null mobile leaves one entry and disables the
                // button, while both null leaves an empty list and enables it.
                FormButton(
                    text = stringResource(R.string.submit),
                    enabled = !listOfNotNull(
                        formValidation.email.value, formValidation.mobile.value
                    ).any(),
                    onClick = onSubmitCorporateOtp
                )

                // Adds trailing space below the button inside the padded column.
                Spacer(modifier = Modifier.height(16.dp))

            }
        }
    }
}
