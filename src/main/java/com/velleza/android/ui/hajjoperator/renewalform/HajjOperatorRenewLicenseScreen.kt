/*
 * Two entry screens drive a shared two-step license renewal flow built on one
 * LicenseRenewalViewModel. HajjOperatorEditLicenseScreen starts a load keyed to a license id and a
 * mode, while HajjOperatorRenewLicenseScreen starts a coroutine with the operator id,
 * certification number and operation type. Both draw a gradient background, and inside
 * OnlineComponent they run an effect keyed on ocrCertIndex and then render LicenseRenewalSteps.
 * LicenseRenewalSteps reads the view model's loadStatus, count, submitting and errorTitleState
 * flows. It shows a StatusAlert for Success, Error or FatalError, and otherwise a progress bar
 * plus the page for the current step. The view model's count is the shared step index: the
 * progress bar, the page switch and every alert dismiss handler read or reset it.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.Step
import com.velleza.android.ui.components.StepsProgressBar
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils

@Composable
fun HajjOperatorEditLicenseScreen(
    externalId: String?,
    mode: RenewalFormMode = RenewalFormMode.Viewable,
    ocrCertIndex: Int? = null,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    viewModel: LicenseRenewalViewModel = hiltViewModel()
) {
    // LaunchedEffect(Unit) runs once each time the screen enters composition, not on
    // recomposition, and the factory's result is invoked right away inside it.
    LaunchedEffect(Unit) {
        InitialLoadCoroutine(
            licenseId = externalId,
            viewModel = viewModel,
            initialMode = mode,
            onLoaded = goBack
        )()
    }

    // Root composition: gradient background behind the online-gated content
    Box {
        GradientBackground(modifier = Modifier.fillMaxSize().align(Alignment.BottomCenter))
        OnlineComponent(
            content = {
                LaunchedEffect(ocrCertIndex) {
                    ShowErrorCoroutine(
                        ocrCertIndex,
                        viewModel, null
                    ).invoke(this, null)
                }

                LicenseRenewalSteps(
                    viewModel = viewModel,
                    onRouteClick = onRouteClick,
                    goBack = goBack
                )
            }
        )
    }
}

@Composable
fun HajjOperatorRenewLicenseScreen(
    externalId: String?,
    certificationNumber: String?,
    operationType: String?,
    ocrCertIndex: Int? = null,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    viewModel: LicenseRenewalViewModel = hiltViewModel()
) {
    // Runs once per entry into composition, and the three nullable navigation arguments go through
    // unchanged.
    LaunchedEffect(Unit) {
        saveAttachmentCoroutine(
            operatorId = externalId,
            licenseId = certificationNumber,
            viewModel = viewModel,
            applicationId = operationType,
            onSuccess = goBack
        )
    }

    // Root composition: gradient background behind the online-gated content
    Box {
        GradientBackground(modifier = Modifier.fillMaxSize().align(Alignment.BottomCenter))
        OnlineComponent(
            content = {
                LaunchedEffect(ocrCertIndex) {
                    // Restarts whenever ocrCertIndex changes, with the effect's scope as the first
                    // argument, as in the edit screen.
                    ShowErrorRetryCoroutine(
                        ocrCertIndex,
                        viewModel, null
                    ).invoke(this, null)
                }
                LicenseRenewalSteps(
                    viewModel = viewModel,
                    onRouteClick = onRouteClick,
                    goBack = goBack
                )
            }
        )
    }

}

@Composable
internal fun LicenseRenewalSteps(
    viewModel: LicenseRenewalViewModel,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit
) {
    // Collect all necessary state inside the implementation composable
    val uiState by viewModel.loadStatus.collectAsState()
    // count is the zero-based step index given to both StepsProgressBar and LicenseRenewalContent.
    val count by viewModel.count.collectAsState()
    // While submitting is true, the step page is replaced by a loading indicator.
    val submitting by viewModel.submitting.collectAsState()
    val renewalTitle = stringResource(R.string.renewal_title)
    val errorTitle by viewModel.errorTitleState
    // This combined text is used only by the success alert; the error alerts show errorTitle
    // alone.
    val errorMessage = "$renewalTitle\n$errorTitle"

    // Dispatch on the current load status
    when (uiState) {
        // Dismissing resets the step to 0 and then leaves the screen.
        UiState.Success -> {
            StatusAlert(
                title = stringResource(R.string.renewal_success),
                message = errorMessage,
                color = ThemeLocals.current.success,
                onDismiss = {
                    viewModel.setCount(0)
                    goBack()
                })
            // This runs on every composition of the Success branch, so the step is reset to 0 even
            // before the alert is dismissed.
            viewModel.setCount(0)
        }

        // A recoverable error keeps the user on the screen, and dismissing only sets the step back
        // to 0.
        UiState.Error -> StatusAlert(
            title = stringResource(R.string.error_title),
            message = errorTitle.orEmpty(),
            color = ThemeLocals.current.error,
            onDismiss = { viewModel.setCount(0) })

        // Unlike Error, this fatal error also leaves the screen.
        UiState.FatalError -> StatusAlert(
            title = stringResource(R.string.error_title),
            message = errorTitle.orEmpty(),
            color = ThemeLocals.current.error,
            onDismiss = {
                goBack()
                viewModel.setCount(0)
            },
        )

        else -> Column {
            // Two steps are fixed here, matching the 0 and 1 branches in LicenseRenewalContent.
            // Tapping a step writes its index straight into count, so either step can be opened
            // directly.
            StepsProgressBar(
                2,
                count,
                listOf(
                    Step(
                        stringResource(R.string.step_one),
                        false
                    ),
                    Step(
                        stringResource(R.string.step_two),
                        false
                    )
                ),
                false,
                false,
                onStepClick = {
                    viewModel.setCount(it)
                },
            )
            Column {
                LicenseRenewalContent(
                    count, viewModel, onRouteClick, goBack, submitting
                )
            }
        }
    }
}

@Composable
internal fun LicenseRenewalContent(
    step: Int,
    viewModel: LicenseRenewalViewModel,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    submitting: Boolean = false
) {
    // Takes the method name from a fixed stack frame index as the logging label; which frame that
    // is depends on the runtime's stack layout.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // submitting is checked before step, so a loading state hides whichever page is current.
    if (submitting)
        AwqafLoading()
    else
        when (step) {
            // Step 0 gets the current focus manager from the composition local.
            0 -> {
                HajjOperatorPage(
                    viewModel = viewModel,
                    onRouteClick = onRouteClick,
                    focusManager = LocalFocusManager.current
                )
            }

            // Step 1 also receives goBack so the attachments page can leave the screen.
            1 -> {
                LicenseAttachmentsPage(
                    viewModel = viewModel,
                    onRouteClick = onRouteClick,
                    goBack = goBack
                )
            }

            else -> NoData()
        }
}
