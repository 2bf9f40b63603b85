/*
 * Retrofit contract for one suspend POST that submits a client-authorization payload to the SSO
 * service.
 */
package app.api

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Sso
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientAuthorizationApi {

    /**
     * Retrofit substitutes version into the path, so "2" and "en" yield
     * v2/sso/ClientAuthorization?lang=en.
     */
    @POST("v{version}/sso/ClientAuthorization")
    suspend fun authorizeClient(
        @Path("version") version: String,
        @Body body: Sso.ClientAuthorizationPayload,
        @Query("lang") lang: String
    ): ApiResult<Sso.ClientAuthorizationResponse, ErrorResponse>

}
