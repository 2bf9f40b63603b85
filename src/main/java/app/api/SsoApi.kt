/*
 * Retrofit contract for SSO account calls: a profile-linking check, user details, profile merging,
 * password reset, linked services and an access token. Each method posts its payload model to a
 * path under v{version}/sso with lang as a query parameter. Seven methods return an ApiResult
 * whose two type arguments are the same response model, and getAccessToken alone returns the bare
 * response.
 */
package app.api

import com.velleza.android.data.entities.Sso
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SsoApi {

    /**
     * The request goes to UaepassLoginfromMobile; the annotation path, not the method name, sets
     * the endpoint.
     */
    @POST("v{version}/sso/UaepassLoginfromMobile")
    suspend fun checkProfileLinkingRequired(
        @Path("version") version: String,
        @Body body: Sso.CheckProfileLinkingRequiredPayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.CheckProfileLinkingRequiredResponse, Sso.CheckProfileLinkingRequiredResponse>

    @POST("v{version}/sso/UserDetails")
    suspend fun getUserDetails(
        @Path("version") version: String,
        @Body body: Sso.UserDetailsPayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.UserDetailsResponse, Sso.UserDetailsResponse>

    @POST("v{version}/sso/UaepassMergingWithSPAccount")
    suspend fun mergeProfileWithSpAccount(
        @Path("version") version: String,
        @Body body: Sso.MergeProfilePayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.MergeProfileResponse, Sso.MergeProfileResponse>

    /**
     * The three reset calls (by email, by EID and the confirmation) share ResetPasswordResponse as
     * their result model.
     */
    @POST("v{version}/sso/ResetPasswordbyEmail")
    suspend fun resetPasswordByEmail(
        @Path("version") version: String,
        @Body body: Sso.ResetPasswordByEmailPayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.ResetPasswordResponse, Sso.ResetPasswordResponse>

    @POST("v{version}/sso/ResetPasswordbyEID")
    suspend fun resetPasswordByEid(
        @Path("version") version: String,
        @Body body: Sso.ResetPasswordByEidPayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.ResetPasswordResponse, Sso.ResetPasswordResponse>

    @POST("v{version}/sso/ConfirmPasswordReset")
    suspend fun confirmPasswordReset(
        @Path("version") version: String,
        @Body body: Sso.ConfirmPasswordResetPayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.ResetPasswordResponse, Sso.ResetPasswordResponse>

    @POST("v{version}/sso/user-linked-services")
    suspend fun getUserLinkedServices(
        @Path("version") version: String,
        @Body body: Sso.UserCorporateServicesPayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.UserCorporateServicesResponse, Sso.UserCorporateServicesResponse>

    /**
     * With Retrofit's built-in suspend handling, a non-2xx response here throws HttpException
     * rather than returning a value, so callers must catch it.
     */
    @POST("v{version}/sso/AccessToken")
    suspend fun getAccessToken(
        @Path("version") version: String,
        @Body body: Sso.AccessTokenPayload,
        @Query("lang") lang: String
    ): Sso.AccessTokenResponse
}
