/*
 * Fills the form's LazyColumn. A validation item always comes first, followed by the title, prayer
 * capacity, land selector, terms and submit button, in that order. Each item builds its helper
 * from the shared form, validation and input state and the view model, then invokes that helper in
 * the item's scope.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

/**
 * The formState parameter holds the validation state and uiState holds the form state. Each one is
 * passed to the items under the matching parameter name.
 */
internal class BuildingMasjidLazyColumnContent(
    private val uiState: BuildingMasjidFormState,
    private val formState: BuildingMasjidValidation,
    private val fields: BuildingMasjidInputState,
    private val viewModel: BuildingMasjidViewModel,
    private val scope: CoroutineScope,
    private val onCompleted: () -> Unit,
) :
    Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            ValidationFieldsItem(
                validation = formState,
                formState = uiState,
                inputState = fields,
                viewModel = viewModel,
            ).invoke(this)
        }
        // The form sections are only shown once lands are available.
        if (uiState.lands.value.isNotEmpty()) {
            LazyColumn.item(content = BuildingMasjidTitleLambda)
            LazyColumn.item {
                PrayerCapacityItem(
                    inputState = fields,
                    formState = uiState,
                    viewModel = viewModel,
                ).invoke(this)
            }
            LazyColumn.item {
                LandSelectorItem(
                    validation = formState,
                    formState = uiState,
                    inputState = fields,
                    viewModel = viewModel,
                ).invoke(this)
            }
            LazyColumn.item {
                TermsItem(
                    validation = formState,
                    viewModel = viewModel,
                    inputState = fields,
                ).invoke(this)
            }
            LazyColumn.item {
                // The submit button gets the given coroutine scope and receives onCompleted as its
                // onSubmit.
                BuildingMasjidSubmitButton(
                    scope = scope,
                    model = viewModel,
                    onSubmit = onCompleted,
                )
            }
        }
    }
}
