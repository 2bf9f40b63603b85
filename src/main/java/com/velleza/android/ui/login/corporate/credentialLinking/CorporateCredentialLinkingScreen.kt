/*
 * Shows the corporate credential linking flow by reading the view model's status and error flows.
 * A Loading status draws only a spinner. Any other status draws the OTP linking form with
 * remembered route, linking and retry actions, and an Error status also overlays an alert.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.hajjoperator.OperatorRouteAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun CorporateCredentialLinkingScreen(
    type: String?,
    email: String?,
    goToRoute: String,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: CorporateCredentialLinkingViewModel = hiltViewModel()
) {
    // Keyed on Unit, so validation runs once when the screen enters composition and does not run
    // again when type or email change.
    LaunchedEffect(Unit) { model.validateCredentials(type,email) }
    val status = model.status.asStateFlow().collectAsState()
    val error = model.errorMessage.asStateFlow().collectAsState()
    OnlineComponent {
        when (status.value) {
            LoadState.Loading -> {
                AwqafLoading()
            }

            else -> {
                val isDemo = email == "700-01"
                // These are remembered with their inputs as keys, so the form gets the same action
                // instances across recompositions until one of those inputs changes.
                val routeClick = remember(onRouteClick,email,goToRoute){
                    OperatorRouteAction(onRouteClick,email,goToRoute)
                }
                val linking = remember(type,email,onRouteClick,goToRoute){
                    CorporateLinkingAction(type,email,onRouteClick,goToRoute,0)
                }
                // Retry launches linking in the view model's scope and uses empty strings when
                // email or type is null. It passes a callback that navigates to goToRoute.
                val retry = remember(type,email,model,onRouteClick,goToRoute){
                    { model.viewModelScope.launch { model.linkCredentials(email ?: "", type ?: "") { onRouteClick(goToRoute) } }; Unit }
                }
                CorporateOtpLinkingForm(
                    model, isDemo, routeClick, linking, retry)
                if (status.value == LoadState.Error) {
                    val msg = error.value
                    // Setting Completed makes the Error check false on the next recomposition,
                    // which removes the alert but keeps the form on screen.
                    StatusAlert(message = msg, onDismiss = { model.status.value = LoadState.Completed })

                }
            }
        }
    }
}
