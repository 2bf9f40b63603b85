/*
 * Checks that PrayerScheduleWorker turns today's stored prayer times and the prayer settings into
 * exact alarms and alert rows. Each test gets a fresh in-memory Room database, a DataStore-backed
 * SettingsStore in a temporary folder, and the repositories built on them. A WorkerFactory
 * registered through TestWorkManager hands the worker those same objects. A test stores a day row,
 * changes settings, runs the worker through WorkManager, then reads Robolectric's shadow
 * AlarmManager and the alerts table. setUp shifts the default time zone and tearDown restores it,
 * so the order setUp, test, tearDown matters.
 */
package com.velleza.android.work

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.alarms.AlarmScheduler
import app.api.PrayerTimeApi
import app.auth.data.AthanChannelManager
import app.data.dao.PrayerTimeStoreImpl
import app.data.repository.AlertChannelRepository
import app.data.repository.AlertRepository
import app.data.repository.PrayerTimeRepository
import app.data.repository.SettingsStore
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.PrayerName
import com.velleza.android.util.PrayerNotificationTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import retrofit2.Retrofit
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

/**
 * Athan and pre-athan alerts: today's stored times and the prayer settings give exact alarms
 * (the chosen minutes before, and at the time) and Scheduled rows in the alerts table.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerScheduleWorkerTest {
    /**
     * JUnit gives each test a new folder, so the preferences file, and with it every setting,
     * starts empty in every test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase
    private lateinit var settings: SettingsStore
    private lateinit var alerts: AlertRepository

    /**
     * Field initialisers run before setUp, so this holds the zone from before setUp replaces it,
     * and tearDown can put it back.
     */
    private val zone: TimeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The prayers lie one to five hours ahead and are read as today's times: the test runs in a
        // zone where it is about six in the morning now, so that they all fall today at any hour.
        val offset = (6 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24
        // The offset is first brought into 0..23, then values above 11 become negative so the zone
        // stays within GMT-12..GMT+11. For example, at 20h UTC, (6 - 20 + 24) % 24 = 10 gives
        // GMT+10; at 17h UTC, (6 - 17 + 24) % 24 = 13, which becomes -11 and gives GMT-11. Either
        // way the local hour is 6.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(if (offset > 11) offset - 24 else offset)))
        // SettingsStore needs Firebase.analytics and the worker needs
        // FirebaseCrashlytics.getInstance(), and both need a default FirebaseApp. Initialising it
        // a second time in the same process would throw, hence the check.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        // Makes AlarmManager.canScheduleExactAlarms() answer true, matching the exact alarms the
        // first test expects to find.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Room rejects queries on the main thread unless this is allowed. The test thread is
        // Robolectric's main thread, and the assertions query the DAOs from it.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        alerts = AlertRepository(db.alertDao)
        settings = SettingsStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { File(tmp.root, "prefs.preferences_pb") },
            Firebase.analytics,
        )
        // The repository needs an API to be built. The tests do not serve any times over it: they
        // write today's row straight into the database with storeToday.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(PrayerTimeApi::class.java)
        val prayerTimes = PrayerTimeRepository(db.prayerTimeDao, api, settings)
        val channels = AthanChannelManager(context, settings, AlertChannelRepository(db.alertChannelDao))
        // Returning null for any other worker class lets WorkManager fall back to its default way
        // of creating workers.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                // This test's context, also when an instance left by an earlier test runs the work.
                if (workerClassName == PrayerScheduleWorker::class.java.name) PrayerScheduleWorker(
                    context, workerParameters, prayerTimes, alerts, settings, channels, FirebaseCrashlytics.getInstance(), AlarmScheduler(context),
                ) else null
        }
        // Replaces the WorkManager instance, so WorkManager.getInstance(context) in runWorker
        // picks up this factory. It must come after the objects the factory captures have been
        // built.
        TestWorkManager.init(context, factory)
    }

    @After
    fun tearDown() {
        db.close()
        // Later tests in the same JVM read the default zone, so the shifted one must not outlive
        // this test.
        TimeZone.setDefault(zone)
    }

    /**
     * Returns local time (in the zone set by setUp) plus the given minutes, with the seconds
     * forced to 00, in the same layout as the stored rows. At 06:14:37 local, at(60) gives
     * "…T07:14:00". Since the local hour is 6, even +300 minutes stays before noon today.
     */
    private fun at(minutesFromNow: Int): String {
        val time = Calendar.getInstance().apply { add(Calendar.MINUTE, minutesFromNow) }
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale.ENGLISH).format(time.time)
    }

    private fun storeToday(fajr: String, dhuhr: String, asr: String, maghrib: String, isha: String) {
        // Today's midnight in the default zone becomes the row's gDate. Emsak and shurooq reuse
        // the fajr time, so only the five prayers the test checks carry distinct times.
        val today = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.ENGLISH).format(Date())
        (db.prayerTimeDao as PrayerTimeStoreImpl).insertAdapter.insert(listOf(PrayerTime.PrayerTimeData(
            pid = 1, gDate = today, dayofWeek = "", hijryDay = 1, hijryMonth = 6, hijryYear = 1448, emsak = fajr,
            fajr = fajr, shurooq = fajr, zuhr = dhuhr, asr = asr, maghrib = maghrib, isha = isha, comments = "",
            areaNameAr = "", areaNameEn = "Abu Dhabi", emirateNameAr = "", emirateNameEn = "Abu Dhabi",
            areaID = 1, emirateID = 1, hijryMonthNameEn = "", hijryMonthNameAr = "", gMonthNameEn = "", gMonthNameAr = "",
        )))
    }

    /**
     * Enqueues one PrayerScheduleWorker and blocks until the enqueue operation finishes. It then
     * polls the state every 20 ms for up to 10 s, idling the main looper on each pass. If the
     * deadline passes first, the unfinished state is returned and the caller's assertion on
     * SUCCEEDED or FAILED reports it.
     */
    private fun runWorker(): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(PrayerScheduleWorker::class.java).build()
        val manager = WorkManager.getInstance(context)
        manager.enqueue(request).result.get()
        var state = manager.getWorkInfoById(request.id).get()!!.state
        val deadline = System.currentTimeMillis() + 10_000
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = manager.getWorkInfoById(request.id).get()!!.state
        }
        return state
    }

    /**
     * Turns trigger times into whole minutes since the epoch and sorts them, so the comparison
     * ignores the order of scheduling and any seconds.
     */
    private fun alarmTimes() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtTime / 60_000 }.sorted()

    @Test
    fun alarmsAreSetTheChosenMinutesBeforeAndAtEachEnabledPrayer() = runBlocking {
        // Fajr, dhuhr, asr, maghrib and isha fall 60, 120, 180, 240 and 300 minutes from now.
        val times = listOf(60, 120, 180, 240, 300).map { at(it) }
        storeToday(times[0], times[1], times[2], times[3], times[4])
        settings.setNotificationTime(PrayerNotificationTime.TenMinutes)
        // With Asr switched off, only four prayers should get alarms.
        settings.setPrayerNotification(PrayerName.Asr, false)

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker())

        val minute = { s: String -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(s)!!.time / 60_000 }
        // Indices 0, 1, 3 and 4 skip Asr at index 2. Each prayer at minute m gives m - 10 and m,
        // so eight alarms are expected.
        val expected = listOf(0, 1, 3, 4).flatMap { listOf(minute(times[it]) - 10, minute(times[it])) }.sorted()
        assertEquals(expected, alarmTimes())
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        // Alert identifiers take the form kind_prayer_localdate, as in "PreAthan_Fajr_" followed
        // by today's yyyy-MM-dd.
        assertEquals("Scheduled", alerts.findLatestByIdentifier("PreAthan_Fajr_$date")!!.status)
        assertEquals(minute(times[0]) - 10, alerts.findLatestByIdentifier("PreAthan_Fajr_$date")!!.triggerAt / 60_000)
        // The disabled prayer leaves no alert row at all, not even one with a different status.
        assertEquals(null, alerts.findLatestByIdentifier("Athan_Asr_$date"))

        // Running again changes nothing; a new lead time moves the pre-athan alarms.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker())
        // An equal list after the second run means the rerun added no duplicate alarms.
        assertEquals(expected, alarmTimes())
        settings.setNotificationTime(PrayerNotificationTime.FifteenMinutes)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker())
        // The count stays at eight: the 10-minute pre-athan alarms are gone, the 15-minute ones
        // replace them, and the athan alarms keep their times.
        assertEquals(listOf(0, 1, 3, 4).flatMap { listOf(minute(times[it]) - 15, minute(times[it])) }.sorted(), alarmTimes())
        assertEquals(minute(times[0]) - 15, alerts.findLatestByIdentifier("PreAthan_Fajr_$date")!!.triggerAt / 60_000)
    }

    @Test
    fun noTimesForTheCityFailsAndSchedulesNothing() {
        // No day row was stored, so the worker fails and leaves the shadow AlarmManager empty.
        assertEquals(WorkInfo.State.FAILED, runWorker())
        assertEquals(emptyList<Long>(), alarmTimes())
    }
}
