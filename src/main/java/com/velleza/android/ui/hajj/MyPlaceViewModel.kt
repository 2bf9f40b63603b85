/*
 * ViewModel over a CityRepository that exposes its places as a Flow. Saving reads the GPS
 * last-known fix and hands it to AddPlaceCallback, and removal runs DeleteMyPlaceJob on
 * viewModelScope.
 */
package com.velleza.android.ui.hajj

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velleza.android.data.entities.MyPlace
import kotlinx.coroutines.flow.Flow
import app.data.repository.CityRepository

class MyPlaceViewModel(val myPlaceRepository: CityRepository) : ViewModel() {
    val places: Flow<List<MyPlace>> = myPlaceRepository.places as Flow<List<MyPlace>>

    /** Saves the device's last known position under [name]; without a known position nothing is saved. */
    @SuppressLint("MissingPermission")
    fun addPlace(context: Context, locationManager: LocationManager, name: String) {
        // Only the GPS provider's cached fix is read, so no new location request is made and the
        // value may be old.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
        // Fresh flags are created here because nothing in this method observes them.
        AddPlaceCallback(this, name, mutableStateOf(true), mutableStateOf(true))(location.latitude, location.longitude, location.altitude)
    }

    fun deletePlace(place: MyPlace) {
        // Tied to viewModelScope, so the job is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch { DeleteMyPlaceJob(this@MyPlaceViewModel, place) }
    }
}
