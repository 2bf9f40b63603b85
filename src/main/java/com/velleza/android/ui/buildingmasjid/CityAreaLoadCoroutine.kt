/*
 * Loads a branch's areas into masjidState.areas, and any result other than a success leaves the
 * current list unchanged.
 */
package com.velleza.android.ui.buildingmasjid

import network.ApiResult

internal suspend fun loadCityAreas(
    viewModel: BuildingMasjidViewModel,
    branchId: Long,
) {
    when (val result = viewModel.masjidRepository.getMosqueLandAreas(branchId)) {
        is ApiResult.Success -> viewModel.masjidState.areas.value = result.data
        else -> Unit
    }
}
