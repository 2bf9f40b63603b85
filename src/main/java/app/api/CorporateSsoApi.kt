/*
 * Retrofit contract for the organization-account calls of the SSO service, each a suspend POST to
 * a path under v{version}/sso. Every method takes the same three inputs: a version substituted
 * into v{version}, a payload model sent as the request body, and a lang query parameter.
 * getUserOrganizations returns UserOrganizationsResponse, and the other five share
 * CorporateDetailsResponse. Each result is an ApiResult whose second type argument is the nullable
 * form of its first.
 */
package app.api

import com.velleza.android.data.entities.CorporateSso
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CorporateSsoApi {
    @POST("v{version}/sso/user-org-accounts")
    suspend fun getUserOrganizations(
        @Path("version") version: String,
        @Body body: CorporateSso.UserOrganizationsPayload,
        @Query("lang") lang: String,
    ): ApiResult<CorporateSso.UserOrganizationsResponse, CorporateSso.UserOrganizationsResponse?>

    @POST("v{version}/sso/switch-org-account")
    suspend fun switchOrganization(
        @Path("version") version: String,
        @Body body: CorporateSso.SwitchOrganizationPayload,
        @Query("lang") lang: String,
    ): ApiResult<CorporateSso.CorporateDetailsResponse, CorporateSso.CorporateDetailsResponse?>

    @POST("v{version}/sso/new-organization")
    suspend fun createOrganization(
        @Path("version") version: String,
        @Body body: CorporateSso.CreateOrganizationPayload,
        @Query("lang") lang: String,
    ): ApiResult<CorporateSso.CorporateDetailsResponse, CorporateSso.CorporateDetailsResponse?>

    @POST("v{version}/sso/org-credential-linking")
    suspend fun linkUsingCredential(
        @Path("version") version: String,
        @Body body: CorporateSso.LinkUsingCredentialPayload,
        @Query("lang") lang: String,
    ): ApiResult<CorporateSso.CorporateDetailsResponse, CorporateSso.CorporateDetailsResponse?>

    /**
     * The request goes to org-forgot-password; the path in the annotation, not the method name,
     * decides the endpoint.
     */
    @POST("v{version}/sso/org-forgot-password")
    suspend fun linkUsingOtp(
        @Path("version") version: String,
        @Body body: CorporateSso.LinkUsingOtpPayload,
        @Query("lang") lang: String,
    ): ApiResult<CorporateSso.CorporateDetailsResponse, CorporateSso.CorporateDetailsResponse?>

    /**
     * Posts ValidateLinkingOtpPayload to validate-org-otp and yields the same
     * CorporateDetailsResponse type as the other linking calls.
     */
    @POST("v{version}/sso/validate-org-otp")
    suspend fun validateLinkingOtp(
        @Path("version") version: String,
        @Body body: CorporateSso.ValidateLinkingOtpPayload,
        @Query("lang") lang: String,
    ): ApiResult<CorporateSso.CorporateDetailsResponse, CorporateSso.CorporateDetailsResponse?>
}
