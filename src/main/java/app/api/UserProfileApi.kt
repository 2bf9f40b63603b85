/*
 * Declares the Retrofit suspend calls behind the profile and fatwa screens. Every path starts with
 * v{version}, and every call sends lang. Every call except getUserProfile returns an ApiResult.
 * getUserProfile returns Retrofit's raw Response, so its caller checks the status code and reads a
 * body that may be null.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Fatwa
import com.velleza.android.data.entities.Sso
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in user's profile and the fatwa service, which UserProfileRepository serves. */
interface UserProfileApi {
    /**
     * A non-2xx status does not throw here; it comes back in the Response, and the body is then
     * null.
     */
    @GET("v{version}/user-profile")
    suspend fun getUserProfile(
        @Path("version") version: String,
        @Query("lang") language: String
    ): Response<Sso.UserDetails?>

    @GET("v{version}/fatwa/categories")
    suspend fun getFatwaList(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Query("parentId") parentId: Long
    ): ApiResult<List<Fatwa.Category>, ErrorResponse>

    /**
     * The categoryId is nullable, and Retrofit leaves a null query parameter out of the URL, so
     * null requests category-fatwas with only lang.
     */
    @GET("v{version}/fatwa/category-fatwas")
    suspend fun getCategoryFatwas(
        @Path("version") version: String,
        @Query("categoryId") categoryId: Long?,
        @Query("lang") language: String
    ): ApiResult<List<Fatwa.FatwaItem>, ErrorResponse>

    @GET("v{version}/fatwa/fatwa-details/{id}")
    suspend fun getFatwaDetail(
        @Path("version") version: String,
        @Path("id") id: Long,
        @Query("lang") language: String
    ): ApiResult<Fatwa.FatwaItemDetail, ErrorResponse>

    /**
     * fatwaNo and keyword are both non-null, so both are sent on every search, even when one of
     * them is blank.
     */
    @GET("v{version}/fatwa/search")
    suspend fun searchFatwas(
        @Path("version") version: String,
        @Query("fatwaNo") fatwaNumber: String,
        @Query("keyword") query: String,
        @Query("lang") language: String
    ): ApiResult<List<Fatwa.FatwaItem>, ErrorResponse>

    @POST("v{version}/fatwa/ask-for-fatwa")
    suspend fun askForFatwa(
        @Body body: Fatwa.AskForFatwaPayload,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<Fatwa.AskForFatwaResult, ErrorResponse>
}
