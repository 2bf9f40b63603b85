package app.auth.data

import android.content.Context
import android.app.AlarmManager
import android.os.Looper
import android.os.SystemClock
import androidx.work.Clock
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.alarms.AlarmScheduler
import app.data.repository.AlertRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velleza.android.work.PrayerScheduleWorker
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.api.CorporateSsoApi
import app.api.CustomerPulseApi
import app.api.PrayerTimeApi
import app.api.ServiceCardApi
import app.api.SsoApi
import app.data.repository.CorporateSsoRepository
import app.data.repository.CustomerPulseRepository
import app.data.repository.SsoRepository
import app.data.repository.AuthConfigRepository
import app.data.repository.ServiceCardRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.data.dao.PrayerTimeDaoImpl
import app.data.repository.AlertChannelRepository
import app.data.repository.DevConfigStore
import app.data.repository.EmirateRepository
import app.data.repository.PrayerTimeCityRepository
import app.data.repository.PrayerTimeRepository
import app.data.repository.PrayerTimeVersionWriter
import app.data.repository.PreferenceStore
import app.data.repository.SettingsStore
import app.data.repository.AzanSettingRepository
import calladapter.CallAdapterFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velleza.android.data.AppDatabase
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.prayertimes.PrayerTimeDefaults
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.util.LoadState
import com.velleza.android.ui.cityselection.applyCitySelection
import com.velleza.android.until
import com.velleza.android.util.PrayerName
import com.velleza.android.work.TestWorkManager
import config.ApiDefaults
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Prayer-time sync against the backend stand-in: the version, emirates, cities and the days of a
 * range fill the tables; the stored day reads back with its next prayer; a city is chosen; the sync
 * leaves the alerts to be set again on the following days.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerTimeSyncTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The DataStores run in this scope; tearDown cancels it so no store outlives its test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var db: AppDatabase
    private lateinit var data: File
    private lateinit var backend: BackendStandIn
    private lateinit var settings: SettingsStore
    private lateinit var sync: PrayerTimeSync
    private lateinit var cities: PrayerTimeCityRepository
    private lateinit var emirates: EmirateRepository
    private lateinit var scheduler: PrayerWorkScheduler
    private lateinit var api: PrayerTimeApi
    private lateinit var retrofit: Retrofit
    private val v = ApiDefaults.apiVersion

    /**
     * Creates the parent folders, then writes the text, replacing any earlier file; this is how a
     * test changes a backend answer mid-test.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * One day of area 2 in emirate 1, with fixed times: fajr 05:00, shurooq 06:20, zuhr 12:10, asr
     * 15:30, maghrib 18:00 and isha 19:20. The next-prayer check and the 19:20 Isha alarm below
     * rely on these times.
     */
    private fun day(date: LocalDate) = """{"pid":1,"gDate":"${date}T00:00:00","dayofWeek":"","hijryDay":5,"hijryMonth":6,
        "hijryYear":1448,"emsak":"${date}T04:50:00","fajr":"${date}T05:00:00","shurooq":"${date}T06:20:00","zuhr":"${date}T12:10:00",
        "asr":"${date}T15:30:00","maghrib":"${date}T18:00:00","isha":"${date}T19:20:00","comments":"","areaNameAr":"العين",
        "areaNameEn":"Al Ain","emirateNameAr":"أبوظبي","emirateNameEn":"Abu Dhabi","areaID":2,"emirateID":1,
        "hijryMonthNameEn":"Jumada II","hijryMonthNameAr":"جمادى الآخرة","gMonthNameEn":"","gMonthNameAr":""}"""

    /**
     * orderIndex is a string; setUp gives Abu Dhabi "2" and Al Ain "1", so in index order Al Ain
     * comes first, as choosingACityStoresItAndItsEmirate checks.
     */
    private fun city(id: Int, name: String, order: String) = """{"cityID":$id,"emirate":1,"cityName":"$name","cityNameEn":"$name",
        "latitude":24.2,"longitude":55.7,"orderIndex":"$order","enabled":true}"""

    /** The stand-in's days: today (in the zone of now) and the eight after it. */
    private fun writeDays() = write("v$v/prayer-time/prayertimes/{start}/{end}.json", """{"azanSettings":{"fajrIqama":20,
        "fajrPrayDuration":10,"zuhrIqama":20,"zuhrPrayDurarion":10,"asrIqama":20,"asrPrayDuration":10,"magribIqama":5,
        "magribPrayDuration":10,"ishaIqama":20,"ishaPrayDuration":10,"fridayIqama":0,"fridayPrayDuration":0},
        "prayerData":[${(0L..8L).joinToString(",") { day(LocalDate.now().plusDays(it)) }}]}""")

    /**
     * Runs before each test and builds every part from scratch, so no rows, files or settings
     * carry over between tests.
     */
    @Before
    fun setUp() {
        // SettingsStore takes Firebase.analytics, which needs a default FirebaseApp; the guard
        // skips the call when one exists, since initializing the default app twice throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        // Sets up WorkManager before anything queues work; the alert test calls it again with its
        // own worker factory and clock.
        TestWorkManager.init(context)
        data = tmp.newFolder("data")
        // Version "3" is stored by the first sync; a later sync that sees the same version fetches
        // no days.
        write("v$v/prayer-time/version.json", """{"version":"3","updatedDate":"2026-12-01"}""")
        // One emirate (id 1) with two cities, ids 1 and 2, both in emirate 1.
        write("v$v/prayer-time/EmiratesAndCities.json", """{"emirates":[{"emiratesId":1,"emirateName":"أبوظبي","emirateNameEn":"Abu Dhabi",
            "emirate":"AD","ksaEmbassyID":0,"orderPos":1}],"cities":[${city(1, "Abu Dhabi", "2")},${city(2, "Al Ain", "1")}]}""")
        writeDays()
        backend = BackendStandIn(data.toPath()).start(0)
        // CallAdapterFactory lets the API methods return ApiResult values;
        // KotlinJsonAdapterFactory lets Moshi read Kotlin classes by reflection.
        retrofit = Retrofit.Builder().baseUrl(backend.url())
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        // The same API object serves the sync, its PrayerTimeRepository and the worker built in
        // the alert test.
        api = retrofit.create(PrayerTimeApi::class.java)
        // allowMainThreadQueries is needed because count() and the tests' other raw queries run on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // A single store object is passed to SettingsStore, PreferenceStore and DevConfigStore, so
        // they all read and write one file.
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "user_preferences.preferences_pb") }
        settings = SettingsStore(store, Firebase.analytics)
        cities = PrayerTimeCityRepository(db.prayerTimeCityDao)
        emirates = EmirateRepository(db.emirateDao)
        // The same scheduler is later handed to CitySelectionViewModel.
        scheduler = PrayerWorkScheduler(context, AthanChannelManager(context, settings, AlertChannelRepository(db.alertChannelDao)))
        // The sync shares the database's DAOs, the API and the settings with the objects the tests
        // query directly, so its writes show up in their reads.
        sync = PrayerTimeSync(
            context, PrayerTimeRepository(db.prayerTimeDao, api, settings), AzanSettingRepository(db.azanSettingDao), settings,
            PreferenceStore(store), cities, emirates, api, PrayerTimeVersionWriter(db.versionDao), scheduler, DevConfigStore(store),
        )
    }

    @After
    fun tearDown() {
        // the work this test queued is not left to the next tests (they count theirs by tag)
        WorkManager.getInstance(context).cancelAllWork().result.get()
        // cancelAllWork leaves cancelled records behind; pruneWork removes finished records from
        // WorkManager's database, so the next test starts with none.
        WorkManager.getInstance(context).pruneWork().result.get()
        // Backend first, then the database, then the scope that runs the DataStore.
        backend.close()
        db.close()
        scope.cancel()
    }

    /**
     * The argument is pasted after FROM, so callers can add a WHERE clause, as in
     * count("prayer_times where gDate = ...").
     */
    private fun count(table: String) = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun syncFillsTheTablesAndTheStoredDayReadsBack() = runBlocking {
        // The first sync fetches the version, the emirates and cities, and the nine written days.
        assertTrue(sync.syncPrayerTimes())
        // Nine rows: today and the eight days after it.
        assertEquals(9, count("prayer_times"))
        assertEquals(1, count("emirates"))
        assertEquals(2, count("prayer_time_cities"))
        // The azanSettings block of the days' answer is stored as one row.
        assertEquals(1, count("azan_settings"))
        // Reads every version row, so a second row would fail the check just as a wrong value
        // would.
        assertEquals(listOf("3"), db.openHelper.readableDatabase.query("SELECT version FROM data_version").use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        })
        // a changed version keeps the data fresh every 6 hours
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("com.velleza.android.work.PrayerDataUpdateWorker").get().size)

        // the same version again: nothing is fetched (the range is gone from the stand-in) and the days stay
        File(data, "v$v/prayer-time/prayertimes").deleteRecursively()
        assertTrue(sync.syncPrayerTimes())
        assertEquals(9, count("prayer_times"))

        // the stored day of the chosen city, with its next prayer
        settings.setCityId("2")
        // Reads the stored row for today of city 2, set just above; !! fails the test when no row
        // is found.
        val day = sync.loadPrayerDay(LocalDate.now())!!
        assertEquals("${LocalDate.now()}T00:00:00", day.dateGregorian)
        // The expected next prayer is the first listed time after the current local time, or Fajr
        // when all have passed. At 16:00 it is Magrib (18:00); at 20:00 none is left, so it is
        // Fajr.
        val now = LocalDateTime.now().toLocalTime()
        val expected = listOf("05:00" to PrayerName.Fajr, "06:20" to PrayerName.Shurooq, "12:10" to PrayerName.Dhuhr,
            "15:30" to PrayerName.Asr, "18:00" to PrayerName.Magrib, "19:20" to PrayerName.Isha)
            .firstOrNull { java.time.LocalTime.parse(it.first).isAfter(now) }?.second ?: PrayerName.Fajr
        assertEquals(expected, day.nextPrayerName)
        // Thirty days ahead lies past the nine stored days, and the range files were deleted
        // above, so no day is returned.
        assertEquals(null, sync.loadPrayerDay(LocalDate.now().plusDays(30)))
    }

    @Test
    fun theSyncLeavesARunEveryThreeHoursThatSetsTheNextDaysAlerts() = runBlocking {
        // Today and tomorrow at the same hour are two zones 24 hours apart: one where it is now between 3 and 15 o'clock
        // (the day's prayers still ahead), and the zone a day east of it.
        val zone = TimeZone.getDefault()
        // Picks the first offset from -18 to -6 whose local hour lies in 3..15. At UTC hour 10,
        // offsets -18 to -8 give hours 16 to 23 and 0 to 2, and -7 gives 3. The thirteen offsets
        // give thirteen consecutive hours, and 16..2 spans only eleven, so one always matches.
        // Keeping offset at -6 or below keeps offset+24 within ZoneOffset's ±18-hour range.
        val offset = (-18..-6).first { Math.floorMod(LocalDateTime.now(ZoneOffset.UTC).hour + it, 24) in 3..15 }
        // LocalDate.now() is read on each call, so after the zone switch the same function names
        // the next day's Isha alert.
        fun isha() = "Athan_Isha_${LocalDate.now()}"
        try {
            // The zone changes first, so that writeDays, which reads LocalDate.now(), writes days
            // starting on today in the new zone.
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
            writeDays()
            // Makes the shadow AlarmManager report that exact alarms may be scheduled.
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
            val alerts = AlertRepository(db.alertDao)
            // Builds PrayerScheduleWorker on this test's database, API and settings. Returning
            // null for any other class makes WorkManager create that worker itself.
            val factory = object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    if (workerClassName != PrayerScheduleWorker::class.java.name) null else PrayerScheduleWorker(context,
                        workerParameters, PrayerTimeRepository(db.prayerTimeDao, api, settings), alerts, settings,
                        AthanChannelManager(context, settings, AlertChannelRepository(db.alertChannelDao)), FirebaseCrashlytics.getInstance(), AlarmScheduler(context))
            }
            // WorkManager's clock moves with the main looper's
            val start = System.currentTimeMillis() - SystemClock.uptimeMillis()
            // start is the wall time minus the uptime, so the clock reads the real time plus
            // however far the main looper has advanced. With wall 1,000,000 ms and uptime 100 ms,
            // start is 999,900; after idling one minute the clock reads 1,060,000.
            TestWorkManager.init(context, factory, object : Clock { override fun currentTimeMillis() = start + SystemClock.uptimeMillis() })

            // the start's sync, on the first day: its run sets the day's alerts of the city
            settings.setCityId("2")
            // Sync with city 2 set, so the alerts set are those of Al Ain's day.
            assertTrue(sync.syncPrayerTimes())
            // The condition given to until is that today's Isha alert has been stored.
            until { runBlocking { alerts.findLatestByIdentifier(isha()) } != null }
            // the next day, with no new data version: the run that repeats every 3 hours sets that day's alerts
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset + 24)))
            // Each round advances the main looper one minute, moving WorkManager's clock, until
            // the repeating run comes due and stores the new day's Isha alert.
            until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); runBlocking { alerts.findLatestByIdentifier(isha()) } != null }
            // 19:20 on the new today, in the new default zone, as epoch milliseconds.
            val ishaTime = LocalDate.now().atTime(19, 20).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // An alarm must be set for exactly the Isha time of the day the repeating run handled.
            assertTrue(shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.any { it.triggerAtTime == ishaTime })
        } finally {
            // The finally restores the zone even when an assertion fails, so later tests run in
            // the usual default zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun thePrayerTimesScreenLoadsTheDayOfTheCityOrShowsTheDefaults() = runBlocking {
        // The sync stores the days, so the view model can find today's row for city 2.
        assertTrue(sync.syncPrayerTimes())
        settings.setLanguage(com.velleza.android.util.Language.English)
        settings.setCityId("2")
        val viewModel = PrayerTimeViewModel(sync, AzanSettingRepository(db.azanSettingDao), settings, SurveyService(
            context, CustomerPulseRepository(settings, retrofit.create(CustomerPulseApi::class.java)), settings,
            SsoSessionRepository(
                SsoRepository(settings, retrofit.create(SsoApi::class.java)), CorporateSsoRepository(settings, retrofit.create(CorporateSsoApi::class.java)),
                ServiceCardRepository(settings, retrofit.create(ServiceCardApi::class.java)),
                AuthConfigRepository(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "user.preferences_pb") }),
            ),
            FirebaseRemoteConfig.getInstance(), Firebase.analytics,
        ))
        // the home and prayer-times screens: the chosen city's day shows as soon as the model is made
        until { viewModel.details.value.let { it.prayerTimeLoading == LoadState.Completed && it.cityId == 2L } }
        // A direct load of today for city 2 leaves the details complete and filled from the stored
        // row.
        viewModel.loadPrayerTime(2, LocalDate.now())
        with(viewModel.details.value) {
            assertEquals(LoadState.Completed, prayerTimeLoading)
            assertEquals("Al Ain", prayerTimeDetails.city)
            // The Hijri month name comes from the day record's hijryMonthNameEn, as the English
            // language set above selects.
            assertEquals("Jumada II", prayerTimeDetails.hijriDateLang.month)
            assertEquals(2L, cityId)
        }
        // The user preferences pick up the chosen city's English name.
        until { viewModel.userPrefs.value.city == "Al Ain" }
        // a day the stand-in can't give either: Error, with nothing of another day shown
        File(data, "v$v/prayer-time/prayertimes").deleteRecursively()
        // A year ahead has no stored row, and the range files are gone, so the load cannot
        // succeed.
        viewModel.loadPrayerTime(2, LocalDate.now().plusYears(1))
        assertEquals(LoadState.Error, viewModel.details.value.prayerTimeLoading)
        // On failure the details fall back to the defaults instead of keeping the day loaded
        // above.
        assertEquals(PrayerTimeDefaults.defaultState, viewModel.details.value.prayerTimeDetails)
    }

    @Test
    fun theCityOfALocationComesFromTheBackendAndAFailureGivesNone() = runBlocking {
        // the stand-in answers with the coordinates it was asked for, so their order shows
        write("v$v/prayer-time/city-by-coordinates.json", """{"cityID":5,"emirate":1,"cityName":"${'$'}{query:latitude}",
            "cityNameEn":"${'$'}{query:longitude}","latitude":24.2,"longitude":55.7,"enabled":true}""")
        // The first argument is sent as the longitude and the second as the latitude; cityName
        // echoes the latitude and cityNameEn the longitude.
        val found = sync.fetchRemote("55.74", "24.21")!!
        // cityID 5 comes straight from the file.
        assertEquals(5L, found.cityID)
        assertEquals("24.21", found.cityName)
        assertEquals("55.74", found.cityNameEn)

        write("v$v/prayer-time/city-by-coordinates.json.headers", "Status: 404")
        // An error answer yields no city instead of an exception.
        assertEquals(null, sync.fetchRemote("55.74", "24.21"))
    }

    @Test
    fun aDateNearTheEndOfTheCacheFetchesTheDaysAfterIt() = runBlocking {
        // Nine days are stored, today through today+8.
        assertTrue(sync.syncPrayerTimes())
        // from now on the stand-in gives one day, the first one asked for
        write("v$v/prayer-time/prayertimes/{start}/{end}.json", """{"azanSettings":{"fajrIqama":20,"fajrPrayDuration":10,
            "zuhrIqama":20,"zuhrPrayDurarion":10,"asrIqama":20,"asrPrayDuration":10,"magribIqama":5,"magribPrayDuration":10,
            "ishaIqama":20,"ishaPrayDuration":10,"fridayIqama":0,"fridayPrayDuration":0},
            "prayerData":[${day(LocalDate.now()).replace("${LocalDate.now()}T00", "${'$'}{path:start}T00")}]}""")
        // The last day the sync stored.
        val lastStored = LocalDate.now().plusDays(8)
        sync.ensureDateRangeCached(lastStored.plusDays(20))
        // A row for today+9 means the fetch started on the day right after the cache.
        assertEquals(1, count("prayer_times where gDate = '${lastStored.plusDays(1)}T00:00:00'"))
    }

    @Test
    fun aRangeWhoseStoringFailedIsFetchedAgainOnTheNextCall() = runBlocking {
        // the table refuses rows while the trigger is there, so storing a fetched range throws
        val tables = db.openHelper.writableDatabase
        // The trigger aborts every insert into prayer_times, so storing the first fetch throws,
        // and runCatching swallows it. After the trigger is dropped, the second call must fetch
        // the same range again. This shows the failed range was not counted as cached.
        suspend fun failOnceThenLoad(date: LocalDate) {
            tables.execSQL("CREATE TRIGGER refuse BEFORE INSERT ON prayer_times BEGIN SELECT RAISE(ABORT, 'disk full'); END")
            runCatching { sync.ensureDateRangeCached(date) }
            tables.execSQL("DROP TRIGGER refuse")
            sync.ensureDateRangeCached(date)
        }
        // an empty cache: the window around the day
        failOnceThenLoad(LocalDate.now())
        assertEquals(9, count("prayer_times"))
        // from now on the stand-in gives one day, the first one asked for
        write("v$v/prayer-time/prayertimes/{start}/{end}.json", """{"azanSettings":{"fajrIqama":20,"fajrPrayDuration":10,
            "zuhrIqama":20,"zuhrPrayDurarion":10,"asrIqama":20,"asrPrayDuration":10,"magribIqama":5,"magribPrayDuration":10,
            "ishaIqama":20,"ishaPrayDuration":10,"fridayIqama":0,"fridayPrayDuration":0},
            "prayerData":[${day(LocalDate.now()).replace("${LocalDate.now()}T00", "${'$'}{path:start}T00")}]}""")
        // more than a month ahead: the days after the cache
        failOnceThenLoad(LocalDate.now().plusDays(40))
        // For a date 40 days ahead the retried fetch starts at today+9, the day after the cache.
        assertEquals(1, count("prayer_times where gDate = '${LocalDate.now().plusDays(9)}T00:00:00'"))
        // today again: the month before the cache
        failOnceThenLoad(LocalDate.now())
        // For today again the retried fetch starts on the first day of the month before the
        // current one, which is the date of the single row stored.
        assertEquals(1, count("prayer_times where gDate = '${LocalDate.now().minusMonths(1).withDayOfMonth(1)}T00:00:00'"))
    }

    @Test
    fun aFailedVersionRequestLeavesTheTablesAlone() = runBlocking {
        // The .headers file makes the version request answer 500.
        write("v$v/prayer-time/version.json.headers", "Status: 500")
        // A failed version request makes the sync report false.
        assertFalse(sync.syncPrayerTimes())
        // No days and no version row are stored, so the next sync still sees the data as missing.
        assertEquals(0, count("prayer_times"))
        assertEquals(0, count("data_version"))
    }

    @Test
    fun choosingACityStoresItAndItsEmirate() = runBlocking {
        assertTrue(sync.syncPrayerTimes())
        // Built on the same repositories, sync, settings and scheduler as the sync that just ran.
        val viewModel = CitySelectionViewModel(emirates, cities, sync, settings, scheduler)
        // the saved selection (city 1 of emirate 1) comes back, and the cities follow their order index
        until { viewModel.state.value.cityName == "Abu Dhabi" }
        // Al Ain comes first because its orderIndex is "1" and Abu Dhabi's is "2".
        assertEquals(listOf("Al Ain", "Abu Dhabi"), viewModel.cities.value.map { it.cityNameEn })

        // Selecting city 2 stores its id and the emirate it belongs to, emirate 1.
        viewModel.applyCitySelection(2)
        assertEquals("2", settings.getSettings().cityId)
        assertEquals("1", settings.getSettings().emirateId)
        // an unknown city changes nothing
        viewModel.applyCitySelection(99)
        assertEquals("2", settings.getSettings().cityId)
        // The emirates table still holds its single emirate.
        assertEquals(emirates.emirates.first<Any?>().let { (it as List<*>).size }, 1)
    }
}
