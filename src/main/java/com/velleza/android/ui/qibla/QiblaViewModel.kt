package com.velleza.android.ui.qibla

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.QiblaProvider as SensorRepository

class QiblaViewModel(
    sensorRepository: SensorRepository
) : ViewModel() {
    /**
     * All three flows start at 0.0 and are exposed read-only; setLocation writes them: the
     * device's latitude, longitude and altitude, which the compass takes the Qibla's bearing from.
     */
    private val _heading = MutableStateFlow(value = 0.0)
    val heading: StateFlow<Double> = _heading.asStateFlow()

    private val _bearing = MutableStateFlow(value = 0.0)
    val bearing: StateFlow<Double> = _bearing.asStateFlow()

    private val _reading = MutableStateFlow(value = 0.0)
    val reading: StateFlow<Double> = _reading.asStateFlow()

    val sensorData = sensorRepository.qiblaManager

    /** The located device's latitude, longitude and altitude (CoordinateUpdateHandler, mode 1). */
    fun setLocation(latitude: Double, longitude: Double, altitude: Double) {
        _heading.value = latitude
        _bearing.value = longitude
        _reading.value = altitude
    }
}
