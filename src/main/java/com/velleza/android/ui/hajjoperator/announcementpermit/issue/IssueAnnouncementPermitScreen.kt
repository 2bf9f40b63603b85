/*
 * Draws the screen for issuing an announcement permit by layering loading spinners, status alerts
 * and the permit form over one view model. Control passes three gates in order: the user details
 * flow must leave Loading, then the model's loading state must leave Loading, and only then is the
 * form drawn with a submit-result alert above it. A debounce collector and a corporate login check
 * run as launched effects beside the UI. Form values, field errors and submit results are read
 * from the shared view model.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.CorporateSso

/**
 * When no model is passed in, Hilt supplies one scoped to the current navigation entry.
 */
@Composable
fun IssueAnnouncementPermitScreen(
    permitId: String?,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    onComposing: (String) -> Unit,
    model: IssueAnnouncementPermitViewModel = hiltViewModel(),
) {
    // Logs each composition under a method name taken from frame 2 of the current thread's stack
    // trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Keyed on permitId so it reruns when the id changes; the form loads the permit itself.
    LaunchedEffect(permitId) {
        // The collector runs in the effect's coroutine, so it is cancelled when permitId changes
        // or the screen leaves composition.
        AnnouncementPermitDebounceCollector(model).run()
    }
    // Until the flow emits, the state counts as Loading, so the spinner is shown first.
    val userDetailsState by model.userDetailsFlow.collectAsState(initial = LoadState.Loading)
    when (userDetailsState) {
        LoadState.Loading -> AwqafLoading()
        else -> {
            // Any state other than Loading is treated as account details. The check reruns each
            // time that state changes, and its trailing lambda reports this screen's key through
            // onComposing when the check invokes it.
            LaunchedEffect(userDetailsState) {
                corporateLoginCheckCoroutine(
                    mutableStateOf(userDetailsState as CorporateSso.AccountDetails?),
                    onRouteClick,
                ) { onComposing("announcementpermit") }
            }
            // These are read-only views of the model's mutable flows, so the screen observes them
            // but cannot change them.
            val loadingState by model.loadingState.asStateFlow().collectAsState()
            val errorMessage by model.errorMessage.asStateFlow().collectAsState()
            val form = model.form
            val errors = model.errors
            OnlineComponent(
                content = {
                    when (loadingState) {
                        LoadState.Loading -> AwqafLoading()
                        else -> {
                            // A null submit state means nothing has been submitted yet, so no
                            // alert is drawn.
                            val submitState by model.submitStateFlow.collectAsState()
                            val submitMessage by model.submitMessage

                            // Only Success, Error and FatalError draw an alert; any other state
                            // draws nothing above the form.
                            submitState?.let { state ->
                                when (state) {
                                    // Dismissing the success alert leaves the screen through
                                    // goBack.
                                    UiState.Success -> {
                                        val label = stringResource(R.string.success)
                                        StatusAlert(
                                            title = label,
                                            message = submitMessage,
                                            color = LocalAppColors.current.success,
                                            onDismiss = {
                                                goBack()
                                            }
                                        )
                                    }
                                    UiState.Error -> {
                                        val label = stringResource(R.string.error)
                                        // Blank messages are shown as an empty text
                                        val message = buildString {
                                            if (!submitMessage.isNullOrBlank()) {
                                                append(submitMessage)
                                            }
                                        }
                                        // Dismissing this alert submits the form again through
                                        // submitFormCoroutine.
                                        StatusAlert(
                                            title = label,
                                            message = message,
                                            color = LocalAppColors.current.error,
                                            onDismiss = {
                                                submitFormCoroutine(model)
                                            }
                                        )
                                    }
                                    // The dismiss callback is empty, so closing this alert changes
                                    // no state in this code.
                                    UiState.FatalError -> {
                                        val label = stringResource(R.string.error)
                                        StatusAlert(
                                            title = label,
                                            message = submitMessage ?: "",
                                            color = LocalAppColors.current.warning,
                                            onDismiss = {
                                            }
                                        )
                                    }
                                    else -> {}
                                }
                            }
                            // When no permitId is given, the form gets a blank id: a new request.
                            AnnouncementPermitForm(
                                permitId ?: "",
                                form,
                                errors,
                                model
                            )

                            // The load error alert is drawn over the form. Dismissing it reloads
                            // the operator's access and details.
                            if (loadingState == LoadState.Error) {
                                // The reload runs in the model's scope rather than the
                                // composition's, so leaving the screen does not cancel it.
                                StatusAlert(
                                    message = errorMessage,
                                    onDismiss = {
                                        model.viewModelScope.launch { model.loadAccountCoroutine() }
                                    }
                                )
                            }
                        }
                    }
                }
            )

        }
    }
}
