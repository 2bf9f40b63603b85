/*
 * Fetches UAE Pass user info with a bearer-prefixed token, then stores it.
 */
package app.auth.data

import app.api.UaePassApi
import app.data.repository.AuthConfigRepository
import com.velleza.android.data.entities.UaePassAuth

class UaePassUserInfoRepository( val api: UaePassApi,  val store : AuthConfigRepository ) {

    suspend fun getUserInfo(token: String) : UaePassAuth.UserInfo  {
        val response = api.getUserInfo("Bearer $token")
        // If saving throws, the fetched info is never returned.
        store.saveUserInfo(response)
        return response
    }
}
