/*
 * Describes the prayer-time tables stored with Room and the JSON shapes parsed with Moshi, all
 * nested under one object. Each entity pairs server fields with local-only id, createdAt and
 * updatedAt columns that Moshi skips, so a parsed payload can become a row directly. Their
 * defaults are evaluated each time an instance is built without them. The two classes at the end
 * are not tables; they bundle parsed lists from a single response.
 */
package com.velleza.android.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import util.Timestamps

/**
 * Being an object, it holds no state; it only namespaces the nested types, and its class name
 * supplies the default table_name for version rows.
 */
object PrayerTime {
    /**
     * One row per day for an area, dated by gDate and the hijry fields, with the times kept as
     * strings. With autoGenerate, an id left at 0 lets Room assign a new key on insert, and the
     * JSON-ignored fields need defaults so Moshi can build the object without them.
     */
    @Entity(tableName = "prayer_times")
    data class PrayerTimeData(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        @Json(ignore = true)
        val id: Long = 0L,
        val pid: Long,
        val gDate: String,
        val dayofWeek: String,
        val hijryDay: Long,
        val hijryMonth: Long,
        val hijryYear: Long,
        val emsak: String,
        val fajr: String,
        val shurooq: String,
        val zuhr: String,
        val asr: String,
        val maghrib: String,
        val isha: String,
        val comments: String,
        val areaNameAr: String,
        val areaNameEn: String,
        val emirateNameAr: String,
        val emirateNameEn: String,
        val imageURL: String? = null,
        val areaID: Long,
        val emirateID: Long,
        val hijryMonthNameEn: String,
        val hijryMonthNameAr: String,
        val gMonthNameEn: String,
        val gMonthNameAr: String,
        @ColumnInfo(name = "createdAt")
        @Json(ignore = true)
        val createdAt: Long = Timestamps.timestamp(),
        @ColumnInfo(name = "updatedAt")
        @Json(ignore = true)
        val updatedAt: Long = Timestamps.timestamp(),
    )

    /**
     * City entry where cityID and emirate are server ids, separate from the local id; orderIndex
     * is a nullable string rather than a number.
     */
    @Entity(tableName = "prayer_time_cities")
    data class PrayerTimeCity(
        @PrimaryKey(autoGenerate = true)
        @Json(ignore = true)
        val id: Long = 0L,
        val cityID: Long,
        val emirate: Long,
        val cityName: String,
        val emirateName: String? = null,
        val emirateNameEn: String? = null,
        val cityNameEn: String,
        val latitude: Double,
        val longitude: Double,
        val imageURL: String? = null,
        val orderIndex: String? = null,
        val enabled: Boolean,
        @ColumnInfo(name = "createdAt")
        @Json(ignore = true)
        val createdAt: Long = Timestamps.timestamp(),
        @ColumnInfo(name = "updatedAt")
        @Json(ignore = true)
        val updatedAt: Long = Timestamps.timestamp(),
    )

    /**
     * The JSON key emiratesId fills emirateId, so renaming either side changes parsing; orderPos
     * carries the server's ordering.
     */
    @Entity(tableName = "emirates")
    data class Emirate(
        @PrimaryKey(autoGenerate = true)
        @Json(ignore = true)
        val id: Long = 0L,
        @Json(name = "emiratesId")
        val emirateId: Long,
        val emirateName: String,
        val emirateNameEn: String,
        val emirate: String,
        val ksaEmbassyID: Long,
        val orderPos: Long,
        @ColumnInfo(name = "createdAt")
        @Json(ignore = true)
        val createdAt: Long = Timestamps.timestamp(),
        @ColumnInfo(name = "updatedAt")
        @Json(ignore = true)
        val updatedAt: Long = Timestamps.timestamp(),

        )

    /**
     * Iqama offsets and prayer durations per prayer as plain Long values, with Friday kept apart
     * from zuhr; the unit is not fixed by this class.
     */
    @Entity(tableName = "azan_settings")
    data class AzanSettings(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        @Json(ignore = true)
        val id: Long = 0L,
        val fajrIqama: Long,
        val fajrPrayDuration: Long,
        val zuhrIqama: Long,
        val zuhrPrayDurarion: Long,
        val asrIqama: Long,
        val asrPrayDuration: Long,
        val magribIqama: Long,
        val magribPrayDuration: Long,
        val ishaIqama: Long,
        val ishaPrayDuration: Long,
        val fridayIqama: Long,
        val fridayPrayDuration: Long,
        @ColumnInfo(name = "createdAt")
        @Json(ignore = true)
        val createdAt: Long = Timestamps.timestamp(),
        @ColumnInfo(name = "updatedAt")
        @Json(ignore = true)
        val updatedAt: Long = Timestamps.timestamp(),
    )


    /**
     * Records the stored data version; table_name is never read from JSON and defaults to
     * "PrayerTime", while version falls back to "0" when a payload omits it.
     */
    @Entity(tableName = "data_version")
    data class PrayerTimeVersion(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        @Json(ignore = true)
        val id: Long = 0L,
        @Json(ignore = true)
        val table_name: String = PrayerTime::class.java.simpleName,
        val version: String = "0",
        val updatedDate: String = "",
        @ColumnInfo(name = "createdAt")
        @Json(ignore = true)
        val createdAt: Long = Timestamps.timestamp(),
        @ColumnInfo(name = "updatedAt")
        @Json(ignore = true)
        val updatedAt: Long = Timestamps.timestamp(),
    )

    /**
     * Not a table: couples one settings record with the list of day rows.
     */
    data class PrayerAndIqamaTime(
        val azanSettings: AzanSettings,
        val prayerData: List<PrayerTimeData>
    )

    /**
     * Not a table: carries the emirates and cities parsed together from one response.
     */
    data class PrayerTimeCitiesResult(
        val emirates: List<Emirate>,
        val cities: List<PrayerTimeCity>
    )
}
