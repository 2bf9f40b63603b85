/*
 * Connects the local Room table prayer_times with the remote PrayerTimeApi. Local reads build raw
 * SQL with RoomSQLiteQuery and cast the DAO to its generated implementation to reach its database.
 * They run the query through CoroutinesRoom.execute outside a transaction, with a cancellation
 * signal so that cancelling the coroutine can stop it. Rows are matched on gDate, stored as a date
 * followed by the literal text T00:00:00, so every date key must be formatted with that exact
 * pattern. Remote calls send the fixed ApiDefaults version and, where needed, the value from
 * getUserAreaId.
 */
package app.data.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.api.PrayerTimeApi
import app.data.dao.PrayerTimeDao
import app.data.dao.PrayerTimeFetchAndRelease
import app.data.dao.PrayerTimeScalarQuery
import app.data.dao.PrayerTimeStoreImpl
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.Language
import config.ApiDefaults
import com.velleza.android.data.entities.ErrorResponse
import network.ApiResult
import java.time.LocalDate
import java.time.LocalDateTime
import com.velleza.android.ui.prayertimes.PrayerTimeDetails
import com.velleza.android.ui.prayertimes.toPrayerTimeDetails
import java.time.format.DateTimeFormatter

/**
 * Reads the current language from settings on every call, so a changed language applies to the next
 * request.
 */
class PrayerTimeRepository(
    val dao: PrayerTimeDao,
    private val api: PrayerTimeApi,
    private val userPrefRepo: SettingsStore
) {

    suspend fun loadPrayerTimes(areaId: String): PrayerTime.PrayerTimeData? {
        val calendar = java.util.Calendar.getInstance()
        // The time part is literal text, so any moment of the current day formats to the same
        // midnight key that gDate holds.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'00:00:00", java.util.Locale(Language.English.toString()))
        val dateNow = sdf.format(calendar.time)
        // Query runs directly on the generated DAO implementation
        val dao = this.dao as PrayerTimeStoreImpl
        // The second argument of acquire is the number of bind slots. Ties are settled by the
        // lowest id and only one row is taken, so duplicate rows for one area and day yield the
        // first by id, and no match yields null.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM prayer_times where areaId = ? and gDate = ? order by id Limit 1", 2)
        query.bindString(1, areaId)
        query.bindString(2, dateNow)
        val signal = createCancellationSignal()
        // execute runs the callable off the calling thread and returns its result untyped, so the
        // cast restores the row type, or null when no row matched.
        return CoroutinesRoom.execute(dao.database, false, signal, PrayerTimeFetchAndRelease(dao, query)) as PrayerTime.PrayerTimeData?
    }

    suspend fun countPrayerTimes(date: LocalDate): Int {
        val dateStr = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"))
        val dao = this.dao as PrayerTimeStoreImpl
        // This counts the rows of every area for that day, not only the current area's rows.
        val query = RoomSQLiteQuery.acquire("SELECT count(*) FROM prayer_times where gDate=?", 1)
        query.bindString(1, dateStr)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, PrayerTimeScalarQuery(dao, query, 1)) as Int
    }

    suspend fun syncPrayerTimes(latitude: String, longitude: String): ApiResult<PrayerTime.PrayerTimeCity, ErrorResponse> {
        val userId = getUserAreaId()
        return api.getCityByCoordinates(ApiDefaults.apiVersion, latitude, longitude, userId)
    }

    suspend fun fetchPrayerTimes(): ApiResult<PrayerTime.PrayerTimeVersion, ErrorResponse> {
        val userId = getUserAreaId()
        return api.getVersion(ApiDefaults.apiVersion)
    }

    suspend fun syncPrayerTimesForArea(startDate: String, endDate: String): ApiResult<PrayerTime.PrayerAndIqamaTime, ErrorResponse> {
        val userId = getUserAreaId()
        return api.getPrayerTimes(startDate, endDate, ApiDefaults.apiVersion, userId)
    }

    suspend fun fetchCities(): ApiResult<PrayerTime.PrayerTimeCitiesResult, ErrorResponse> {
        return api.getEmiratesAndCities(ApiDefaults.apiVersion, getUserAreaId())
    }

    /**
     * The stored day of the city, shown with the current settings; null when the day is not stored.
     */
    suspend fun dayFor(cityId: Long, date: LocalDate): PrayerTimeDetails? {
        val dao = this.dao as PrayerTimeStoreImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM prayer_times where areaId = ? and gDate = ? order by id Limit 1", 2)
        // Here the area id is bound as a long, while loadPrayerTimes binds it as a string; both
        // fill the same areaId placeholder.
        query.bindLong(1, cityId)
        query.bindString(2, date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")))
        val row = CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), PrayerTimeFetchAndRelease(dao, query)) as PrayerTime.PrayerTimeData?
        return row?.toPrayerTimeDetails(userPrefRepo.getSettings(), LocalDateTime.now())
    }

    /**
     * Returns the language code from settings, and the sync and fetch calls above forward this
     * value to the API.
     */
    suspend fun getUserAreaId(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.language.code
    }

}
