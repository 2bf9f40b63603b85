/*
 * Builds a callback that turns coordinates into a MyPlace and writes it in a Room transaction on
 * viewModelScope; both flags are set to false as soon as that coroutine is launched, not after the
 * write finishes.
 */
package com.velleza.android.ui.hajj

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.measurement.DatabaseQueryTask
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
        // The name is trimmed, and each coordinate is kept as its Double.toString text, e.g.
        // 21.4225 becomes "21.4225".
        val place = MyPlace(
            name = name.trim(),
            lat = latitude.toString(),
            lon = longitude.toString(),
            alt = altitude.toString(),
        )
        CoroutinesRoom.execute(viewModel.myPlaceRepository.database.database, true, DatabaseQueryTask(16, viewModel.myPlaceRepository.database, place))
    }
    isSaving.value = false
    isLoading.value = false
}
