/*
 * Checks MyPlaceViewModel against an in-memory Room database and Robolectric's shadow
 * LocationManager. A place is saved only once a last known GPS fix exists. The name is trimmed,
 * and the coordinates are kept as strings. Deleting a place removes only that row. Saves finish
 * off the test thread, so each check reads the places flow once and the test polls with until.
 */
package com.velleza.android.ui.hajj

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.CityRepository
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.MyPlace
import com.velleza.android.until
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My places: the position saved under a name in Room's my_places, listed and removed again. */
@RunWith(RobolectricTestRunner::class)
class MyPlacesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each test instance builds a fresh in-memory database, so saved places never carry over
     * between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * Holding the model in a ViewModelStore lets clear() cancel its viewModelScope before the
     * database is closed.
     */
    private val models = ViewModelStore()

    @After
    fun close() {
        models.clear()
        // Drains tasks still queued on the main looper before the database is closed underneath
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    /**
     * Takes only the first emission of the places flow, which is a snapshot of the table at the
     * time of the call.
     */
    private fun places(model: MyPlaceViewModel): List<MyPlace> = runBlocking { model.places.first() }

    @Test
    fun aPlaceIsSavedWithItsPositionAndRemoved() {
        val model = MyPlaceViewModel(CityRepository(db.cityDao)).also { models.put("places", it) }
        val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // No position known yet: nothing is saved.
        model.addPlace(context, locations, "Tent")
        // Idling the looper lets any posted work run. The empty list below then means nothing was
        // saved, not that saving is still pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<MyPlace>(), places(model))

        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 21.4225; longitude = 39.8262; altitude = 277.0
        })
        // The padded name is expected back as Tent, so addPlace trims it before saving.
        model.addPlace(context, locations, "  Tent  ")
        // Saving completes off the test thread, so the list is polled until the row appears.
        until { places(model).isNotEmpty() }
        val saved = places(model).single()
        assertEquals(listOf("Tent", "21.4225", "39.8262", "277.0"), listOf(saved.name, saved.lat, saved.lon, saved.alt))

        model.addPlace(context, locations, "Hotel")
        until { places(model).size == 2 }
        model.deletePlace(saved)
        until { places(model).map { it.name } == listOf("Hotel") }
    }
}
