/*
 * Passes view-model events to a collector built with argument 0, dropping any event that another
 * follows within 350 ms. For example, events at 0, 100 and 200 ms yield only the last one, near
 * 550 ms.
 */
package com.velleza.android.ui.buildingmasjid

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

class DebouncedSearchJob(
    private val viewModel: BuildingMasjidViewModel,
) {
    suspend fun run() {
        viewModel.events.receiveAsFlow()
            .debounce(350)
            .collect(BuildingMasjidCollector(viewModel, 0))
    }
}
