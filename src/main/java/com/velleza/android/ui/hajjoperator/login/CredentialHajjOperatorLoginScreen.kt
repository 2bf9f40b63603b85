/*
 * Draws the operator login screen: a primary-coloured box holding a rounded gradient, and a column
 * with an icon, a title, username and password fields and a submit button. Field edits reach the
 * view model through LoginFieldCallback. The screen reads the values back from model.email,
 * model.password and model.loginValidation. Submit launches loginNavigation with onNavigate and
 * the current context.
 */
package com.velleza.android.ui.hajjoperator.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.rememberCoroutineScope
import com.velleza.android.R
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.PasswordField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun CredentialHajjOperatorLoginScreen(
    onNavigate: (String) -> Unit = {},
    model: HajjOperatorLoginViewModel = hiltViewModel()
) {
    // This scope is tied to this composition, so a login started from the button is cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // It is read here because a CompositionLocal can't be read inside the onClick lambda, which
    // only captures it.
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary)
    ) {
        // Only the top-start corner is rounded, so the primary background shows a curved edge
        // there.
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )
        Column(
            modifier = Modifier
                .padding(top = 40.dp)
                .screenPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The negative offset draws the icon 32 dp higher without moving the items below it.
            // Its circular background keeps the gradient from showing behind it.
            ContentBoxIcon(
                icon = R.drawable.ic_app_icon,
                contentDescription = stringResource(R.string.hajj_operator_login),
                modifier = Modifier
                    .offset(y = (-32).dp)
                    .background(MaterialTheme.colors.background, CircleShape)
            )

            Text(
                text = stringResource(R.string.hajj_operator_login),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.primary,
                fontSize = LocalAppTypography.current.headline,
                fontWeight = FontWeight.Medium
            )

            // Adjacent spacers add up, so together with the two below, the title and username
            // field are three fieldSpacing apart.
            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
            // Both fields use LoginFieldCallback, and only the second argument tells them apart: 0
            // here, 1 for the password field.
            NameField(
                label = stringResource(R.string.username),
                value = model.email.value,
                onValueChange = LoginFieldCallback(model, 0)
            )
            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
            // Only the password field is wrapped in Validatable.
            Validatable(model.loginValidation.password.value) {
                PasswordField(
                    placeholder = stringResource(R.string.password),
                    state = model.password.value,
                    onValueChange = LoginFieldCallback(model, 1)
                )
            }

            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
            FormButton(
                text = stringResource(R.string.submit),
                enabled = model.loginValidation.email.value == null &&
                        model.loginValidation.password.value == null,
                onClick = {
                    scope.launch { loginNavigation(model, onNavigate, context) }
                }
            )
            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        }
    }
}
