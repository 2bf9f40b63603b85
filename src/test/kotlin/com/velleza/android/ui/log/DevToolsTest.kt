/*
 * Tests two developer tools. The first is LogViewModel's switch, which writes the skipHajjOtp flag
 * into DevConfigStore. The second is CreateAlertViewModel, which shows the athan sound stored in
 * SettingsStore and moves its alert time one minute at a time. Each test builds its own preference
 * DataStores in a temporary folder and uses an in-memory Room database for the log and alert DAOs.
 */
package com.velleza.android.ui.log

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.AlertRepository
import app.data.repository.DevConfigStore
import app.data.repository.LogsFlow
import com.velleza.android.data.AppDatabase
import com.velleza.android.ui.alert.AlertDateAction
import com.velleza.android.ui.alert.CreateAlertViewModel
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.until
import com.velleza.android.util.AthanSound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DevToolsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Built per test instance, which JUnit creates anew for each test, and closed in stop().
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        db.close()
    }

    /**
     * One file per name. DataStore allows only one active instance per file, so each test asks for
     * each name once.
     */
    private fun dataStore(name: String) =
        PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "$name.preferences_pb") }

    @Test
    fun logPageSwitchStoresTheSkipOtpFlag() = runBlocking {
        val devConfig = DevConfigStore(dataStore("dev"))
        val model = LogViewModel(LogsFlow(db.logDao), devConfig, AlertRepository(db.alertDao))
        assertFalse(devConfig.read().skipHajjOtp)

        // The action is invoked and completes inside runBlocking before the store is read again.
        SetDevConfigFlagCoroutine(model, true)()
        assertTrue(devConfig.read().skipHajjOtp)
        // The model's flow shows the stored flag as well.
        assertTrue(model.devConfigData.first().skipHajjOtp)
        // Only the OTP flag changes.
        assertFalse(devConfig.read().prayerWorkerStarted)

        SetDevConfigFlagCoroutine(model, false)()
        assertFalse(devConfig.read().skipHajjOtp)
    }

    @Test
    fun testAlertShowsTheStoredAthanSoundsFile() {
        val store = SettingsStore(dataStore("prefs"), Firebase.analytics)
        runBlocking { store.setAthanSound(AthanSound.ATHAN_2) }
        val model = CreateAlertViewModel(store)
        // The model reads the store asynchronously, so the test waits for the subtitle instead of
        // asserting it once.
        until { model.subtitle.value == "athan2" }
    }

    @Test
    fun testAlertTimeMovesByAMinuteWithTheSecondsZeroed() {
        val model = CreateAlertViewModel(SettingsStore(dataStore("prefs"), Firebase.analytics))
        model.setTime("2024-03-01T00:00:42")
        // 0 steps back: 00:00:42 becomes 23:59:00 on the previous day, crossing into a leap day,
        // and the seconds are dropped.
        AlertDateAction(model, 0)()
        assertEquals("2024-02-29T23:59:00", model.time.value)
        AlertDateAction(model, 1)()
        // 1 steps forward: 23:59:00 goes to 00:00:00 and then to 00:01:00 on the next day.
        AlertDateAction(model, 1)()
        assertEquals("2024-03-01T00:01:00", model.time.value)
    }
}
