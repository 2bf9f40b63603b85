/*
 * Tests AppDatabase through Room's generated code: DAO implementation classes, their insert and
 * update adapters, and callable classes that each take a DAO and a RoomSQLiteQuery. Each test gets
 * a fresh in-memory database from open and loses it in close. The schema test also opens a
 * file-backed database of its own. The cases read rows back through the callables, hit unique and
 * primary key constraints, and validate the schema on reopen. They also delete rows up to a cutoff
 * and watch a Flow emit again after a write.
 */
package com.velleza.android.data

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AlertChannelQuery
import app.data.dao.AllCitiesQuery
import app.data.dao.AzanSettingsCallable
import app.data.dao.AzanSettingsInsertCallable
import app.data.dao.EmirateListQuery
import app.data.dao.FavoriteServiceCallable
import app.data.dao.PrayerTimeFetch
import app.data.dao.PrayerTimeVersionInsertCallable
import app.data.dao.PrayerTimeVersionQuery
import app.data.dao.PrayerTimeDaoImpl
import app.data.dao.PrayerTimeStoreImpl
import app.data.dao.EmirateDaoImpl
import app.data.dao.VersionDaoImpl
import app.data.dao.AzanSettingsDaoImpl
import com.velleza.android.data.entities.AlertChannel
import com.velleza.android.data.entities.FavoriteService
import com.velleza.android.data.entities.PrayerTime
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Main-thread queries are allowed because the callables run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Only the ids, names and enabled flag are given; the read below shows that the table assigns
     * its own id, separate from cityID.
     */
    private fun city(cityID: Long, name: String) = PrayerTime.PrayerTimeCity(
        cityID = cityID, emirate = 1, cityName = name, cityNameEn = name, latitude = 24.4, longitude = 54.3,
        enabled = true,
    )

    /**
     * One day row per call; pid, gDate and fajr vary, so a row can be picked out by its date.
     */
    private fun day(pid: Long, gDate: String, fajr: String) = PrayerTime.PrayerTimeData(
        pid = pid, gDate = gDate, dayofWeek = "Mon", hijryDay = 1, hijryMonth = 9, hijryYear = 1446, emsak = "04:40",
        fajr = fajr, shurooq = "06:05", zuhr = "12:20", asr = "15:45", maghrib = "18:30", isha = "19:50", comments = "",
        areaNameAr = "ابوظبي", areaNameEn = "Abu Dhabi", emirateNameAr = "ابوظبي", emirateNameEn = "Abu Dhabi",
        areaID = 1, emirateID = 1, hijryMonthNameEn = "Ramadan", hijryMonthNameAr = "رمضان",
        gMonthNameEn = "March", gMonthNameAr = "مارس",
    )

    @Test
    fun prayerTimeTablesAreFilledAndReadBackThroughTheDaos() {
        // Confirms that Room built its generated implementation, on which the casts to the *Impl
        // DAO classes below depend.
        assertTrue(db is AppDatabase_Impl)
        val cities = db.prayerTimeCityDao as PrayerTimeDaoImpl
        cities.insertAdapter.insert(listOf(city(10, "Abu Dhabi"), city(20, "Al Ain")))
        val readCities = AllCitiesQuery(cities, RoomSQLiteQuery.acquire("SELECT * FROM prayer_time_cities ORDER BY cityID", 0)).call()
        assertEquals(listOf("Abu Dhabi", "Al Ain"), readCities.map { it.cityName })
        // ids are 1 and 2 while cityIDs are 10 and 20, so id is assigned on insert and starts at 1
        // in the empty table.
        assertEquals(listOf(1L, 2L), readCities.map { it.id })
        app.data.tasks.DaoClearTask(cities, 4).call()
        // After DaoClearTask the city table reads empty, and the same two cities are inserted
        // again afterwards.
        assertEquals(0, AllCitiesQuery(cities, RoomSQLiteQuery.acquire("SELECT * FROM prayer_time_cities", 0)).call().size)
        cities.insertAdapter.insert(listOf(city(10, "Abu Dhabi"), city(20, "Al Ain")))

        val emirates = db.emirateDao as EmirateDaoImpl
        emirates.insertAdapter.insert(PrayerTime.Emirate(emirateId = 1, emirateName = "ابوظبي", emirateNameEn = "Abu Dhabi", emirate = "AUH", ksaEmbassyID = 3, orderPos = 1))
        val readEmirates = EmirateListQuery(emirates, RoomSQLiteQuery.acquire("SELECT * FROM emirates", 0)).call()
        assertEquals("AUH", readEmirates.single().emirate)

        val azan = db.azanSettingDao as AzanSettingsDaoImpl
        val settings = PrayerTime.AzanSettings(fajrIqama = 25, fajrPrayDuration = 10, zuhrIqama = 20, zuhrPrayDurarion = 10, asrIqama = 20,
            asrPrayDuration = 10, magribIqama = 5, magribPrayDuration = 10, ishaIqama = 20, ishaPrayDuration = 10, fridayIqama = 0, fridayPrayDuration = 45)
        // The insert returns the new row id, and copy(id = azanId) makes the expected value equal
        // to the read-back row field by field.
        val azanId = AzanSettingsInsertCallable(azan, settings).call()
        val readSettings = AzanSettingsCallable(azan, RoomSQLiteQuery.acquire("SELECT * FROM azan_settings LIMIT 1", 0)).call() as PrayerTime.AzanSettings
        assertEquals(settings.copy(id = azanId), readSettings)

        val times = db.prayerTimeDao as PrayerTimeStoreImpl
        times.insertAdapter.insert(listOf(day(1, "2025-03-10", "05:01"), day(2, "2025-03-11", "05:00")))
        val query = RoomSQLiteQuery.acquire("SELECT * FROM prayer_times WHERE gDate = ?", 1)
        // Fills the single bind argument, so only the second day's row matches and its fajr of
        // 05:00 comes back.
        query.bindString(1, "2025-03-11")
        val readDay = PrayerTimeFetch(times, query).call() as PrayerTime.PrayerTimeData
        assertEquals("05:00", readDay.fajr)
        assertEquals("رمضان", readDay.hijryMonthNameAr)

        val versions = db.versionDao as VersionDaoImpl
        PrayerTimeVersionInsertCallable(versions, PrayerTime.PrayerTimeVersion(version = "7", updatedDate = "2025-03-01")).call()
        val readVersion = PrayerTimeVersionQuery(versions, RoomSQLiteQuery.acquire("SELECT * FROM data_version LIMIT 1", 0)).call() as PrayerTime.PrayerTimeVersion
        assertEquals("7", readVersion.version)
        // table_name is not passed when the version is built, yet it reads back as PrayerTime, so
        // its value is supplied without the caller.
        assertEquals("PrayerTime", readVersion.table_name)
    }

    @Test
    fun alertChannelTripleIsUniqueAndMaxVersionOfNoRowIsNull() {
        val dao = db.alertChannelDao
        val query = RoomSQLiteQuery.acquire("Select max(version) FROM  alert_channels where channel = ? and status = 'Active'", 1)
        query.bindString(1, "athan")
        // max() over no matching rows still yields one row holding NULL, which the callable
        // returns as null.
        assertNull(AlertChannelQuery(dao, query, 2).call())

        val channel = AlertChannel(channel = "athan", channelId = "athan", name = "Athan", version = 2)
        // The first row with channel_id athan, status as built and version 2.
        dao.insertAdapter.insert(channel)
        try {
            dao.insertAdapter.insert(channel.copy(name = "Athan again"))
            fail("a second row with the same channel_id, status and version must be refused")
        } catch (expected: SQLiteConstraintException) {
        }
        // A different version makes a distinct key, so this insert succeeds and the maximum
        // becomes 3.
        dao.insertAdapter.insert(channel.copy(version = 3))
        // A new statement with the same text and binding serves the second read.
        val max = RoomSQLiteQuery.acquire("Select max(version) FROM  alert_channels where channel = ? and status = 'Active'", 1)
        max.bindString(1, "athan")
        assertEquals(3, AlertChannelQuery(dao, max, 2).call())
    }

    @Test
    fun favoriteServicesAreKeyedByNameAndUpdatedInPlace() {
        val dao = db.favoriteServiceDao
        dao.insertAdapter.insert(FavoriteService("Quran", true))
        try {
            dao.insertAdapter.insert(FavoriteService("Quran", false))
            fail("the service name is the primary key")
        } catch (expected: SQLiteConstraintException) {
        }
        // Because a second insert with the same name is refused, a change to isFavorite goes
        // through the update adapter, which finds the row by its primary key.
        dao.updateAdapter.handle(FavoriteService("Quran", false))
        val all = FavoriteServiceCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM favorite_services", 0), 2).call() as List<*>
        assertEquals(listOf(false), all.map { (it as FavoriteService).isFavorite })
        val active = FavoriteServiceCallable(dao, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorite_services where isFavorite = 1", 0), 0).call()
        // The only row was updated to false, so the count of favourite rows is 0.
        assertEquals(0, active)
    }

    @Test
    fun schemaCreatedOnFirstOpenPassesValidationOnReopen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val name = "validate.db"
        // Deleting any earlier file makes the first open create the schema from nothing.
        context.deleteDatabase(name)
        val first = Room.databaseBuilder(context, AppDatabase::class.java, name).allowMainThreadQueries().build()
        // A row written before reopening shows later that the data survives the second open.
        first.counterDao.insertAdapter.insert(com.velleza.android.data.entities.Counter(name = "Subhan Allah", count = 33))
        // Without its identity row, the next open compares every table with the expected TableInfo.
        first.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        // The first instance is closed before the second opens the same file.
        first.close()
        val second = Room.databaseBuilder(context, AppDatabase::class.java, name).allowMainThreadQueries().build()
        // Reads through the open helper directly; 33 back means the counters table passed
        // validation with its row intact.
        val count = second.openHelper.readableDatabase.query("SELECT count FROM counters").use { it.moveToFirst(); it.getLong(0) }
        assertEquals(33L, count)
        second.close()
    }

    @Test
    fun countryCatalogSeedsTheCountriesTableOrderedById() {
        val dao = db.countryDao
        val count = app.data.dao.CountQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countries", 0), 1)
        // Before seeding, COUNT(*) on countries reads 0.
        assertEquals(0, count.call())
        // The whole catalogue list is inserted in one call.
        dao.insertAdapter.insert(app.countries.CountryCatalog.countries)
        val read = app.data.dao.CountQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM countries ORDER BY id", 0), 0).call() as List<*>
        assertEquals(app.countries.CountryCatalog.countries.size, read.size)
        val first = read.first() as com.velleza.android.data.entities.Country
        // Ordered by id, the first row has id 1 and the English name asserted below.
        assertEquals(1L, first.id)
        assertEquals("United Arab Emirates", first.countryNameEn)
    }

    @Test
    fun clearingOldAlertsDeletesThoseDueAtOrBeforeTheCutoff() {
        val holder = db.alertDao
        fun alert(at: Long) = com.velleza.android.data.entities.Alert(channelId = "athan", identifier = "fajr-$at", title = "Fajr",
            content = "It is time for Fajr", triggerAt = at, status = "Scheduled")
        for (at in listOf(100L, 200L, 300L)) {
            // Each insert returns the new row id. In the empty table the three inserts get 1, 2
            // and 3, matching at / 100 for 100, 200 and 300.
            assertEquals(at / 100, app.data.dao.AlertCallable(holder, alert(at), 0).call())
        }
        // With cutoff 200 the rows at 100 and 200 are removed and 300 stays, so a row due exactly
        // at the cutoff is deleted too.
        app.data.dao.StatementCallable(holder, 0, 200L).call()
        val left = app.data.dao.AlertQuery(holder, RoomSQLiteQuery.acquire("SELECT * FROM alerts", 0), 0).call() as List<*>
        assertEquals(listOf(300L), left.map { (it as com.velleza.android.data.entities.Alert).triggerAt })
    }

    @Test
    fun aFlowOverAlertsEmitsAgainWhenARowIsWritten() = kotlinx.coroutines.runBlocking {
        val holder = db.alertDao
        val alert = com.velleza.android.data.entities.Alert(channelId = "athan", identifier = "isha", title = "Isha",
            content = "It is time for Isha", triggerAt = 500L, status = "Scheduled")
        // The flow needs "alerts" among the tables AppDatabase_Impl's invalidation tracker knows.
        val flow = androidx.room.CoroutinesRoom.createFlow(holder.database, false, arrayOf("alerts"),
            app.data.dao.AlertQuery(holder, RoomSQLiteQuery.acquire("SELECT * FROM alerts", 0), 0))
        // Records the size of each emission the collector sees.
        val sizes = ArrayList<Int>()
        // withTimeout turns a missing second emission into a failure after ten seconds instead of
        // a hang.
        kotlinx.coroutines.withTimeout(10_000) {
            flow.first {
                val size = (it as List<*>).size
                sizes.add(size)
                // The write happens inside the collector on the first, empty emission. first only
                // returns if the invalidation on alerts triggers a second emission holding the new
                // row.
                if (size == 0) app.data.dao.AlertCallable(holder, alert, 0).call()
                size == 1
            }
        }
        // Exactly two emissions: the empty list, then the list with one row.
        assertEquals(listOf(0, 1), sizes)
    }

    @Test
    fun myAdhkarInsertAddsANewRowAndSavesAnEditedOneInPlace() = kotlinx.coroutines.runBlocking {
        val repository = app.data.repository.MyAdhkarRepository(db.adhkarDao)
        repository.insert(com.velleza.android.data.entities.MyAdhkar(title = "Morning", description = "Subhan Allah"))
        // first() takes the current list, whose single row carries the id assigned on insert.
        val saved = repository.allAdhkars.first() as List<*>
        val first = saved.single() as com.velleza.android.data.entities.MyAdhkar
        // The saved entry keeps its id and gets a new description before going through insert
        // again.
        repository.insert(first.copy(description = "Alhamdulillah"))
        val edited = (repository.allAdhkars.first() as List<*>).map { it as com.velleza.android.data.entities.MyAdhkar }
        // One row with the same id and the new description, so the second insert replaced the row
        // rather than adding a new one.
        assertEquals(listOf(first.id to "Alhamdulillah"), edited.map { it.id to it.description })
    }
}
