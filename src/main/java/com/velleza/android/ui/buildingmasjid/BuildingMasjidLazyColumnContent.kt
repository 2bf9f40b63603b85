package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the form's lazy list. The header item is always added; the sections and the submit item
 * follow in display order.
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
    /**
     * Every call appends items to the given scope, so each call must get a fresh list scope.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            BuildingMasjidHeaderContent(
                formState = formState,
                uiState = uiState,
                fields = fields,
                viewModel = viewModel,
            )
        }
        // The form sections are only shown once lands are available.
        if (uiState.lands.value.isNotEmpty()) {
            LazyColumn.item { BuildingMasjidFormSection() }
            LazyColumn.item {
                BuildingMasjidSectionOne(
                    fields = fields,
                    uiState = uiState,
                    viewModel = viewModel,
                )
            }
            LazyColumn.item {
                BuildingMasjidSectionTwo(
                    formState = formState,
                    uiState = uiState,
                    fields = fields,
                    viewModel = viewModel,
                )
            }
            LazyColumn.item {
                BuildingMasjidSectionThree(
                    formState = formState,
                    viewModel = viewModel,
                    fields = fields,
                )
            }
            // The submit item is added last and only with the sections, so it never shows while
            // lands is empty.
            LazyColumn.item {
                BuildingMasjidSubmitSection(
                    scope = scope,
                    viewModel = viewModel,
                    onCompleted = onCompleted,
                )
            }
        }
    }
}
