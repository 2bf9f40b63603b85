/*
 * Loads regions, mosques and capacity options in that order, then sets the view model back to Idle
 * with no message.
 */
package com.velleza.android.ui.buildingmasjid

import com.velleza.android.util.UiState

class BuildingMasjidLoadJob(private val viewModel: BuildingMasjidViewModel) {
    suspend fun run() {
        viewModel.loadRegions()
        viewModel.loadMosques()
        viewModel.loadCapacityOptions()
        viewModel.setLoadState(UiState.Idle, null)
    }
}
