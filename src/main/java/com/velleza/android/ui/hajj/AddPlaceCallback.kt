package com.velleza.android.ui.hajj

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.MyPlace
import kotlinx.coroutines.launch

// Saves the place with the given coordinates, then resets both flags.
internal fun AddPlaceCallback(
    viewModel: MyPlaceViewModel,
    name: String,
    isSaving: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
): (Double, Double, Double) -> Unit = { latitude, longitude, altitude ->
    viewModel.viewModelScope.launch {
        // The name is trimmed and coordinates are stored as strings, e.g. 24.45 becomes "24.45".
        val place = MyPlace(
            name = name.trim(),
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            altitude = altitude.toString(),
        )
        // Runs inside the launched coroutine, so both flags below are reset before this insert
        // finishes.
        viewModel.myPlaceRepository.myPlaceDao.insert(place)
    }
    isSaving.value = false
    isLoading.value = false
}
