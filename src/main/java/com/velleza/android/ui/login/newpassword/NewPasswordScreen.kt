/*
 * Renders a password-reset form that collects a code, a new password and its confirmation, and
 * leaves validation and submission to UserLinkingViewModel. NewPasswordScreen wraps everything in
 * OnlineComponent and collects the view model's status flow. When the status is an ErrorState it
 * shows NoData with that message; otherwise it shows NewPasswordForm. The form reads and writes
 * the view model's resetPasswordInput and passwordFormErrors holders directly. Both the submit
 * button and the back-to-login button hand the view model an onCompleted callback, which the
 * screen binds to onRouteClick(goToRoute).
 */
package com.velleza.android.ui.login.newpassword

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.PasswordField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.login.ErrorState
import com.velleza.android.ui.login.UserLinkingViewModel
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Stateless apart from the view model it is given: every input value and error message lives in
 * viewModel, so this composable only displays those holders and routes edits and clicks back to
 * them.
 */
@Composable
fun NewPasswordForm(viewModel: UserLinkingViewModel, onCompleted: () -> Unit) {
  // The gradient is emitted before the scrolling column, so it is drawn underneath the form and
  // fills the whole box behind it.
  Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center,
  ) {
    GradientBackground(
        modifier = Modifier.fillMaxSize(),
    )
    // The vertical scroll lets the form grow taller than the screen without clipping the bottom
    // button or the login row.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
      Column(
          modifier =
              Modifier.padding(vertical = 20.dp)
                  .screenPadding()
                  .padding(bottom = 20.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The negative 32dp offset moves the icon up past the column's top padding. The circular
        // background behind it is filled with the theme background colour.
        ContentBoxIcon(
            icon = R.drawable.forgot_password,
            contentDescription = stringResource(R.string.auth_forgot_password),
            modifier =
                Modifier.offset(y = (-32).dp)
                    .background(
                        color = MaterialTheme.colors.background,
                        shape = CircleShape,
                    ),
        )
        Text(
            text = stringResource(R.string.navigation_new_password),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(20.dp),
        )
        // Reading each holder's value inside the fields below keeps the displayed text and error
        // messages in step with what the view model stores.
        val formErrors = viewModel.passwordFormErrors
        val inputState = viewModel.resetPasswordInput
        Validatable(
            messageRes = formErrors.otp.value,
        ) {
          // Each onValueChange stores the new text and then sets that field's error to null, so a
          // field's message disappears as soon as the user edits it. The other fields' errors are
          // left untouched.
          NumberField(
              label = stringResource(R.string.auth_input_code),
              state = inputState.otp.value,
              onValueChange = {
                inputState.otp.value = it
                viewModel.passwordFormErrors.otp.value = null
              },
          )
        }
        Spacer(
            modifier = Modifier.height(10.dp),
        )
        Validatable(
            messageRes = formErrors.password.value,
        ) {
          PasswordField(
              placeholder = stringResource(R.string.auth_new_password),
              state = inputState.password.value,
              onValueChange = {
                inputState.password.value = it
                viewModel.passwordFormErrors.password.value = null
              },
          )
        }
        Spacer(
            modifier = Modifier.height(10.dp),
        )
        Validatable(
            messageRes = formErrors.confirmPassword.value,
        ) {
          PasswordField(
              placeholder = stringResource(R.string.auth_password_confirm),
              state = inputState.confirmPassword.value,
              onValueChange = {
                inputState.confirmPassword.value = it
                viewModel.passwordFormErrors.confirmPassword.value = null
              },
          )
        }
        Spacer(
            modifier = Modifier.height(30.dp),
        )
        // The enabled flag follows formErrors.isAllNull(). Because each field resets only its own
        // error, editing a flagged field is what can change that result and re-enable submission.
        FormButton(
            text = stringResource(R.string.navigation_new_password),
            enabled = formErrors.isAllNull(),
            onClick = { viewModel.setNewPassword(onCompleted) },
        )
        Spacer(
            modifier = Modifier.height(16.dp),
        )
      }
      Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
            text = stringResource(R.string.auth_forgot_password_login),
            fontSize = LocalAppTypography.current.smallFontSize,
        )
        Spacer(
            modifier = Modifier.width(4.dp),
        )
        // This button passes the same onCompleted as submission, so leaving for login and a
        // successful reset both end in onRouteClick(goToRoute) whenever the view model invokes the
        // callback.
        TextButton(
            onClick = { viewModel.backToLogin(onCompleted) },
        ) {
          Text(text = stringResource(R.string.auth_login))
        }
      }
    }
  }
}

/**
 * New Password Composable
 */
@Composable
fun NewPasswordScreen(
    goToRoute: String,
    onRouteClick: (String) -> Unit,
    model: UserLinkingViewModel = hiltViewModel(),
) {
  // The model parameter defaults to hiltViewModel(), so callers can supply their own instance
  // while normal use gets the one scoped to the current owner.
  OnlineComponent(
      content = {
        val viewModel: UserLinkingViewModel = model
        val stateLiveData = viewModel.status.collectAsState()
        if (stateLiveData.value is ErrorState) {
          // The second cast is needed because Kotlin cannot smart-cast a property read such as
          // State.value after the is-check.
          NoData(
              text = (stateLiveData.value as ErrorState).message,
          )
        } else {
          // The onCompleted callback given here is the only link from the form to navigation; it
          // always targets the goToRoute received by the screen.
          NewPasswordForm(
              viewModel = viewModel,
              onCompleted = { onRouteClick(goToRoute) },
          )
        }
      },
  )
}
