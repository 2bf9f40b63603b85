/*
 * Shows the create-organization screen: a spinner until the signed-in user is known, then the form
 * inside OnlineComponent, with an alert over the form when the ViewModel reports an error. The
 * user value from the ViewModel decides navigation: no user sends the caller to goToRoute, and a
 * user is handed to onComposing. The ViewModel's screenState chooses between the spinner and the
 * form, and finishing the form also routes to goToRoute.
 */
package com.velleza.android.ui.login.corporate.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun CreateOrganizationScreen(
    goToRoute: String,
    serviceCode: String?,
    onRouteClick: (String) -> Unit,
    onComposing: (Sso.UserDetails) -> Unit,
    model: CreateOrganizationViewModel = hiltViewModel()
) {
    // Logs the name of the composable being composed
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)

    val authState by model.auth.collectAsState(
        initial = LoadState.Loading
    )

    if (authState == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Any state other than Loading is read as the user details or null, and null means there
        // is no signed-in user.
        val userDetails = authState as Sso.UserDetails?
        LaunchedEffect(userDetails) {
            if (userDetails == null) {
                onRouteClick(goToRoute)
            } else {
                onComposing(userDetails)
            }
        }

        val screenState by model.screenState.asStateFlow().collectAsState()
        val errorMessage by model.errorMessage.asStateFlow().collectAsState()
        OnlineComponent {
            when (screenState) {
                LoadState.Loading -> AwqafLoading()
                else -> {
                    // A missing or blank service code puts the ViewModel into the error state, so
                    // the alert below is drawn instead of the form.
                    if (serviceCode.isNullOrBlank()) {
                        model.showError("Invalid service")
                    } else {
                        CreateOrganizationForm(
                            serviceCode = serviceCode,
                            onCompleted = { onRouteClick(goToRoute) },
                            viewModel = model
                        )
                    }
                    // The alert is drawn on top of the form, and dismissing it clears every form
                    // field and closes it.
                    if (screenState == LoadState.Error) {
                        StatusAlert(message = errorMessage) { model.resetForm(); model.screenState.value = LoadState.Completed }
                    }
                }
            }
        }
    }
}
