/*
 * Hosts a multi-step Hajj registration form that a UAE Pass user can fill in or reopen for a data
 * update. Both public screens draw a gradient background and put the shared pager inside
 * OnlineComponent, after first seeding the injected HajjRegistrationViewModel with either a query
 * string or the UAE Pass user. The pager collects the view model's status, counter, option and
 * loading flows and picks one view: an error or warning alert, a loading indicator, or the form
 * page, with a thank-you alert drawn over it on success.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.UiState

@Composable
fun HajjDataUpdateFormScreen(
    query: String? = null,
    step: Int = 0,
    goBack: () -> Unit,
    onRouteClick: (String) -> Unit,
    model: HajjRegistrationViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the query is applied once when this screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit){
        query?.let { model.updateRegistration(it) }
    }

    Box {
        GradientBackground(
            Modifier
                .fillMaxSize()
                .align(Alignment.Center)
        )
        OnlineComponent {
            // Keyed on step, so the counter is set again whenever the caller passes a different
            // step.
            LaunchedEffect(step){ model.setCounter(step) }
            HajjFormPager(model, goBack, onRouteClick)
        }
    }
}

@Composable
fun HajjRegistrationFormScreen(
    hajjUaePassUser: UaePassAuth.HajjUaePassUser,
    step: Int = 0,
    goBack: () -> Unit,
    onRouteClick: (String) -> Unit,
    model: HajjRegistrationViewModel = hiltViewModel()
) {
    LaunchedEffect(Unit){
       // Runs once per entry into composition, before any later step change can take effect.
       model.registerUaePassUser(hajjUaePassUser)
    }
    Box {
        GradientBackground(
            Modifier
                .fillMaxSize()
                .align(Alignment.Center)
        )
        OnlineComponent {
            LaunchedEffect(step){ model.setCounter(step) }
            HajjFormPager(model, goBack, onRouteClick)
        }
    }
}

@Composable
internal fun HajjFormPager(model: HajjRegistrationViewModel, goBack: () -> Unit, onRouteClick: (String) -> Unit) {
    val statusState by model.statusState.collectAsState()
    val counterState by model.counterState.collectAsState()
    val optionLists by model.optionLists.collectAsState()
    val loadingState by model.loadingState.collectAsState()
    val message = model.messageState.value

    when (statusState) {
        // Dismissing this alert calls clearSubmittedDate and keeps the user on the form, while the
        // Closed alert below navigates back.
        UiState.Unsuccess -> StatusAlert(
            title = stringResource(id = R.string.something_wron),
            message =  buildString { if (!message.isNullOrBlank())
                append(message)
            },
            color = ThemeLocals.localAppColors.current.error,
            onDismiss = model::clearSubmittedDate
        )
        UiState.Closed -> StatusAlert(
            title = stringResource(id = R.string.something_wron),
            message = message ?: "",
            color = ThemeLocals.localAppColors.current.warning,
            onDismiss = goBack
        )
        else -> {
            if (loadingState) {
                AwqafLoading()
            } else {
                // This setCounter(0) call sits in the composable body, so it runs on every
                // recomposition while the status stays Success.
                if (statusState == UiState.Success) {
                    StatusAlert(
                        title = stringResource(id = R.string.thank_you),
                        message = message,
                        color = ThemeLocals.localAppColors.current.success,
                        onDismiss = {
                            model.clearUiData()
                            model.setCounter(0)
                            goBack()
                        }
                    )
                    // Reset the counter while the success alert is shown
                    model.setCounter(0)
                }
                // Drawn in every branch that is not loading, including beneath the success alert.
                HajjRegistrationSinglePage(model,onRouteClick, optionLists)
            }
        }
    }
}
