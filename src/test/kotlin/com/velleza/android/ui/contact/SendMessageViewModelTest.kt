package com.velleza.android.ui.contact

import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.SncApi
import app.data.repository.PrayerTimeCityRepository
import app.data.repository.SncRepository
import com.velleza.android.StandInApp
import com.velleza.android.data.AppDatabase
import com.velleza.android.until
import com.velleza.android.util.Language
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File

/** Send a message: the case categories come from the backend, the cities from Room (sorted by emirate). */
@RunWith(RobolectricTestRunner::class)
class SendMessageViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val models = ViewModelStore()

    @After
    fun end() {
        models.clear()
        db.close()
        scope.cancel()
    }

    @Test
    fun categoriesLoadFromTheBackendAndCitiesFromTheDatabase() {
        val data = tmp.newFolder("data")
        File(data, "v${ApiDefaults.apiVersion}/SNC/GetCaseCategories/CaseCategories.GET.json").apply { parentFile!!.mkdirs() }
            .writeText("""[{"recordCategoryID":3,"recordCategoryName":"Suggestion ${'$'}{query:lang}","recordCategoryName_AR":"","recordCategory":"S"}]""")
        // The SQL goes straight to the table and bypasses the DAO; Dubai is inserted before Abu
        // Dhabi, the reverse of the order the test expects back.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO prayer_time_cities (cityID, emirate, cityName, cityNameEn, latitude, longitude, enabled, createdAt, updatedAt) VALUES " +
                "(7, 2, 'b', 'Dubai', 25.2, 55.3, 1, 0, 0), (3, 1, 'a', 'Abu Dhabi', 24.4, 54.4, 1, 0, 0)"
        )
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val settings = app.settings
            // The categories are asked for in the app's language.
            runBlocking { settings.setLanguage(Language.English) }
            val vm = SendMessageViewModel(SncRepository(settings, app.retrofit.create(SncApi::class.java)), PrayerTimeCityRepository(db.prayerTimeCityDao), app.survey)
            // Registered so that end() clears it.
            models.put("send", vm)

            // The two lists load separately, so both are awaited together.
            until { vm.suggestions.value.isNotEmpty() && vm.cityTimes.value.size == 2 }
            assertEquals("Suggestion en", vm.suggestions.value.single().recordCategoryName)
            assertEquals(listOf("Abu Dhabi", "Dubai"), vm.cityTimes.value.map { it.cityNameEn })
        }
    }
}
