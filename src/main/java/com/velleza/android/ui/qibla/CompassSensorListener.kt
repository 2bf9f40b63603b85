/*
 * Turns accelerometer and magnetic field readings into a compass azimuth in degrees and publishes
 * it as LiveData. Sensors are listened to only between onActive and onInactive. Each event updates
 * one stored reading. The azimuth is then rebuilt from both stored readings through a rotation
 * matrix and getOrientation, and posted. The arrays persist between events, so until both sensors
 * have reported, one side of the computation still uses zeros.
 */
package com.velleza.android.ui.qibla

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import com.velleza.android.util.EmptyResult

class CompassSensorListener(
    private val appContext: Context
) : LiveData<Float>(), SensorEventListener {
    /**
     * Reused output buffers that every event overwrites: the 3x3 rotation matrix and the azimuth,
     * pitch and roll angles.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)
    /**
     * Latest raw readings. Each event carries only one sensor's values, so the other sensor's
     * values must be kept for the next computation.
     */
    private val accelerometerReading = FloatArray(3)
    private val magnetometerReading = FloatArray(3)

    private val sensorManager get() = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    override fun onActive() {
        val rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        sensorManager.run {
            // All three sensors must exist. If any is missing, nothing is registered and no
            // heading is ever posted.
            if (rotationVectorSensor != null
                && accelerometerSensor != null
                && magneticFieldSensor != null
            ) {
                registerListener(
                    /* listener = */ this@CompassSensorListener,
                    /* sensor.. = */ rotationVectorSensor,
                    /* rate = */ SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    /* listener = */ this@CompassSensorListener,
                    /* sensor.. = */ accelerometerSensor,
                    /* rate = */ SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    /* listener = */ this@CompassSensorListener,
                    /* sensor.. = */ magneticFieldSensor,
                    /* rate = */ SensorManager.SENSOR_DELAY_NORMAL
                )
            } else {
                EmptyResult
            }
        }
    }

    override fun onInactive() {
        sensorManager.unregisterListener(this)
        listOf(
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        ).forEach { sensor ->
            if (sensor != null)
                sensorManager.unregisterListener(this, sensor)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Rotation vector events copy nothing but still trigger a recomputation from the stored
        // readings.
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER)
            System.arraycopy(
                event.values,
                0,
                accelerometerReading,
                0,
                accelerometerReading.size
            )
        else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD)
            System.arraycopy(
                event.values,
                0,
                magnetometerReading,
                0,
                magnetometerReading.size
            )

        SensorManager.getRotationMatrix(
            /* R = */ rotationMatrix,
            /* I = */ null,
            /* gravity = */ accelerometerReading,
            /* geomagnetic = */ magnetometerReading
        )

        // getOrientation fills orientationAngles and returns it; index 0 is the azimuth in
        // radians, from -π to π.
        val orientation = SensorManager.getOrientation(
            /* R = */ rotationMatrix,
            /* values = */ orientationAngles
        )

        // Azimuth in degrees, normalized to the range [0, 360)
        val qiblaDirection = (Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0

        // Example: -π/2 rad gives -90°, plus 360 is 270, and mod 360 stays 270. postValue hands
        // the value to the main thread, so quick successive posts may reach observers only as the
        // latest one.
        postValue(qiblaDirection.toFloat())

    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
