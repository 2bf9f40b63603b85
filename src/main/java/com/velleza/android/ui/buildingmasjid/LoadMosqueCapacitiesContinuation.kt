/*
 * Fetches the mosque lands for one region and area and stores them in the view model's masjid
 * state. It then builds a sorted, de-duplicated list of prayer capacities, preselects the smallest
 * and filters by it. A non-success result leaves all state unchanged.
 */
package com.velleza.android.ui.buildingmasjid

import network.ApiResult.ApiError
import network.ApiResult
import com.velleza.android.data.entities.Masjid
import java.util.TreeSet

class LoadMosqueCapacitiesContinuation(private val viewModel: BuildingMasjidViewModel, private val regionId: Long, private val areaId: Long) {
    suspend operator fun invoke() {
        when (val result = viewModel.masjidRepository.getMosqueLands(regionId, areaId)) {
            is ApiResult.Success<List<Masjid.MosqueLand>> -> {
                val data = result.data
                viewModel.masjidState.lands.value = data
                // TreeSet sorts ascending and drops duplicates, so "50", "200", "50" and ">1000"
                // give 50, 200, 1001.
                val options = TreeSet<Int>()
                // 1001 stands in for the open-ended ">1000" capacity so that it sorts last
                data.map {
                    // A null description counts as 0, and any other non-numeric text makes toInt
                    // throw NumberFormatException.
                    if (it.capacityDescription == ">1000") 1001 else (it.capacityDescription ?: 0).toString().toInt()
                }.toCollection(options)
                viewModel.masjidState.prayerCapacities.value = options.toList().map {
                    if (it == 1001) ">1000" else it.toString()
                }
                // If no lands came back, getOrNull leaves the selection null.
                viewModel.formState.selectedPrayerCapacity.value = viewModel.masjidState.prayerCapacities.value.getOrNull(0)
                // This runs last, after the lands and the selected capacity are both set.
                viewModel.filterByCapacity()
            }
            else -> {}
        }
    }
}
