/*
 * Shows the form that links an existing portal account, by email and password, to the UAE PASS
 * profile. UserLinkingFormScreen wraps ProfileLinkingForm in OnlineComponent, toasts any
 * ErrorMessage from the view model's uiState, and overlays sign-up and sign-in buttons at the
 * bottom. The form's fields read the view model's email and emiratesId states and show the string
 * ids held in its passwordErrors. Submit runs LinkingSubmitCoroutine in the composition's scope.
 * Every exit goes through routeGuard, with the caller's route kept as the goto.
 */
package com.velleza.android.ui.login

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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.UserActionCallback
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.PasswordField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.util.ErrorMessage
import kotlinx.coroutines.launch

/**
 * The portal account (email and password) to merge the UAE PASS profile with. [onLinked] runs once
 * the merge has signed the user in; [onForgotPassword] opens the forgot-password form.
 */
@Composable
fun ProfileLinkingForm(viewModel: UserLinkingViewModel, onLinked: () -> Unit, onForgotPassword: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Each error is a string id or null. The view model's onEvent sets them: for example, a blank
    // email gives email_required and a blank password gives password_required.
    val errors = viewModel.passwordErrors
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(vertical = 20.dp).screenPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.linking_screen_title),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            Validatable(messageRes = errors.email.value) {
                EmailField(label = stringResource(R.string.email), state = viewModel.email.value, onValueChange = UserLinkingEventHandler(viewModel, 0))
            }
            Spacer(modifier = Modifier.height(10.dp))
            Validatable(messageRes = errors.password.value) {
                // The typed password is held in the view model's emiratesId state, and its handler
                // is built with index 1, against 0 for the email field.
                PasswordField(placeholder = stringResource(R.string.password), state = viewModel.emiratesId.value, onValueChange = UserLinkingEventHandler(viewModel, 1))
            }
            Spacer(modifier = Modifier.height(30.dp))
            // The launch uses the composition's scope, so leaving the screen cancels a submit that
            // is still running; onLinked is handed to the coroutine.
            FormButton(
                text = stringResource(R.string.submit),
                onClick = { scope.launch(block = LinkingSubmitCoroutine(viewModel, onLinked, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) },
            )
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // Opens the forgot-password form; UserLinkingFormScreen passes route along as its
                // goto.
                TextButton(onClick = onForgotPassword) { Text(text = stringResource(R.string.forgot_password)) }
            }
        }
    }
}

@Composable
fun UserLinkingFormScreen(
    route: String,
    routeGuard: (String) -> Unit,
    viewModel: UserLinkingViewModel = hiltViewModel(),
) {
    OnlineComponent {
        val state by viewModel.uiState.collectAsState()
        // The state is delegated, so it cannot be smart-cast, hence the explicit cast.
        // LaunchedEffect is keyed on state, so it toasts once per new error.
        if (state is ErrorMessage) {
            val context = LocalContext.current
            LaunchedEffect(state) {
                android.widget.Toast.makeText(context, (state as ErrorMessage).message, android.widget.Toast.LENGTH_LONG).show()
            }
        }
        // Later children draw on top: the form fills the box, and the button row sits over its
        // bottom center.
        Box(contentAlignment = Alignment.BottomCenter) {
            // onLinked goes straight to the goto route, while forgot password nests it; for
            // example, route home gives forgotpassword?goto=home.
            ProfileLinkingForm(
                viewModel = viewModel,
                onLinked = { routeGuard(route) },
                onForgotPassword = { routeGuard("forgotpassword?goto=$route") },
            )
            // No portal account to link: sign up; or sign in again. Both come back to the same goto.
            Row(modifier = Modifier.padding(bottom = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                // Only the boolean differs between the two callbacks; routeGuard, route and 3 are
                // the same for both.
                TextButton(onClick = UserActionCallback(false, routeGuard, route, 3)) { UserLinkingSignUpLabel() }
                TextButton(onClick = UserActionCallback(true, routeGuard, route, 3)) { UserLinkingSignInLabel() }
            }
        }
    }
}
