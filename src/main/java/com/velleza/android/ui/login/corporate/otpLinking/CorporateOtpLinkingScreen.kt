/*
 * Shows a loader while loadState is Loading, otherwise the OTP linking form, plus an error alert
 * in the Error state. The first composition triggers validateOtpLinking; submitting the form runs
 * sendOtpLinkingRequest in the view model's scope and, on success, navigates to the OTP validation
 * route. Dismissing the alert returns loadState to Completed, which hides it.
 */
package com.velleza.android.ui.login.corporate.otpLinking

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Composable
fun CorporateOtpLinkingScreen(
    email: String?,
    mobile: String?,
    goToRoute: String,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: CorporateOtpLinkingViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so validation starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.validateOtpLinking(email, mobile)
    }
    val loadState by model.loadState.asStateFlow().collectAsState()
    val errorMessage by model.errorMessage.asStateFlow().collectAsState()

    OnlineComponent {
        when (loadState) {
            LoadState.Loading -> {
                AwqafLoading()
            }

            else -> {
                CorporateOtpLinkingForm(model) {
                    model.viewModelScope.launch {
                        sendOtpLinkingRequest(model, mobile.orEmpty()) { otpRequestId, _ ->
                            onRouteClick("corporate-validate-otp?email=${Uri.encode(model.email.value)}&otpRequestId=$otpRequestId&servicecode=${Uri.encode(mobile)}&goto=${Uri.encode(goToRoute)}")
                        }
                    }
                }
                if (loadState == LoadState.Error) {
                    StatusAlert(
                        message = errorMessage,
                        onDismiss = {
                            model.loadState.value = LoadState.Completed
                        }
                    )
                }
            }
        }
    }

}
