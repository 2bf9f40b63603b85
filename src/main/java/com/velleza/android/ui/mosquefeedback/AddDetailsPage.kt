/*
 * Hosts the details step as a lazy list of two items, the form fields first and then the action
 * buttons. Both items get the view model's input and validation objects, so field edits drive the
 * create button's enabled state.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun AddDetailsPage(viewModel: MosqueFeedbackViewModel) {
    val validation = viewModel.validation
    val input = viewModel.input

    LazyColumn(
        modifier = Modifier.padding(top = 8.dp),
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        item {
            mosqueFeedbackDetailsFieldsItem(input, validation, viewModel)
        }
        item {
            mosqueFeedbackDetailsActionsItem(input, viewModel, validation)
        }
    }
}
