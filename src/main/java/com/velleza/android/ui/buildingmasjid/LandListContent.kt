/*
 * Renders the land picker from the filtered land list and the currently chosen land. A new choice
 * is written into the shared input state before the view model is told of a LandChange.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable

class LandListContent(
    private val formState: BuildingMasjidFormState,
    private val inputState: BuildingMasjidInputState,
    private val viewModel: BuildingMasjidViewModel,
) {
    @Composable
    operator fun invoke() {
        LandList(
            mosqueLands = formState.filteredLands.value,
            land = inputState.land.value,
            onSelected = { land ->
                inputState.land.value = land
                viewModel.onUserInteraction(UserInteraction.LandChange)
            },
        )
    }
}
