/*
 * Runs a four-step mosque feedback flow whose state lives in a Hilt-provided view model. On first
 * composition it asks the model to load the request for the given ids. Inside an online-only
 * wrapper it then draws a gradient backdrop, a clickable step progress bar and the page for the
 * model's current page. When the model's UI state is ERROR or SUCCESS, a status alert is laid over
 * the flow, and dismissing it is passed back to the model.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.Step
import com.velleza.android.ui.components.StepsProgressBar
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.UiState

@Composable
fun MosqueFeedbackScreen(
    masjidId: Int = 0,
    selectedMosqueId: Long? = null,
    goBack: () -> Unit,
    model: MosqueFeedbackViewModel = hiltViewModel()
) {

    val uiState by model.uiState.collectAsState()

    // Keyed on Unit, so the load runs once when the screen enters composition, not on
    // recomposition or when masjidId changes later.
    LaunchedEffect(Unit) {
        model.loadRequest(masjidId, selectedMosqueId)
    }

    OnlineComponent {

        val maxStepCount by model.currentPage.collectAsState()

        Box {

            GradientBackground(
                modifier = Modifier.fillMaxSize().align(Alignment.BottomCenter)
            )

            val stepPosition by model.progressStep.collectAsState()

        Column {
            // Each Step's flag is re-read from form state on every recomposition: the first is set
            // only for a NearestMosque launch, and the third is set unless the request type id is
            // 1, which includes a null request type.
            val steps = listOf(
                Step(stringResource(R.string.search_mosque), model.formState.fromPage.value
                        == LaunchMode.NearestMosque),
                Step(stringResource(R.string.feedback_request_type), false),
                Step(stringResource(R.string.maintenance_type), model.formState.requestType.value?.reqTypeAID != 1L),
                Step(stringResource(R.string.add_details), false),
            )

            StepsProgressBar(
                steps = stepPosition,
                total = steps.size,
                stepList = steps,
                isEnabledFlag = true,
                onStepClick = { model.onStepClicked(it) }
            )

            // A page value outside 0 to 3 shows only the progress bar.
            when(maxStepCount){

                0 -> SearchPage( model )
                1 -> SelectRequestTypePage( goBack, model )
                2 -> SelectMaintenanceTypePage( model )
                3 -> AddDetailsPage( model )
            }
        }

        }

        when( uiState ){

            UiState.ERROR -> {
                StatusAlert(
                    title = stringResource(R.string.error),
                    message = model.message.value,
                    iconColor = LocalAppColors.current.errorColor,
                    onDismiss = { model.dismissError() }
                )

                // This call sits in composition, so it runs again on every recomposition while the
                // state stays ERROR, keeping the flow on the search page.
                model.setSelectedPage(0)
            }

            UiState.SUCCESS -> {
                StatusAlert(
                    title = stringResource(R.string.success),
                    message = buildString {
                        val message = model.message.value
                        if (!message.isNullOrBlank()) append(message)
                    },
                    iconColor = LocalAppColors.current.successColor,
                    onDismiss = { model.dismissSuccess() }
                )
            }

            else -> {}
        }
    }
}
