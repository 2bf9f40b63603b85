/*
 * Retrofit contract that exchanges an authorization code for a token through a form POST, and
 * reads user info given an Authorization header value.
 */
package app.api

import com.velleza.android.data.entities.UaePassAuth
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UaePassApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, while
     * idshub/userinfo is resolved relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/idshub/token")
    suspend fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_id") clientID: String,
        @Field("client_secret") clientSecret: String,
        @Field("state") state: String,
    ): UaePassAuth.TokenResponse

    @GET("idshub/userinfo")
    suspend fun getUserInfo(
        @Header("Authorization") token: String,
    ): UaePassAuth.UserInfo

}
