package com.velleza.android.ui.login

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModel
import app.auth.data.SsoSessionRepository
import app.auth.data.UaePassUserInfoRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.velleza.android.util.AuthState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/**
 * UAE PASS page of the sign-in: the redirect's code is exchanged for a token, the token for the
 * UAE PASS user, and the linking popup then signs the user in to the portal (or asks to link).
 */
class UaePassViewModel(
    val uaePassUseCase: UaePassUserInfoRepository,
    val ssoAuthUseCase: SsoSessionRepository,
    private val analytics: FirebaseAnalytics,
) : ViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /** The random OAuth state the sign-in sends; only a redirect that brings it back is taken. */
    val oauthState = UUID.randomUUID().toString()

    /** Called by the web page client when a page load starts or ends: the cover is taken away. */
    fun cancel() {
        mutableLoading.value = false
    }

    fun resetLogin() {
        mutableLoading.value = false
    }

    /**
     * The redirect to awqafapp://uaepass. A sign-in brings a code with [oauthState] (then [nextRoute]
     * opens after it); logout, a cancelled sign-in and the password and email pages come back without one.
     */
    suspend fun onRedirect(
        context: Context,
        url: Uri,
        authState: AuthState,
        nextRoute: String,
        onRouteClick: (String) -> Unit,
    ) {
        val code = url.getQueryParameter("code")
        if (authState != AuthState.Initial || code.isNullOrBlank() || url.getQueryParameter("state") != oauthState) {
            onRouteClick(nextRoute)
            return
        }
        mutableLoading.value = true
        val token = try {
            uaePassUseCase.api.requestToken(
                grantType = "authorization_code",
                code = code,
                redirectUri = "awqafapp://uaepass",
                clientID = "islamic_affairs_awqaf_mob_prod",
                clientSecret = "",
                state = oauthState,
            ).accessToken
        } catch (e: Exception) {
            null
        }
        val onError: (Any?, Any?) -> Unit = { message, _ ->
            Toast.makeText(context, message as String, Toast.LENGTH_LONG).show()
            onRouteClick(nextRoute)
        }
        if (token == null) {
            mutableLoading.value = false
            onError("UAE PASS sign-in failed", null)
            return
        }
        login(token, nextRoute, { onRouteClick("userlinkingpopup?goto=$nextRoute") }, onError)
    }

    /**
     * Reads and stores the UAE PASS user for [uaePassToken], then hands over to the linking popup
     * ([onLinking]), which signs in to the portal. [onError] gets the English and Arabic message.
     */
    suspend fun login(
        uaePassToken: String?,
        goToRoute: String?,
        onLinking: ((Any?) -> Any?)?,
        onError: ((Any?, Any?) -> Unit)?,
    ) {
        mutableLoading.value = true
        val user = try {
            uaePassUseCase.getUserInfo(uaePassToken ?: "")
        } catch (e: Exception) {
            null
        }
        mutableLoading.value = false
        if (user == null) {
            onError?.invoke("Failed to get the UAE PASS user", null)
            return
        }
        analytics.logEvent("login", Bundle().apply { putString("goto", goToRoute) })
        onLinking?.invoke(goToRoute)
    }
}
