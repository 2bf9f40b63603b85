/*
 * Shows the forgot-password form and sends the reset request from it. ForgotPasswordScreen wraps
 * ForgotPasswordForm in OnlineComponent, toasts any ErrorMessage on the view model's uiState, and
 * routes to the new-password screen when the form dismisses. The form binds its two fields to the
 * view model's forgotPasswordInput states. It shows the view model's otp once that is not blank.
 * Send hands the response to ResetPasswordToast in the composition's scope, then dismisses.
 */
package com.velleza.android.ui.login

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.EmiratesIdField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forgot password: the reset request goes by email, or by Emirates ID when the email is empty.
 * On success the code is sent and the new-password form opens.
 */
@Composable
fun ForgotPasswordForm(viewModel: UserLinkingViewModel, onDismiss: () -> Unit) {
    // Tied to this composition, so coroutines launched from the Send callback are cancelled when
    // the form leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The same ForgotPasswordInput instance lives in the view model, so typed values outlast
    // recomposition of this form.
    val input = viewModel.forgotPasswordInput
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(vertical = 20.dp).screenPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ContentBoxIcon(icon = R.drawable.forgot_password, contentDescription = stringResource(R.string.auth_forgot_password))
            Text(
                text = stringResource(R.string.auth_forgot_password),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Reading .value here subscribes this composition, and each keystroke writes back to
            // the same state, so the field redraws with what was typed.
            EmailField(label = stringResource(R.string.email), state = input.email.value, onValueChange = { input.email.value = it })
            Spacer(modifier = Modifier.height(10.dp))
            EmiratesIdField(state = input.emiratesId.value, onValueChange = { input.emiratesId.value = it })
            // Shown only when otp holds non-whitespace text; an empty or blank value hides the
            // line.
            if (viewModel.otp.value.isNotBlank()) {
                Text(text = viewModel.otp.value, modifier = Modifier.padding(vertical = 8.dp))
            }
            Spacer(modifier = Modifier.height(30.dp))
            // The callback expects a Sso.ResetPasswordResponse; any other value throws at the cast
            // before the toast is launched or the form dismissed. onDismiss runs right after the
            // launch, without waiting for the toast coroutine.
            FormButton(
                text = stringResource(R.string.send),
                onClick = {
                    viewModel.sendResetRequest { response ->
                        scope.launch(block = ResetPasswordToast(context, response as Sso.ResetPasswordResponse, null) as suspend CoroutineScope.() -> Unit)
                        onDismiss()
                    }
                },
            )
        }
    }
}

@Composable
fun ForgotPasswordScreen(
    route: String,
    routeGuard: (String) -> Unit,
    viewModel: UserLinkingViewModel = hiltViewModel(),
) {
    OnlineComponent {
        val state by viewModel.uiState.collectAsState()
        // state is a delegated property, so Kotlin cannot smart-cast it; that is why the cast
        // below is written out.
        if (state is ErrorMessage) {
            val context = LocalContext.current
            // Keyed on the state, so the toast shows once per new error value, not on every
            // recomposition.
            LaunchedEffect(state) {
                android.widget.Toast.makeText(context, (state as ErrorMessage).message, android.widget.Toast.LENGTH_LONG).show()
            }
        }
        // route is carried on as the goto; for example, route home leads to newpassword?goto=home.
        ForgotPasswordForm(viewModel = viewModel, onDismiss = { routeGuard("newpassword?goto=$route") })
    }
}
