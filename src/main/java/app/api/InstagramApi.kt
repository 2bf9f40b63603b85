/*
 * Fetches the account profile and its media list for an access token; both return bodies directly,
 * so Retrofit throws HttpException on a non-2xx reply.
 */
package app.api

import com.velleza.android.data.entities.Meta
import retrofit2.http.GET
import retrofit2.http.Query

interface InstagramApi {
    @GET("v11.0/me")
    suspend fun getUserInfo(
        @Query("access_token") accessToken: String,
        @Query("fields") fields: String
    ): Meta.InstagramUserInfo

    @GET("v11.0/me/media")
    suspend fun getMedia(
        @Query("access_token") accessToken: String,
        @Query("fields") fields: String
    ): Meta.Media
}
