/*
 * Hosts the request-type step of mosque feedback: a scrolling list that holds the RequestTypeItem
 * grid, and below it a row with a back button and a continue button. Form data comes from
 * formFlow, and this page recomposes whenever that flow emits. Both buttons act through view model
 * state and events, except where the back button calls goBack directly.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.theme.ThemeLocals

@Composable
fun SelectRequestTypePage(
    goBack: () -> Unit,
    viewModel: MosqueFeedbackViewModel
) {
    val formState = viewModel.formFlow.collectAsState()
    val input = viewModel.input

    Column {
        // weight(1f) lets the list take all space left over by the button row, which keeps the
        // buttons pinned to the bottom.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            content = {
                item {
                    RequestTypeItem(formState, input, viewModel)
                }
            }
        )

        // Action buttons
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            FormButton(
                text = stringResource(R.string.select_a_different_mosque),
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ThemeLocals.LocalAppColors.current.secondaryVariantLight
                )
            ) {
                // The back action has three outcomes. If the nearest-mosque check has not run, it
                // just goes back. If the check ran and found no mosque, it clears that flag and
                // goes back. If the check found a mosque, it stays on this page, clears the
                // selected mosque and asks for mosque data.
                when (viewModel.nearestMosqueChecked.value) {
                    true -> {
                        if (viewModel.nearestNotMosqueNotFound.value) {
                            viewModel.nearestNotMosqueNotFound.value = false
                            goBack()
                        } else {
                            // Clearing selectedMosqueId also makes the handler ignore request-type
                            // values until a mosque is chosen again.
                            viewModel.input.selectedMosqueId.value = null
                            viewModel.events.trySend(RequestPageMosqueData())
                        }
                    }

                    else -> goBack()
                }
            }
            Spacer(modifier = Modifier.width(20.dp))
            FormButton(
                text = stringResource(R.string.scontinue),
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                enabled = input.requestType.value != null
            ) {
                // This only sends the event. Moving to the sub-type step is left to whoever
                // handles RequestPageSubTypeData.
                viewModel.events.trySend(RequestPageSubTypeData())
            }
        }
    }
}
