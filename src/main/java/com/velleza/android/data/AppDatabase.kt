/*
 * Declares the Room database: the thirteen entity classes that become its tables, schema version
 * 2, and the DAO properties through which the rest of the app queries them. AppDatabase_Impl
 * supplies the concrete open helper, invalidation tracker and DAO instances behind these
 * properties.
 */
package com.velleza.android.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.AdhkarDao
import app.data.dao.AlertChannelDao
import app.data.dao.AlertDao
import app.data.dao.AppDatabaseRef
import app.data.dao.AzanSettingDao
import app.data.dao.CityDao
import app.data.dao.CounterDaoImpl
import app.data.dao.EmirateDao
import app.data.dao.PrayerTimeDao
import app.data.dao.FavoriteServiceDao
import app.data.dao.LogDao
import app.data.dao.PrayerTimeCityDao
import app.data.dao.VersionDao
import com.velleza.android.data.entities.Alert
import com.velleza.android.data.entities.AlertChannel
import com.velleza.android.data.entities.Counter
import com.velleza.android.data.entities.Country
import com.velleza.android.data.entities.FavoriteService
import com.velleza.android.data.entities.Log
import com.velleza.android.data.entities.MyAdhkar
import com.velleza.android.data.entities.MyPlace
import com.velleza.android.data.entities.PrayerTime

/**
 * With exportSchema = false, Room writes no schema JSON at build time, so no recorded schema
 * exists to compare against when the version rises above 2.
 */
@Database(
    entities = [
        Counter::class,
        PrayerTime.PrayerTimeCity::class,
        PrayerTime.Emirate::class,
        PrayerTime.AzanSettings::class,
        PrayerTime.PrayerTimeData::class,
        Log::class,
        MyPlace::class,
        MyAdhkar::class,
        FavoriteService::class,
        PrayerTime.PrayerTimeVersion::class,
        AlertChannel::class,
        Alert::class,
        Country::class
    ],
    version = 2, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {


    /**
     * Typed as AppDatabaseRef; the implementation builds it with AppDatabaseRef(this) and caches
     * it.
     */
    abstract val countryDao: AppDatabaseRef

    abstract val favoriteServiceDao: FavoriteServiceDao

    abstract val adhkarDao: AdhkarDao

    abstract val prayerTimeCityDao: PrayerTimeCityDao

    abstract val cityDao: CityDao

    abstract val prayerTimeDao: PrayerTimeDao

    abstract val logDao: LogDao

    abstract val alertDao: AlertDao

    abstract val alertChannelDao: AlertChannelDao

    abstract val versionDao: VersionDao

    abstract val emirateDao: EmirateDao

    /**
     * Exposed as the concrete CounterDaoImpl, whose insert, upsert and update adapters the
     * implementation assigns before returning it.
     */
    abstract val counterDao: CounterDaoImpl

    abstract val azanSettingDao: AzanSettingDao

}
