/*
 * Fetches the latest khutba, a month's archive and one khutba by reference id, all under an
 * api/v{version} prefix; no method here sends a lang parameter.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Khutba
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface KhutbaApi {
    @GET("api/v{version}/Khutba/GetLastkhutba")
    suspend fun getLastKhutba(@Path("version") version: String): ApiResult<Khutba.KhutbaDetail, ErrorResponse>

    /**
     * year and month go out as plain integers, for example month=3; nothing here checks that month
     * lies in 1 to 12.
     */
    @GET("api/v{version}/Khutba/GetKhutbaArchive")
    suspend fun getKhutbaArchive(
        @Path("version") version: String,
        @Query("year") year: Int,
        @Query("month") month: Int
    ): ApiResult<List<Khutba.KhutbaArchive>, ErrorResponse>

    @GET("api/v{version}/Khutba/GetKhutbaDetails")
    suspend fun getKhutbaDetails(
        @Path("version") version: String,
        @Query("referenceId") referenceId: Long
    ): ApiResult<Khutba.KhutbaDetail, ErrorResponse>
}
