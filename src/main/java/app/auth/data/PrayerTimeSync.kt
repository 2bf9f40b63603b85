/*
 * Keeps a local Room cache of prayer times, cities, emirates and azan settings in step with a
 * remote API, and serves that cache to the prayer-time screen. syncPrayerTimes is the main entry
 * point. It compares the server version with the stored data_version row, then either tops up
 * prayer times or refreshes cities, emirates and prayer times, reschedules prayer work and
 * enqueues a periodic WorkManager job. fetchAndStoreRange is the shared step that downloads a date
 * range and writes prayer times, plus azan settings when that table is empty.
 * ensureDateRangeCached and fetchRangeOnce reuse it to grow the cache around a selected date, with
 * a list of in-flight range keys shared between calls. invoke and loadPrayerDay read one day for a
 * city, userPref turns the settings into localized names, and initializeVersion resets the stored
 * version before syncing again.
 */
package app.auth.data

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.TextFormatUtils
import com.velleza.android.ui.prayertimes.PrayerTimeDetails
import com.velleza.android.work.PrayerDataUpdateWorker
import app.data.dao.AzanSettingsDaoImpl
import app.data.dao.AzanSettingsInsertCallable
import app.data.dao.EmirateDaoImpl
import app.data.dao.PrayerTimeDaoImpl
import app.data.dao.PrayerTimeStoreImpl
import app.data.dao.PrayerTimeScalarQuery
import app.data.dao.PrayerTimeVersionInsertCallable
import app.data.dao.PrayerTimeVersionQuery
import app.data.dao.VersionDaoImpl
import app.data.repository.DevConfigStore
import app.data.repository.EmirateRepository
import app.data.repository.PrayerTimeCityRepository
import app.data.repository.PrayerTimeRepository
import app.data.repository.PrayerTimeVersionWriter
import app.data.repository.PreferenceStore
import app.data.repository.AzanSettingRepository
import app.data.repository.SettingsStore
import app.measurement.DatabaseQueryTask
import app.data.tasks.DaoClearTask
import app.api.PrayerTimeApi
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import config.ApiDefaults
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import com.velleza.android.ui.prayertimes.PrayerTimeDefaults
import com.velleza.android.ui.prayertimes.PrayerTimeState
import com.velleza.android.util.LoadState
import com.velleza.android.util.Language
import data.UserPrefState
import data.UserPrefStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Several methods cast a repository's dao or database to a concrete Impl class, so the
 * repositories passed in must be backed by those implementations or the casts throw
 * ClassCastException.
 */
class PrayerTimeSync(
    val context: Context,
    val prayerTimeRepo: PrayerTimeRepository,
    private val azanSettingRepository: AzanSettingRepository,
    val userPrefRepo: SettingsStore,
    appPreferencesRepository: PreferenceStore,
    private val prayerTimeCityRepository: PrayerTimeCityRepository,
    private val emirateRepository: EmirateRepository,
    private val prayerTimeApi : PrayerTimeApi,
    private val prayerTimeVersionRepository: PrayerTimeVersionWriter,
    private val prayerNotificationUseCase: PrayerWorkScheduler,
    private val devConfigRepo: DevConfigStore,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
){

    /**
     * Sets how far the sync window reaches: the end of the month this many months after the
     * current one, so a sync in any March runs to April 30.
     */
    private val monthsAhead = 1L
    private val chunkMonths = 1L   // fetched per extend
    /**
     * Also sets the half-width of the window fetched on an empty cache: with 1, a selected date
     * fetches from one month before it to one month after it.
     */
    private val marginMonths = 1L  // refetch if user is within this many months of a boundary

    // ----------- 1. Sync Version + Extend if needed -------------
    /**
     * Checks the server data version and refreshes the local cache:
     * 1. Version unchanged →
     *    • On first run the prayer-time cache is cleared and refilled.
     *    • Otherwise prayer times are fetched only when none are stored a week ahead.
     * 2. Version changed → cities, emirates and prayer times are refreshed; when both
     *    succeed, notifications are rescheduled, the new version is stored and the
     *    periodic update worker is enqueued.
     *
     * Returns false only when the version request fails.
     */
    suspend fun syncPrayerTimes(): Boolean {

        // Checked before any network call: no prayer row counted for today marks a first sync,
        // which later clears and refills the cache even when the version is unchanged.
        val isFirstSync = !hasCachedToday()

        // Any result other than Success returns false before the database is touched, which is the
        // only way this method reports failure.
        val versionResult = prayerTimeApi.getVersion(ApiDefaults.apiVersion)
        val remote: PrayerTime.PrayerTimeVersion = when (versionResult) {
            is Success -> versionResult.body
            is ApiError2 -> {
                versionResult.body?.title
                return false
            }

            is Failure -> return false.also { versionResult.error }
            is ApiResultUnknown -> return false.also { versionResult.error.message }
        }

        // ── 2. Read local version ─────────────────────────────────────────
        val versionDao = prayerTimeVersionRepository.dao as VersionDaoImpl
        // Only the first data_version row is read, so the table is treated as holding a single
        // version record.
        val versionQuery = RoomSQLiteQuery.acquire("SELECT * FROM data_version Limit 1", 0)
        val local = CoroutinesRoom.execute(
            versionDao.database,
            false,
            createCancellationSignal(),
            PrayerTimeVersionQuery(versionDao, versionQuery)
        ) as PrayerTime.PrayerTimeVersion?

        // No version row yet: store an empty one
        if (local == null) {
            // The default row gives the later update something to change. local stays null, so the
            // comparison below treats the version as changed unless the remote version is also
            // null.
            CoroutinesRoom.execute(
                versionDao.database,
                true,
                PrayerTimeVersionInsertCallable(versionDao, PrayerTime.PrayerTimeVersion())
            )
        }

        // Data counts as active when rows exist for the day one week from today; without them the
        // cache is extended from that day.
        val requiredEnd = LocalDate.now().plusDays(7)
        val hasActivePrayerData = prayerTimeRepo.countPrayerTimes(requiredEnd) != 0


        // A null local version never equals a non-null remote version, so a fresh install always
        // takes the refresh path.
        val versionChanged = local?.version != remote.version

        if (!versionChanged) {
            // ── No changes — just ensure prayer times are cached ──────────
            if (isFirstSync){
                // Clearing first matters because fetchAndStoreRange skips the insert when either
                // end of the range is already stored. The refill runs from today to the end of
                // next month: on the 10th of a month, that is day 10 through the last day of the
                // following month.
                clearCache()
                val start = LocalDate.now()
                val end = YearMonth.now().plusMonths(monthsAhead).atEndOfMonth()
                if (fetchAndStoreRange(start, end)) {
                    // Alarms are scheduled only after the fetch reports stored prayer times and
                    // azan settings, so they are never built from an empty table.
                    prayerNotificationUseCase.schedulePrayerWork()
                    // Repeated every 3 hours, so the days after this one get their alerts too.
                    prayerNotificationUseCase.schedulePeriodicPrayerWork()
                }
            } else if (!hasActivePrayerData){
                // Starting at the week-ahead day avoids re-requesting days that are already cached
                // before it.
                val start = requiredEnd
                val end = YearMonth.now().plusMonths(monthsAhead).atEndOfMonth()
                if (fetchAndStoreRange(start, end)) {
                    prayerNotificationUseCase.schedulePrayerWork()
                    prayerNotificationUseCase.schedulePeriodicPrayerWork()
                }
            }

            // The sync time is recorded even when the fetch above failed, and the method still
            // returns true.
            devConfigRepo.setLastSyncTime(LocalDateTime.now())
            return true
        }

        // ── Version changed: refresh cities, emirates and prayer times ─

        val hasSeedData = hasSeedData()

        // The seed refresh has already run, and the prayer-time table is cleared whatever its
        // result.
        clearCache()
        // The window starts on the first of the current month: a sync in March requests March 1 to
        // April 30.
        val start = YearMonth.now().minusMonths(0).atDay(1)
        val end = YearMonth.now().plusMonths(monthsAhead).atEndOfMonth()
        val prayerTimesStored = fetchAndStoreRange(start, end)

        // The new version is committed only when both refreshes succeeded. Otherwise the stored
        // version stays old and the next sync takes this path again.
        if (hasSeedData && prayerTimesStored) {
            // ── Reschedule alarms from the fresh data ──
            prayerNotificationUseCase.schedulePrayerWork()
            prayerNotificationUseCase.schedulePeriodicPrayerWork()

            // ── Commit new version ────
            // Without a row before this sync, the empty row stored above is the one updated.
            val stored = local ?: CoroutinesRoom.execute(versionDao.database, false, createCancellationSignal(), PrayerTimeVersionQuery(versionDao, RoomSQLiteQuery.acquire("SELECT * FROM data_version Limit 1", 0))) as PrayerTime.PrayerTimeVersion?
            if (stored != null) {
                // copy keeps the row's other fields and replaces only the version and its date.
                prayerTimeVersionRepository.update(
                    stored.copy(
                        version = remote.version,
                        updatedDate = remote.updatedDate
                    )
                )
            } else {
                // This fallback insert runs only when the re-read above found no row.
                CoroutinesRoom.execute(
                    versionDao.database,
                    true,
                    PrayerTimeVersionInsertCallable(
                        versionDao,
                        PrayerTime.PrayerTimeVersion(
                            version = remote.version,
                            updatedDate = remote.updatedDate
                        )
                    )
                )
            }

            // The update worker runs only while a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The worker repeats every 6 hours, and its first run waits 10 minutes after
            // enqueueing.
            val periodicRequest = PeriodicWorkRequestBuilder<PrayerDataUpdateWorker>(
                6, TimeUnit.HOURS
            )
                .setInitialDelay(10, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

            val workManager = WorkManager.getInstance(context)

            // The unique name with KEEP leaves an already scheduled worker untouched, so repeated
            // syncs do not restart its timer.
            workManager.enqueueUniquePeriodicWork(
                "com.velleza.android.work.PrayerDataUpdateWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                periodicRequest
            )
        }

        // This point is also reached when the seed or prayer-time refresh failed; only a failed
        // version request makes the method return false.
        devConfigRepo.setLastSyncTime(LocalDateTime.now())
        return true
    }

    /**
     * Runs the DAO's clear task inside a write transaction. Callers refill the table afterwards
     * through fetchAndStoreRange.
     */
    suspend fun clearCache() {
        val prayerTimeDao = prayerTimeRepo.dao as PrayerTimeStoreImpl
        CoroutinesRoom.execute(prayerTimeDao.database, true, DaoClearTask(prayerTimeDao, 5))
    }

    /**
     * Returns the city body only on Success. Every error variant collapses to null, so callers
     * cannot tell the failure kinds apart.
     */
    suspend fun fetchRemote(lon: String, lat: String): PrayerTime.PrayerTimeCity? {

        return when (val result = prayerTimeRepo.syncPrayerTimes(lat, lon)) {

            is Success -> {
                result.body
            }

            is ApiError2 -> {
                val err = result.body
                err?.title ?: err?.message
                null
            }

            is Failure -> {
                result.error.message
                null
            }

            is ApiResultUnknown -> {
                result.error.message
                null
            }
        }

    }

    // ----------- 3. Load prayer times -------------
    /**
     * Populates the Room cache for the given date, lazily.
     * Must be called from a coroutine.
     */
    suspend fun ensureDateRangeCached(selectedDate: LocalDate) {
        // gDate values are parsed with this fixed-midnight pattern; a row that does not match
        // parses to null and is handled like an empty cache.
        val startPattern = "yyyy-MM-dd'T'00:00:00"
        val prayerTimeDao = prayerTimeRepo.dao as PrayerTimeStoreImpl

        // The ascending text sort gives the earliest day because yyyy-MM-dd strings sort in date
        // order.
        val firstQuery = RoomSQLiteQuery.acquire("SELECT gDate FROM prayer_times order by gDate asc limit 1", 0)
        val firstRow = CoroutinesRoom.execute(
            prayerTimeDao.database,
            false,
            createCancellationSignal(),
            PrayerTimeScalarQuery(prayerTimeDao, firstQuery, 2)
        ) as String?
        val firstCached = TextFormatUtils.parseDateOrNull(firstRow, startPattern)

        val lastQuery = RoomSQLiteQuery.acquire("SELECT gDate FROM prayer_times order by gDate desc limit 1", 0)
        val lastRow = CoroutinesRoom.execute(
            prayerTimeDao.database,
            false,
            createCancellationSignal(),
            PrayerTimeScalarQuery(prayerTimeDao, lastQuery, 3)
        ) as String?
        val lastCached = TextFormatUtils.parseDateOrNull(lastRow, startPattern)

        // Empty cache: fetch a window around the selected date
        if (firstCached == null || lastCached == null) {
            // With no cached bounds, a window of one margin on each side of the selected date is
            // fetched, and no prepend or append follows.
            val rangeStart = selectedDate.minusMonths(marginMonths)
            val rangeEnd = selectedDate.plusMonths(marginMonths)
            fetchRangeOnce(rangeStart, rangeEnd)
            return
        }

        // Prepend: near the start of the cache
        if (selectedDate.minusMonths(marginMonths) <= firstCached) {
            // Fetches the whole month before the first cached day, up to the day before it. If the
            // cache starts on the 10th, the previous month and days 1 to 9 are requested.
            val rangeStart = firstCached.minusMonths(chunkMonths).withDayOfMonth(1)
            val rangeEnd = firstCached.minusDays(1)
            fetchRangeOnce(rangeStart, rangeEnd)
        }

        // Append: near the end of the cache
        if (selectedDate.plusMonths(marginMonths) >= lastCached) {
            // Fetches from the day after the last cached day to the end of the following month. If
            // the cache ends on April 30, May 1 to May 31 is requested. Both prepend and append
            // can run in one call.
            val rangeStart = lastCached.plusDays(1)
            val rangeEnd =
                lastCached.plusMonths(chunkMonths).withDayOfMonth(lastCached.plusMonths(chunkMonths).lengthOfMonth())
            fetchRangeOnce(rangeStart, rangeEnd)
        }
    }

    /**
     * A city id that does not parse as a number falls back to 1.
     */
    suspend fun loadPrayerDay(date: LocalDate): PrayerTimeDetails? {
        val cityId = userPrefRepo.getSettings().cityId.toLongOrNull() ?: 1L

        // The single emission runs dayFor on the IO dispatcher, and first() returns it.
        return flow {
            emit(prayerTimeRepo.dayFor(cityId, date))
        }.flowOn(Dispatchers.IO).first()
    }

    /**
     * Loads the day of the city for the prayer-time screen: Loading, then Completed with the day,
     * or Error with the default details when the day can't be stored or found.
     */
    operator fun invoke(cityId: Long, date: LocalDate): Flow<PrayerTimeState> = flow {
        // Loading is emitted with the default details first, so the screen has content while the
        // cache is extended.
        emit(PrayerTimeState(LoadState.Loading, PrayerTimeDefaults.defaultState))
        ensureDateRangeCached(date)
        // dayFor reads the cache after extending it. A null day, for example when the fetch failed
        // and nothing was stored, yields Error.
        val day = prayerTimeRepo.dayFor(cityId, date)
        emit(
            if (day != null) PrayerTimeState(LoadState.Completed, day)
            else PrayerTimeState(LoadState.Error, PrayerTimeDefaults.defaultState)
        )
    }

    /**
     * The chosen city and emirate by name, following the settings and the stored cities.
     */
    val userPref: UserPrefStateFlow = userPrefRepo.settingsFlow.map { settings ->
        val city = prayerTimeCityRepository.getCityById(settings.cityId.toLongOrNull() ?: 1L) as PrayerTime.PrayerTimeCity?
        val arabic = settings.language == Language.Arabic
        // Arabic settings pick cityName and emirateName, and any other language picks the English
        // names. A missing city gives empty strings. Collection starts at construction, with
        // UserPrefState() as the initial value.
        UserPrefState(
            city = city?.let { if (arabic) it.cityName else it.cityNameEn } ?: "",
            emirates = city?.let { if (arabic) it.emirateName else it.emirateNameEn } ?: "",
        )
    }.stateIn(CoroutineScope(defaultDispatcher), SharingStarted.Eagerly, UserPrefState())

    /**
     * Returns true if prayer times are stored for today.
     */
    suspend fun hasCachedToday(): Boolean =
        prayerTimeRepo.countPrayerTimes(LocalDate.now()) > 0

    private companion object {

        /**
         * Joins both days as yyyy-MM-dd with a hyphen, so only an identical start and end pair
         * produces the same key.
         */
        fun rangeKey(start: LocalDate, end: LocalDate): String =
            "${start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))}-" +
                    end.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }

    /**
     * Replaces the stored emirates and cities with the server's list.
     * Returns true when both tables hold rows afterwards.
     */
    suspend fun hasSeedData(): Boolean {
        // Any failed city request returns false before the tables are cleared, so the stored seed
        // data is kept.
        val citiesResult = when (val result = prayerTimeRepo.fetchCities()) {
            is Success -> result.body
            is ApiError2 -> {
                result.body?.title
                return false
            }

            is Failure -> return false
            is ApiResultUnknown -> return false
        }

        // The clear and the insert run as two separate write transactions on the emirate database.
        val emirateDao = emirateRepository.dao as EmirateDaoImpl
        CoroutinesRoom.execute(emirateDao.database, true, DaoClearTask(emirateDao, 2))
        CoroutinesRoom.execute(emirateDao.database, true, DatabaseQueryTask(9, emirateDao, citiesResult.emirates))

        // Cities are cleared and reinserted through the DAO reached from the city repository's
        // database property.
        val cityDao = prayerTimeCityRepository.database as PrayerTimeDaoImpl
        CoroutinesRoom.execute(cityDao.database, true, DaoClearTask(cityDao, 4))
        CoroutinesRoom.execute(cityDao.database, true, DatabaseQueryTask(19, cityDao, citiesResult.cities))

        val emirateCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM emirates", 0)
        val emirateCount = CoroutinesRoom.execute(
            emirateDao.database,
            false,
            createCancellationSignal(),
            DatabaseQueryTask(8, emirateDao, emirateCountQuery)
        ) as Number
        // An empty emirates table returns false without the city count being checked.
        if (emirateCount.toInt() <= 0) return false

        val cityCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM prayer_time_cities", 0)
        val cityCount = CoroutinesRoom.execute(
            cityDao.database,
            false,
            createCancellationSignal(),
            DatabaseQueryTask(18, cityDao, cityCountQuery)
        ) as Number

        return cityCount.toInt() > 0
    }

    /**
     * Holds keys of ranges being fetched by fetchRangeOnce, so a second request for the same range
     * is skipped until the first ends.
     */
    private val inFlightRanges = mutableListOf<String>()

    private suspend fun fetchRangeOnce(rangeStart: LocalDate, rangeEnd: LocalDate) {
        val key = rangeKey(rangeStart, rangeEnd)
        // Only an exact key match is skipped; overlapping but different ranges are both fetched.
        if (key !in inFlightRanges) {
            inFlightRanges.add(key)
            try {
                fetchAndStoreRange(rangeStart, rangeEnd)
            } finally {
                // Removing the key in finally lets the same range be retried after a failure or
                // cancellation.
                inFlightRanges.remove(key)
            }
        }
    }

    /**
     * Returns true when prayer_times and azan_settings each hold rows afterwards. The counts cover
     * the whole tables, so true does not prove that this range was inserted.
     */
    suspend fun fetchAndStoreRange(startDate: LocalDate, endDate: LocalDate): Boolean {
        val startFormatted = startDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val endFormatted = endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        // Both ends of the range are sent as yyyy-MM-dd strings.
        val result = prayerTimeRepo.syncPrayerTimesForArea(startFormatted, endFormatted)
        val prayerAndIqama = when (result) {
            is Success -> result.body

            is ApiError2 -> {
                result.body?.title
                return false
            }

            is Failure -> return false
            is ApiResultUnknown -> return false
        }

        val prayerTimeDao = prayerTimeRepo.dao as PrayerTimeStoreImpl
        // Each end of the range is counted on its own; the whole list is skipped when either end
        // already has rows.
        val startCount = prayerTimeRepo.countPrayerTimes(startDate)
        val endCount = prayerTimeRepo.countPrayerTimes(endDate)
        // Only insert when neither end of the range is stored yet
        if (startCount <= 0 && endCount <= 0) {
            // For a prepend, the end is the day before the first cached day, so it is usually
            // empty and the insert goes ahead.
            val list = prayerAndIqama.prayerData
            CoroutinesRoom.execute(prayerTimeDao.database, true, DatabaseQueryTask(20, prayerTimeDao, list))
        }

        val storedQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM prayer_times", 0)
        CoroutinesRoom.execute(
            prayerTimeDao.database,
            false,
            createCancellationSignal(),
            PrayerTimeScalarQuery(prayerTimeDao, storedQuery, 0)
        )

        val azanDao = azanSettingRepository.dao as AzanSettingsDaoImpl
        val azanQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM azan_settings", 0)
        val azanCount = CoroutinesRoom.execute(
            azanDao.database,
            false,
            createCancellationSignal(),
            DatabaseQueryTask(5, azanDao, azanQuery)
        ) as Number
        // Azan settings from the response are written only into an empty table, so rows already
        // stored are kept.
        if (azanCount.toInt() == 0) {
            CoroutinesRoom.execute(azanDao.database, true, AzanSettingsInsertCallable(azanDao, prayerAndIqama.azanSettings))
        }

        val prayerCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM prayer_times", 0)
        val prayerCount = CoroutinesRoom.execute(
            prayerTimeDao.database,
            false,
            createCancellationSignal(),
            PrayerTimeScalarQuery(prayerTimeDao, prayerCountQuery, 0)
        ) as Number
        // With prayer_times still empty, the method returns false before the azan check.
        if (prayerCount.toInt() <= 0) return false

        val azanStoredQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM azan_settings", 0)
        val azanStored = CoroutinesRoom.execute(
            azanDao.database,
            false,
            createCancellationSignal(),
            DatabaseQueryTask(5, azanDao, azanStoredQuery)
        ) as Number
        return azanStored.toInt() > 0
    }

    suspend fun initializeVersion(): Boolean {
        // Moves the last sync time ten months ahead of now before the reset below.
        val nextDate = LocalDateTime.now().plusMonths(10)
        devConfigRepo.setLastSyncTime(nextDate)

        val versionDao = prayerTimeVersionRepository.dao as VersionDaoImpl
        val versionQuery = RoomSQLiteQuery.acquire("SELECT * FROM data_version Limit 1", 0)
        val old = CoroutinesRoom.execute(
            versionDao.database,
            false,
            createCancellationSignal(),
            PrayerTimeVersionQuery(versionDao, versionQuery)
        ) as PrayerTime.PrayerTimeVersion?

        if (old != null) prayerTimeVersionRepository.update(
            old.copy(
                version = "0",
                updatedDate = ""
            )

        )

        // With the stored version set to "0", the sync takes the version-changed path unless the
        // server also reports "0". With no row, local is null there and leads the same way.
        return syncPrayerTimes()
    }

    suspend fun syncCity(cityId: Long) {
        // Nothing changes when the city is already selected; the comparison is made on the id as a
        // string.
        if (userPrefRepo.getSettings().cityId == cityId.toString()) return
        (prayerTimeCityRepository.getCityById(cityId) as PrayerTime.PrayerTimeCity?)?.let {
            // City and emirate ids are written together, and only when the city exists in the
            // stored list.
            userPrefRepo.setCityId(it.cityID.toString())
            userPrefRepo.setEmirateId(it.emirate.toString())
        }
    }

}
