/*
 * Checks the Qibla compass heading computed from accelerometer and magnetometer events, and that
 * the compass holds a sensor registration only while it has an observer. The compass from
 * QiblaProvider is both the LiveData being observed and the listener registered with the shadow
 * SensorManager. Events are therefore fed straight to its onSensorChanged, and the main looper is
 * idled before each heading is read.
 */
package com.velleza.android.ui.qibla

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.data.repository.QiblaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The compass heading the Qibla view turns by, from the accelerometer and magnetometer readings. */
@RunWith(RobolectricTestRunner::class)
class CompassSensorListenerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Builds an event for a fresh shadow sensor of the given type, with the given x, y and z
     * values.
     */
    private fun event(type: Int, vararg values: Float) =
        SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build()

    @Test
    fun headingFollowsTheMagneticFieldAndListensOnlyWhileObserved() {
        val compass = QiblaProvider(context).qiblaManager
        val headings = mutableListOf<Float>()
        val observer = Observer<Float> { headings.add(it) }

        // Without the three sensors nothing registers and no heading is posted.
        compass.observeForever(observer)
        assertEquals(0, shadowOf(sensorManager).listeners.size)
        compass.removeObserver(observer)

        // The registration is tried again once all three sensor types exist on the manager.
        for (type in listOf(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type))
        }
        compass.observeForever(observer)
        assertEquals(true, shadowOf(sensorManager).hasListener(compass))
        // Registering alone yields no heading until readings arrive.
        assertNull(compass.value)

        // Phone flat, top edge to magnetic north: heading 0.
        compass.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f))
        // Gravity straight along z means the phone lies flat. A field whose horizontal part lies
        // along +y, the top edge, puts magnetic north dead ahead.
        compass.onSensorChanged(event(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, compass.value!!, 0.5f)

        // North off the right edge: the top points west, 270 and never a negative angle.
        compass.onSensorChanged(event(Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, -40f))
        shadowOf(Looper.getMainLooper()).idle()
        // With the horizontal field along +x, north is 90 degrees clockwise of the top. The top
        // therefore faces 270, and the value is checked within half a degree.
        assertEquals(270f, compass.value!!, 0.5f)

        compass.removeObserver(observer)
        // Removing the only observer drops the registration.
        assertEquals(false, shadowOf(sensorManager).hasListener(compass))
    }
}
