/*
 * Retrofit contract with one suspend GET that fetches the list of suggestion categories for a
 * given API version and language.
 */
package app.api

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Snc
import network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SncApi {

    @GET("v{version}/SNC/GetCaseCategories/CaseCategories")
    suspend fun getCaseCategories(
        @Path("version") version: String,
        @Query("lang") lang: String
    ): ApiResult<List<Snc.SuggestionCategory>, ErrorResponse>

}
