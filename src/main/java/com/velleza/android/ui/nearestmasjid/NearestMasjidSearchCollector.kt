package com.velleza.android.ui.nearestmasjid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

suspend fun collectNearestMasjidSearches(scope: CoroutineScope, viewModel: NearestMasjidViewModel) = viewModel
    .requestChannel
    .receiveAsFlow()
    // Each request is stored as it arrives, before debounce, so a location followed at once by a
    // distance (or the reverse) is not lost; debounce then only delays the search.
    .onEach { event ->
        when (event) {
            is Coordinates -> {
                viewModel.latitude.value = event.lat
                viewModel.longitude.value = event.lon
            }
            is MasjidIdEvent -> viewModel.masjidId.value = event.masjidId
            else -> throw NoWhenBranchMatchedException()
        }
    }
    .debounce(350)
    .collect {
        // The load runs only once both coordinates are non-blank and a distance is set; whichever
        // piece arrives last triggers it.
        val lat = viewModel.latitude.value
        val lng = viewModel.longitude.value
        val distance = viewModel.masjidId.value
        if (!lat.isNullOrBlank() && !lng.isNullOrBlank() && distance != null) {
            scope.launch { loadNearestMasjids(viewModel, lat, lng, distance) }
        }
    }
