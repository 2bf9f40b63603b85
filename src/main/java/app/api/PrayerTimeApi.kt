/*
 * Supplies prayer time data: the prayer-time version record, the emirates and cities list, the
 * city for given coordinates, and prayer and iqama times between two dates.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.PrayerTime
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PrayerTimeApi {
    /**
     * The version argument only fills the v{version} prefix of the route; this call sends no lang.
     */
    @GET("v{version}/prayer-time/version")
    suspend fun getVersion(
        @Path("version") version: String
    ): ApiResult<PrayerTime.PrayerTimeVersion, ErrorResponse>

    @GET("v{version}/prayer-time/EmiratesAndCities")
    suspend fun getEmiratesAndCities(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<PrayerTime.PrayerTimeCitiesResult, ErrorResponse>

    @GET("v{version}/prayer-time/city-by-coordinates")
    suspend fun getCityByCoordinates(
        @Path("version") version: String,
        @Query("latitude") lat: String,
        @Query("longitude") lon: String,
        @Query("lang") language: String
    ): ApiResult<PrayerTime.PrayerTimeCity, ErrorResponse>

    /**
     * Start and end dates are preformatted strings placed in path segments and URL-encoded, so a
     * format containing slashes is escaped and stays inside its segment.
     */
    @GET("v{version}/prayer-time/prayertimes/{start}/{end}")
    suspend fun getPrayerTimes(
        @Path("start") startDate: String,
        @Path("end") endDate: String,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<PrayerTime.PrayerAndIqamaTime, ErrorResponse>
}
