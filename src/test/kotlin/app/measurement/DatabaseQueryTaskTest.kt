/*
 * Runs DatabaseQueryTask against an in-memory Room AppDatabase through its cityDao. Called with a
 * new MyPlace, it returns that row's id as a Long. Called with an array holding that id, it
 * renames the row in place. Called with a raw SELECT, it returns the rows.
 */
package app.measurement

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.MyPlace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseQueryTaskTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own empty in-memory database.
     * Main-thread queries are allowed because the tasks are called directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun savesRenamesAndListsMyPlaces() {
        val dao = db.cityDao
        val id = DatabaseQueryTask(16, dao, MyPlace(name = "Home", lat = "24.45", lon = "54.37")).call() as Long
        DatabaseQueryTask(17, dao, arrayOf(MyPlace(id = id, name = "Office", lat = "24.45", lon = "54.37"))).call()

        val places = DatabaseQueryTask(15, dao, RoomSQLiteQuery.acquire("SELECT * FROM my_places", 0)).call() as List<*>
        val place = places.single() as MyPlace
        assertEquals(id, place.id)
        assertEquals("Office", place.name)
        assertEquals("24.45", place.lat)
    }
}
