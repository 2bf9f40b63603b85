/*
 * Builds SettingsViewModel on a real SettingsStore and DevConfigStore, each backed by its own
 * preferences file in a temporary folder, with an in-memory Room database for alert channels and a
 * PrayerWorkScheduler over the test WorkManager. Tests send settings events and actions, then poll
 * with until, either on the count of WorkManager jobs tagged with PrayerScheduleWorker's class
 * name or on the model's uiStateFlow. Afterwards they read the store back and compare it. The
 * theme test calls the label and colour lookups directly, without a view model.
 */
package com.velleza.android.ui.settings

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.auth.data.AthanChannelManager
import app.auth.data.PrayerWorkScheduler
import app.data.repository.AlertChannelRepository
import app.data.repository.DevConfigStore
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.data.AppDatabase
import com.velleza.android.until
import com.velleza.android.util.AppColor
import com.velleza.android.util.AthanSound
import com.velleza.android.util.FontSize
import com.velleza.android.util.PrayerName
import com.velleza.android.util.PrayerNotificationTime
import com.velleza.android.work.PrayerScheduleWorker
import com.velleza.android.work.TestWorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Settings: each choice is stored, shows in the view model's state at once, and alert choices reschedule the prayer alarms. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This scope runs both DataStores. close cancels it after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The in-memory database starts empty for each test and is discarded when closed.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * DataStore allows one active instance per file, so the settings and dev stores each get a
     * file of their own.
     */
    private val store = SettingsStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "prefs.preferences_pb") }, Firebase.analytics)
    private val dev = DevConfigStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "dev.preferences_pb") })
    /**
     * Holding the model in a ViewModelStore lets close clear it the way the platform would.
     */
    private val models = ViewModelStore()

    /**
     * Initialises the test WorkManager before the scheduler is built. The model is registered
     * under one key, so each test creates only one.
     */
    private fun model(): SettingsViewModel {
        TestWorkManager.init(context)
        val scheduler = PrayerWorkScheduler(context, AthanChannelManager(context, store, AlertChannelRepository(db.alertChannelDao)))
        return SettingsViewModel(store, dev, scheduler).also { models.put("settings", it) }
    }

    /**
     * Counts every job with the tag in any state, finished ones included. For example, the count
     * is 1 after the athan sound change and 3 after two more alert choices.
     */
    private fun scheduleRuns() = WorkManager.getInstance(context).getWorkInfosByTag(PrayerScheduleWorker::class.java.name).get().size

    @After
    fun close() {
        // The model is cleared first, while the database and the stores it uses are still open.
        models.clear()
        db.close()
        scope.cancel()
    }

    @Test
    fun choicesAreStoredShownAndAlertChoicesRescheduleThePrayerAlarms() {
        val vm = model()
        vm.handleEvent(SettingsEvent.TogglePrayerAthan(AthanSound.ATHAN_2))
        // Waiting for the first reschedule before the next choices keeps each run counted on its
        // own.
        until { scheduleRuns() == 1 }
        vm.updatePrayerAlert(PrayerName.Asr, false)
        vm.handleEvent(SettingsEvent.TogglePreAthanAlarmTime(PrayerNotificationTime.FifteenMinutes))
        // Turning off Asr and choosing a fifteen-minute reminder add one run each, which brings
        // the total to 3.
        until { scheduleRuns() == 3 }
        vm.onAction(SettingsAction.FONT_SIZE(FontSize.Large))
        vm.handleEvent(SettingsEvent.TogglePrayerTimeFormat(false))
        // Font size and time format do not schedule work, so this waits on the UI state instead.
        until { vm.uiStateFlow.value.userPref.fontSize == FontSize.Large && !vm.uiStateFlow.value.userPref.twelveHourTimeFormatEnabled }

        val stored = runBlocking { store.getSettings() }
        assertEquals(AthanSound.ATHAN_2, stored.athanNotificationSound)
        assertFalse(stored.asrNotificationEnabled)
        assertEquals(PrayerNotificationTime.FifteenMinutes, stored.notificationTimeBeforePrayer)
        // The whole stored settings object equals the state the screen shows.
        assertEquals(vm.uiStateFlow.value.userPref, stored)
        // Font size and the time format are stored only: no further reschedule.
        assertEquals(3, scheduleRuns())
    }

    @Test
    fun darkModeSwitchesToTheColoursDarkVariantAndBack() {
        val vm = model()
        vm.onAction(SettingsAction.APP_COLOR(AppColor.Red))
        until { vm.uiStateFlow.value.userPref.theme == AppColor.Red }
        vm.onAction(SettingsAction.NIGHT_MODE(true))
        // Red under night mode becomes DarkRed, and turning night mode off later maps a dark
        // variant back to its light one.
        until { vm.uiStateFlow.value.userPref.theme == AppColor.DarkRed }
        // Under a dark theme, monochromacy is applied as its dark variant.
        vm.onAction(SettingsAction.APP_COLOR(AppColor.Monochromacy))
        until { vm.uiStateFlow.value.userPref.theme == AppColor.DarkMonochromacy }
        vm.onAction(SettingsAction.NIGHT_MODE(false))
        until { vm.uiStateFlow.value.userPref.theme == AppColor.Monochromacy }
    }

    @Test
    fun eachOfferedThemeIsDescribedAndDrawnAsItself() {
        // Every theme a chooser can offer: the light and dark lists plus the four colour-vision
        // themes.
        val offered = lightThemes + darkThemes + listOf(AppColor.Monochromacy, AppColor.Protanopia, AppColor.Tritanopia, AppColor.Deuteranopia)
        assertEquals("Gold", context.getString(getThemeLabelRes(AppColor.Gold)))
        assertEquals("Dark red", context.getString(getThemeLabelRes(AppColor.DarkRed)))
        // The set is as large as the list only if no two offered themes share a label resource.
        assertEquals(offered.size, offered.map { getThemeLabelRes(it) }.toSet().size)
        // The circles of one chooser are told apart by colour.
        assertEquals(3, lightThemes.map { getThemeColor(it) }.toSet().size)
        assertEquals(3, darkThemes.map { getThemeColor(it) }.toSet().size)
    }
}
