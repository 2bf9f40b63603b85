/*
 * Supplies by hand the concrete database that AppDatabase declares. createOpenHelper wraps
 * RoomSchemaDelegate in a RoomOpenHelper, which creates, checks and opens the SQLite file, and
 * createInvalidationTracker registers the table names that query observers watch.
 * internalInitInvalidationTracker and the companion functions are public entry points to protected
 * RoomDatabase state. Each DAO getter builds its instance lazily under a lock on the database and
 * caches it in a @Volatile field, so all callers share one DAO per database object. clearAllTables
 * has to be called off the main thread.
 */
package com.velleza.android.data

import app.data.dao.AdhkarDao
import app.data.dao.AlertChannelDao
import app.data.dao.AlertDao
import app.data.dao.AppDatabaseRef
import app.data.dao.AzanSettingDao
import app.data.dao.AzanSettingsDaoImpl
import app.data.dao.CityDao
import app.data.dao.CounterDaoImpl
import app.data.dao.EmirateDao
import app.data.dao.EmirateDaoImpl
import app.data.dao.FavoriteServiceDao
import app.data.dao.GenericInsertDao
import app.data.dao.LogDao
import app.data.dao.PrayerTimeDao
import app.data.dao.PrayerTimeDaoImpl
import app.data.dao.PrayerTimeCityDao
import app.data.dao.PrayerTimeStoreImpl
import app.data.dao.StatementQuery
import app.data.dao.UpsertDao
import app.data.dao.VersionDao
import app.data.dao.VersionDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.schema.RoomSchemaDelegate
import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
    @Volatile
    var _counterDao: CounterDaoImpl? = null

    /**
     * Holds a PrayerTimeDaoImpl and backs the prayerTimeCityDao getter, while prayerTimeDao keeps
     * its own PrayerTimeStoreImpl in _prayerTimeDao.
     */
    @Volatile
    var _prayerTimeCityDao: PrayerTimeDaoImpl? = null

    @Volatile
    var _emirateDao: EmirateDaoImpl? = null

    @Volatile
    var _azanSettingDao: AzanSettingsDaoImpl? = null

    @Volatile
    var _logDao: LogDao? = null

    @Volatile
    var _cityDao: CityDao? = null

    @Volatile
    var _adhkarDao: AdhkarDao? = null

    @Volatile
    var _favoriteServiceDao: FavoriteServiceDao? = null

    @Volatile
    var _prayerTimeDao: PrayerTimeStoreImpl? = null

    @Volatile
    var _versionDao: VersionDaoImpl? = null

    @Volatile
    var _alertChannelDao: AlertChannelDao? = null

    @Volatile
    var _alertDao: AlertDao? = null

    @Volatile
    var _countryDao: AppDatabaseRef? = null

    /**
     * RoomOpenHelper runs RoomSchemaDelegate's create, validate and open steps and compares the
     * identity hash stored in the file with the strings passed here, so they have to match the
     * schema the delegate builds. The two false flags in Configuration keep the file out of the
     * no-backup directory and forbid data loss on recovery.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val schemaBuilder = RoomSchemaDelegate(this)
        val openHelper = RoomOpenHelper(config, schemaBuilder, "8312e88334f11acebda918d3b36b1cd7", "452c14785056a8fcfa0c71dde0103de5")
        return config.sqliteOpenHelperFactory
                .create(SupportSQLiteOpenHelper.Configuration(config.context, config.name, openHelper, false, false))
    }

    /**
     * Query observers are notified by table name, so these thirteen names have to match the entity
     * tables; the empty maps mean no views and no shadow tables are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val map = HashMap<String, String>(0)
        val shadowTablesMap = HashMap<String, MutableSet<String>>(0)
        return InvalidationTracker(this, map, shadowTablesMap, "counters", "prayer_time_cities", "emirates", "azan_settings", "prayer_times", "logs", "my_places", "my_adhkars", "favorite_services", "data_version", "alert_channels", "alerts", "countries")
    }

    /**
     * Deletes every row of every table inside one transaction, then runs a full WAL checkpoint and
     * VACUUM to shrink the file; assertNotMainThread throws when this is called on the main
     * thread.
     */
    override public fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `counters`")
            _db.execSQL("DELETE FROM `prayer_time_cities`")
            _db.execSQL("DELETE FROM `emirates`")
            _db.execSQL("DELETE FROM `azan_settings`")
            _db.execSQL("DELETE FROM `prayer_times`")
            _db.execSQL("DELETE FROM `logs`")
            _db.execSQL("DELETE FROM `my_places`")
            _db.execSQL("DELETE FROM `my_adhkars`")
            _db.execSQL("DELETE FROM `favorite_services`")
            _db.execSQL("DELETE FROM `data_version`")
            _db.execSQL("DELETE FROM `alert_channels`")
            _db.execSQL("DELETE FROM `alerts`")
            _db.execSQL("DELETE FROM `countries`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached and otherwise
            // rolls back every delete, so a failing DELETE does not leave the tables half cleared.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO class to an empty list, so Room is asked to supply no type converter instances
     * for any of them.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap[CounterDaoImpl::class.java] = Collections.emptyList()
        _typeConvertersMap[PrayerTimeCityDao::class.java] = Collections.emptyList()
        _typeConvertersMap[EmirateDao::class.java] = Collections.emptyList()
        _typeConvertersMap[AzanSettingDao::class.java] = Collections.emptyList()
        _typeConvertersMap[LogDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CityDao::class.java] = Collections.emptyList()
        _typeConvertersMap[AdhkarDao::class.java] = Collections.emptyList()
        _typeConvertersMap[FavoriteServiceDao::class.java] = Collections.emptyList()
        _typeConvertersMap[PrayerTimeDao::class.java] = Collections.emptyList()
        _typeConvertersMap[VersionDao::class.java] = Collections.emptyList()
        _typeConvertersMap[AlertChannelDao::class.java] = Collections.emptyList()
        _typeConvertersMap[AlertDao::class.java] = Collections.emptyList()
        _typeConvertersMap[AppDatabaseRef::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs and no auto migrations are declared, so schema changes get no
     * automatic migration path.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    /**
     * The second null check inside synchronized(this) stops two threads that both missed the cache
     * from each creating a LogDao.
     */
    override val logDao: LogDao
        get() {
            return _logDao ?: synchronized(this) {
                // The database reference and insert adapter are set before _logDao is assigned, so
                // other threads only ever see a fully wired instance.
                _logDao ?: LogDao().also {
                    it.database = this
                    it.insertAdapter = GenericInsertDao(this, 5)
                    UpsertDao(this, 10)
                    UpsertDao(this, 11)
                    StatementQuery(this, 5)
                    StatementQuery(this, 6)
                    _logDao = it
                }
            }
        }

    override val cityDao: CityDao
        get() {
            return _cityDao ?: synchronized(this) {
                _cityDao ?: CityDao(this).also { _cityDao = it }
            }
        }

    override val adhkarDao: AdhkarDao
        get() {
            return _adhkarDao ?: synchronized(this) {
                // Gets separate insert, upsert and update adapters, and the field is assigned only
                // after all of them are wired.
                _adhkarDao ?: AdhkarDao().also {
                    it.database = this
                    it.insertAdapter = GenericInsertDao(this, 6)
                    it.upsertAdapter = UpsertDao(this, 12)
                    it.updateAdapter = UpsertDao(this, 13)
                    StatementQuery(this, 7)
                    _adhkarDao = it
                }
            }
        }

    override val favoriteServiceDao: FavoriteServiceDao
        get() {
            return _favoriteServiceDao ?: synchronized(this) {
                _favoriteServiceDao ?: FavoriteServiceDao(this).also { _favoriteServiceDao = it }
            }
        }

    override val counterDao: CounterDaoImpl
        get() {
            return _counterDao ?: synchronized(this) {
                // Wired like adhkarDao, with insert, upsert and update adapters set before the
                // instance is cached.
                _counterDao ?: CounterDaoImpl().also {
                    it.database = this
                    it.insertAdapter = GenericInsertDao(this, 2)
                    it.upsertAdapter = UpsertDao(this, 4)
                    it.updateAdapter = UpsertDao(this, 5)
                    _counterDao = it
                }
            }
        }

    override val emirateDao: EmirateDao
        get() {
            return _emirateDao ?: synchronized(this) {
                // DAOs that take the database in their constructor need no further wiring, so they
                // are cached straight from also.
                _emirateDao ?: EmirateDaoImpl(this).also { _emirateDao = it }
            }
        }

    override val azanSettingDao: AzanSettingDao
        get() {
            return _azanSettingDao ?: synchronized(this) {
                _azanSettingDao ?: AzanSettingsDaoImpl(this).also { _azanSettingDao = it }
            }
        }

    override val prayerTimeCityDao: PrayerTimeCityDao
        get() {
            return _prayerTimeCityDao ?: synchronized(this) {
                _prayerTimeCityDao ?: PrayerTimeDaoImpl(this).also { _prayerTimeCityDao = it }
            }
        }

    override val prayerTimeDao: PrayerTimeDao
        get() {
            return _prayerTimeDao ?: synchronized(this) {
                // The two prayer-time getters build different classes and keep separate caches.
                _prayerTimeDao ?: PrayerTimeStoreImpl(this).also { _prayerTimeDao = it }
            }
        }

    override val versionDao: VersionDao
        get() {
            return _versionDao ?: synchronized(this) {
                _versionDao ?: VersionDaoImpl(this).also { _versionDao = it }
            }
        }

    override val alertChannelDao: AlertChannelDao
        get() {
            return _alertChannelDao ?: synchronized(this) {
                _alertChannelDao ?: AlertChannelDao(this).also { _alertChannelDao = it }
            }
        }

    override val alertDao: AlertDao
        get() {
            return _alertDao ?: synchronized(this) {
                _alertDao ?: AlertDao(this).also { _alertDao = it }
            }
        }

    override val countryDao: AppDatabaseRef
        get() {
            return _countryDao ?: synchronized(this) {
                _countryDao ?: AppDatabaseRef(this).also { _countryDao = it }
            }
        }

    /** Public so that RoomSchemaDelegate.onOpen can start the tracker on the opened connection. */
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        super.internalInitInvalidationTracker(db)
    }

    /** Reads and writes of the protected RoomDatabase fields, for RoomSchemaDelegate. */
    companion object {
        /**
         * All three callback getters return the same mCallbacks reference, without copying it.
         */
        @JvmStatic
        fun getCallbacks(database: AppDatabase_Impl): List<Callback>? = database.mCallbacks

        @JvmStatic
        fun getCallbacksList(database: AppDatabase_Impl): List<Callback>? = database.mCallbacks

        @JvmStatic
        fun getCallbacksSnapshot(database: AppDatabase_Impl): List<Callback>? = database.mCallbacks

        /**
         * Writes the opened connection into the protected mDatabase field, which code outside
         * RoomDatabase subclasses cannot assign directly.
         */
        @JvmStatic
        fun setDatabase(database: AppDatabase_Impl, connection: SupportSQLiteDatabase) {
            database.mDatabase = connection
        }
    }
}
