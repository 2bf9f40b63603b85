/*
 * Renders the corporate OTP entry step: a composable that reads load, error and navigation state
 * from CorporateEnterOtpViewModel, and a form that edits the view model's otpState. Missing
 * credentials or a dismissed error alert send LinkingActionCancel into the view model's
 * eventChannel, and the screen calls goBack once navigationStateFlow holds a LinkingActionCancel.
 * While uiState is Loading only a loading indicator shows; otherwise the form is drawn, with a
 * StatusAlert over it when uiState is Error. Submitting runs SubmitOtpAction in the view model's
 * scope and reaches goToRoute through onRouteClick.
 */
package com.velleza.android.ui.login.corporate.otpValidation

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.screenPadding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.login.LinkingActionCancel
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.asStateFlow

/**
 * userId, username and password arrive nullable, so the screen checks them twice: the effect below
 * cancels when username or password is null, and submit goes back without sending when any of the
 * three is null.
 */
@Composable
fun CorporateEnterOtpScreen(
    userId: Long?,
    username: String?,
    password: String?,
    goToRoute: String,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    viewModel: CorporateEnterOtpViewModel = hiltViewModel(),
    goBackUntil: (String) -> Unit,
) {
    // Keyed on Unit, so the credential check runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        if (username == null || password == null) {
            // With the CONFLATED channel this send does not wait, and only the newest undelivered
            // event is kept.
            viewModel.eventChannel.send(LinkingActionCancel.INSTANCE)
        }
    }

    val navigation by viewModel.navigationStateFlow.collectAsState()
    // Keying the effect on the navigation value makes goBack fire once per new value instead of on
    // each recomposition while the state stays LinkingActionCancel.
    if (navigation is LinkingActionCancel) LaunchedEffect(navigation) { goBack() }
    val uiState by viewModel.uiState.asStateFlow().collectAsState()
    val errorMessage by viewModel.errorMessage.asStateFlow().collectAsState()
    OnlineComponent {
        uiState.let {
            when (uiState) {
                // uiState starts as Loading and the view model sets Completed at the end of init,
                // so this branch covers the time before init finishes or any later return to
                // Loading.
                LoadState.Loading -> {
                    AwqafLoading()
                }

                else -> {
                    CorporateEnterOtpForm(
                        viewModel = viewModel,
                        onSubmitCorporateOtp = {
                            if (userId == null || username == null || password == null) {
                                // A null argument means there is nothing to send, so submit just
                                // leaves the screen.
                                goBack()
                            } else {
                                // The OTP is checked with the request id; a valid code opens goToRoute.
                                viewModel.viewModelScope.launch {
                                    // Launched in viewModelScope rather than a composition scope,
                                    // so the request keeps running even if this composable leaves
                                    // composition before it completes.
                                    SubmitOtpAction(viewModel, userId, username, password) { onRouteClick(goToRoute) }.run()
                                }
                            }
                        },
                    )
                    // The alert is emitted after the form in the same branch, so it sits over the
                    // form; its dismiss callback is not suspending, hence trySend instead of send.
                    if(uiState == LoadState.Error) {
                        StatusAlert(message = errorMessage) {
                            viewModel.eventChannel.trySend(LinkingActionCancel.INSTANCE)
                        }
                    }
                }
            }
        }
    }
}


/**
 * Text comes from viewModel.otpState and the error from viewModel.validation, both Compose
 * MutableState, so typing recomposes this form and also feeds the view model's snapshotFlow check.
 */
@Composable
fun CorporateEnterOtpForm(
    viewModel: CorporateEnterOtpViewModel,
    onSubmitCorporateOtp: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        GradientBackground(Modifier.fillMaxSize())
        // verticalScroll keeps the content reachable when it is taller than the available height.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
        ) {
            Column(
                modifier =
                    Modifier
                        .padding(vertical = 20.dp)
                        .screenPadding()
                        .padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.text_otp_details),
                    modifier =
                        Modifier.fillMaxWidth().padding(
                            horizontal = 0.dp,
                            vertical = 16.dp,
                        ),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(id = R.string.message_verify_otp_sent_msg),
                    modifier =
                        Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(20.dp))

                viewModel.validation.let { validationState ->
                    Validatable(validationState.otp.value) {
                        // Each keystroke writes the new text into otpState; orEmpty shows a null
                        // state as an empty field.
                        NumberField(
                            stringResource(id = R.string.number_otp),
                            viewModel.otpState.value.orEmpty(),
                            onValueChange = { viewModel.otpState.value = it },
                        )
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                    // validation.otp holds a string resource id for the current error or null, and
                    // listOfNotNull gives an empty list only for null. Example: blank input sets
                    // R.string.code_required, the list has one item and the button is disabled;
                    // typing 1 clears the error and enables it.
                    FormButton(
                        stringResource(id = R.string.btn_validate),
                        enabled = listOfNotNull(validationState.otp.value).isEmpty(),
                        onClick = { onSubmitCorporateOtp() },
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
