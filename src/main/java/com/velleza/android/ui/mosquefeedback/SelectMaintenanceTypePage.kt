/*
 * Hosts the maintenance-type step by collecting the view model's formFlow as Compose state and
 * placing SelectMaintenanceTypeItem as the single item of a lazy list, so each new form value
 * recomposes that item.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SelectMaintenanceTypePage(viewModel: MosqueFeedbackViewModel) {
    Column {
        val formState = viewModel.formFlow.collectAsState()
        val input = viewModel.input
        // weight(1f) gives the list the height the Column leaves over, so it scrolls inside that
        // space.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            content = {
                item {
                    SelectMaintenanceTypeItem(formState, input, viewModel)
                }
            }
        )
    }
}
