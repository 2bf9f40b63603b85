/*
 * Loads four lookup lists, nations, branches, age ranges and genders, each by a GET that fills the
 * version segment and sends lang, returning a list in ApiResult with ErrorResponse.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Master
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MasterApi {
    @GET("v{version}/masters/nations")
    suspend fun getNations(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Master.Nation>, ErrorResponse>

    @GET("v{version}/masters/branches")
    suspend fun getBranches(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Master.Branch>, ErrorResponse>

    /**
     * AgeRangeList is mixed case while the sibling routes are lowercase; Retrofit sends the path
     * exactly as written.
     */
    @GET("v{version}/masters/AgeRangeList")
    suspend fun getAgeRanges(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Master.AgeGroup>, ErrorResponse>

    @GET("v{version}/masters/gender")
    suspend fun getGenders(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Master.Gender>, ErrorResponse>
}
