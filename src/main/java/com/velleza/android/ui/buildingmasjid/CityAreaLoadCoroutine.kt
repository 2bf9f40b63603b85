package com.velleza.android.ui.buildingmasjid

import network.ApiResult

internal suspend fun loadCityAreas(
    viewModel: BuildingMasjidViewModel,
    branchId: Long,
) {
    // An API error is ignored and leaves the current state unchanged.
    when (val result = viewModel.masjidRepository.fetchAreas(branchId)) {
        is ApiResult.Success.Data -> viewModel.masjidState.prayerCapacities.value = result.data
        is ApiResult.ApiError -> Unit
    }
}
