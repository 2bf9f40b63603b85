/*
 * Composes a three-step request form that is driven entirely by PreachingRequestViewModel state.
 * The screen first waits on the view model's SSO session. While the session is loading, only a
 * spinner shows. On error, onRouteClick gets this screen's route. Otherwise an access check runs
 * and the account details are loaded. After that, the view model's load state gates the form: a
 * spinner while loading, otherwise the step bar and the selected tab's page. Load, submit-success
 * and submit-error states each raise a StatusAlert whose dismiss calls PreachingRequestAction with
 * its own numeric code.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.AppRoute
import com.velleza.android.R
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.Step
import com.velleza.android.ui.components.StepsProgressBar
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun PreachingRequestScreen(
    initialTabIndex: Int = 0,
    onRouteClick: (String?) -> Unit,
    onComposing: (String) -> Unit,
    model :PreachingRequestViewModel = hiltViewModel()
) {
    // Labels the recomposition log with the method name taken from a fixed index of the current
    // thread's stack trace.
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)
    val route = AppRoute.PreachingRequest.route
    // Starting from Loading means the first composition always shows the spinner until the session
    // flow emits.
    val ssoSession = model.ssoSession.collectAsState(LoadState.Loading)
    // The early return also skips the LaunchedEffect below, so the session handling runs only
    // after the session has left Loading.
    if (ssoSession.value == LoadState.Loading) {
        AwqafLoading()
        return
    }
    // Report this screen, or redirect when the session check fails
    LaunchedEffect(ssoSession.value) {
        // The route passed here is this screen's own route, not a different destination.
        if (ssoSession.value == LoadState.Error) {
            onRouteClick(route)
        } else {
            // The collected session state is handed over as a mutable account-details state.
            // onComposing is wrapped so it always receives this screen's route.
            @Suppress("UNCHECKED_CAST")
            preachingRequestAccessCheck(onRouteClick, { onComposing(route) }, ssoSession as MutableState<CorporateSso.AccountDetails?>)
            // The form is filled from the corporate account and its organisation.
            loadAccountDetails(model)
        }
    }
    // loadState and formResult are mutable flows on the view model. Only a read-only view of each
    // is collected here.
    val loadState = model.loadState.asStateFlow().collectAsState()
    val formResult = model.formResult.asStateFlow().collectAsState()

    OnlineComponent {

        when (loadState.value) {
            LoadState.Loading -> {
                AwqafLoading()
            }

            else -> {

                // This branch leaves composition whenever loadState returns to Loading. Each time
                // loading finishes, the tab is reset to initialTabIndex.
                LaunchedEffect(initialTabIndex) {
                    model.selectTab(initialTabIndex)
                }
                PreachingContent(model, onRouteClick)


                // The alert is composed after PreachingContent, so it appears over the form
                // instead of replacing it.
                if (loadState.value == LoadState.Error) {
                    val message = formResult.value
                    StatusAlert(
                        message = message,
                        onDismiss = {
                            PreachingRequestAction(model, 5)()
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun PreachingContent(model: PreachingRequestViewModel, onRouteClick: (String) -> Unit) {


    // Success and error are checked separately below. Only one branch can match a given
    // submitStatus.
    val submitStatus by model.submitStatus.collectAsState()

    // Both alerts read the message from this one holder, whatever the outcome.
    val errorMessage = model.errorMessageAlias
    // Alert after success
    if (submitStatus == UiState.Success) {
        StatusAlert(
            title = stringResource(R.string.submit),
            message = errorMessage.value,
            iconColor = LocalAppColors.current.success,
            onDismiss = {
                PreachingRequestAction(model, 3)()
            }
        )
    }

// Error alert
    if (submitStatus == UiState.Error) {
        StatusAlert(
            title = stringResource(R.string.error),
            message = errorMessage.value,
            iconColor = LocalAppColors.current.error,
            onDismiss = { PreachingRequestAction(model, 4)() }
        )
    }

    // 👇 Main Column
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        //-----------------------------------------------
        val selectedTab by model.tabIndexState.collectAsState()
        // The count of 3 matches the three Step entries. A tap updates tabIndexState, which
        // recomposes PreachingRequestRequestContent with the matching page.
        StepsProgressBar(
            3,
            selectedTab,
            listOf(
                Step(stringResource(R.string.preacherInfo), false),
                Step(stringResource(R.string.mosqueInfo), false),
                Step(stringResource(R.string.remarksTab), false)
            ),
            false,
            false,
            onStepClick = { index ->
                model.selectTab(index)

            },
        )

        //-------------------------------------------------


        val formOptions by model.formOptions.collectAsState()
        // This flag is separate from loadState. It replaces only the page area, so the step bar
        // stays visible.
        val isLoading by model.isLoading.collectAsState()
        // The focus manager is passed down so each page can move or clear keyboard focus.
        val disposer = LocalFocusManager.current


        // Box stacks its children in order, so the gradient is drawn behind the page content.
        Box {
            GradientBackground(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.BottomCenter)
            )


            PreachingRequestContent(
                tabIndex = selectedTab,
                model = model,
                onRouteClick = onRouteClick,
                disposer = disposer,
                formOptions = formOptions,
                isLoading = isLoading,
            )


        }
    }
}

@Composable
private fun PreachingRequestContent(
    tabIndex: Int,
    model: PreachingRequestViewModel,
    onRouteClick: (String) -> Unit,
    disposer: FocusManager,
    formOptions: PreachingRequestFormMaster,
    isLoading: Boolean = false,
) {
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)

    // While isLoading is true, the selected tab is ignored and only the spinner is shown.
    when {
        isLoading -> {
            AwqafLoading()
        }
        else -> {
            // Index 0 shows OrganizationPage and index 1 shows LecturePage. Every other value, for
            // example 2 or an out-of-range 5, falls through to RemarksPage.
            when (tabIndex) {
                0 -> OrganizationPage(
                    viewModel = model,
                    master = formOptions,
                    onRouteClick = onRouteClick,
                    focusManager = disposer,
                )
                1 -> LecturePage(
                    viewModel = model,
                    master = formOptions,
                    onRouteClick = onRouteClick,
                    focusManager = disposer,
                )

                else -> RemarksPage(
                    viewModel = model,
                    onRouteClick = onRouteClick,
                    focusManager = disposer,
                )
            }
        }
    }
}
