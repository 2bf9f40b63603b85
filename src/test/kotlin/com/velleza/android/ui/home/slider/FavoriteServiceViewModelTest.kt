/*
 * Checks the favourite toggle against a real in-memory Room database. Two starred services are
 * inserted, FavoriteServiceViewModel then toggles them through FavoriteServiceRepository, and
 * after each step the test reads the first value of the model's favoriteServices flow.
 */
package com.velleza.android.ui.home.slider

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.FavoriteServiceRepository
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.FavoriteService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourite-service stars on the home slider: a tap flips one, but the last favourite stays. */
@RunWith(RobolectricTestRunner::class)
class FavoriteServiceViewModelTest {
    @Test
    fun togglingKeepsAtLeastOneFavourite() = runBlocking {
        // allowMainThreadQueries lets the inserts and reads run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.favoriteServiceDao
        // Both rows go in within one transaction, so the model starts with two favourites.
        db.runInTransaction {
            dao.insertAdapter.insert(FavoriteService(SliderCategory.ADHKAR.name, true))
            dao.insertAdapter.insert(FavoriteService(SliderCategory.MOSQUE.name, true))
        }
        val model = FavoriteServiceViewModel(FavoriteServiceRepository(dao))
        // Sorted names of the starred services, so the checks do not depend on row order.
        suspend fun favourites() = model.favoriteServices.first().filter { it.isFavorite }.map { it.name }.sorted()

        toggleFavoriteCoroutine(model, FavoriteService(SliderCategory.ADHKAR.name, true))
        assertEquals(listOf(SliderCategory.MOSQUE.name), favourites())

        // The last favourite cannot be cleared; toggling an unstarred one stars it.
        toggleFavoriteCoroutine(model, FavoriteService(SliderCategory.MOSQUE.name, true))
        assertEquals(listOf(SliderCategory.MOSQUE.name), favourites())
        // The passed item carries its current flag, and false marks ADHKAR as unstarred before the
        // tap, so the tap stars it.
        toggleFavoriteCoroutine(model, FavoriteService(SliderCategory.ADHKAR.name, false))
        assertEquals(listOf(SliderCategory.ADHKAR.name, SliderCategory.MOSQUE.name), favourites())
        db.close()
    }
}
