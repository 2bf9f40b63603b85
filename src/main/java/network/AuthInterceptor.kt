package network

import app.auth.data.AuthRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each call with the client access token: the stored one, or, when none is stored yet, one
 * fetched through the client authorization and saved by AuthRepository.
 */
class AuthInterceptor(private val authRepository: AuthRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking {
            authRepository.preferences.getAuthorization().clientAccessToken.ifEmpty {
                authRepository.saveTokens(authRepository.profileApi.authenticateClient())
            }
        }
        val request = chain.request().newBuilder()
        if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
        return chain.proceed(request.build())
    }
}
