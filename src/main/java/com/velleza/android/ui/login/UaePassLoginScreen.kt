/*
 * Shows the UAE PASS sign-in or sign-out page in a WebView and hands its redirects to
 * UaePassViewModel. The start URL depends on the auth state and on whether the UAE PASS app is
 * installed. The ChangePassword and ChangeEmail states read the two top-level URL variables, so
 * those must be set before this screen composes. The Logout state shows no page. It clears
 * cookies, reloads the user and routes to the login screen.
 */
package com.velleza.android.ui.login

import android.content.pm.PackageManager
import android.webkit.CookieManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.collectAsState
import com.velleza.android.HomeRoute
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.AuthState
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.launch
import locale.AppLinks

/**
 * Read only when the state is ChangePassword. If it is null, the WebView starts from an empty URL.
 */
var fallbackLoginUrl: String? = null
/**
 * Read only when the state is ChangeEmail. If it is null, the URL is empty as well.
 */
var fallbackRedirectUrl: String? = null


@Composable
fun UaePassLoginScreen(
    authState: AuthState = AuthState.Initial,
    nextRoute: String,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: UaePassViewModel = hiltViewModel()) {
    Utils.instance.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Logout never builds a WebView. LaunchedEffect(Unit) runs the logout once each time this
    // branch enters composition.
    if (authState == AuthState.Logout) {
        LaunchedEffect(Unit) {
            logoutAndNavigate(model, nextRoute, onRouteClick)
        }
    }
    else
    {
        val loading by model.loading.collectAsState()
        val context = LocalContext.current
        // With the UAE PASS app installed, authentication is done on the device
        val uaePassInstalled by remember(authState) {
            mutableStateOf(
                try {
                    context.packageManager.getPackageInfo("ae.uaepass.mainapp", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            )
        }
        val currentState = remember(authState) { mutableStateOf(authState) }
        val locale = if (AppLinks.currentLanguage() == Language.Arabic) "ar" else "en"
        // Remembered with no key, so the URL is built once and a later authState change does not
        // rebuild it. Without the app, sign-in uses the low-level web policy and passes the UI
        // locale. With the app, it asks for the on-device flow.
        val loginUrl = remember { mutableStateOf(
            if (!uaePassInstalled)
                when (currentState.value) {
                    AuthState.Initial -> "${System.getProperty("uaepass.url", "https://id.uaepass.ae").trimEnd('/')}/idshub/authorize?response_type=code&client_id=islamic_affairs_awqaf_mob_prod&scope=urn:uae:digitalid:profile:general&state=${model.oauthState}&redirect_uri=awqafapp://uaepass&acr_values=urn:safelayer:tws:policies:authentication:level:low&ui_locales=$locale"
                    AuthState.ChangePassword -> fallbackLoginUrl ?: ""
                    AuthState.ChangeEmail -> fallbackRedirectUrl ?: ""
                    // Puts nextRoute into the state of the redirect back to the app scheme.
                    AuthState.Logout -> "${System.getProperty("uaepass.url", "https://id.uaepass.ae").trimEnd('/')}/idshub/logout?redirect_uri=awqafapp://uaepass?state=${nextRoute}"
                    else -> ""
                }
            else
                when (currentState.value) {
                    AuthState.Initial -> "${System.getProperty("uaepass.url", "https://id.uaepass.ae").trimEnd('/')}/idshub/authorize?response_type=code&client_id=islamic_affairs_awqaf_mob_prod&scope=urn:uae:digitalid:profile:general&state=${model.oauthState}&redirect_uri=awqafapp://uaepass&acr_values=urn:digitalid:authentication:flow:mobileondevice"
                    AuthState.ChangePassword -> fallbackLoginUrl  ?: ""
                    AuthState.ChangeEmail -> fallbackRedirectUrl ?: ""
                    AuthState.Logout -> "${System.getProperty("uaepass.url", "https://id.uaepass.ae").trimEnd('/')}/idshub/logout?redirect_uri=awqafapp://uaepass?state=${nextRoute}"
                    else -> ""
                }) }
        val state = rememberWebViewState(loginUrl.value)
        val scope = rememberCoroutineScope()

        Box(modifier = Modifier) {
            GradientBackground(Modifier.fillMaxSize())

            // With captureBackPresses false, the back button is not spent on web history.
            WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                onCreated = {
                    it.settings.javaScriptEnabled = true
                } ,
                    client = UaePassWebViewClient(uaePassInstalled, { model.cancel() }, "", { url ->
                        scope.launch {
                            // Runs on the composition's scope, so the call is dropped if the
                            // screen leaves composition.
                            model.onRedirect(context, url, currentState.value, nextRoute, onRouteClick)
                        }
                    }, goBack)
            )
            // Covers the WebView while the model reports loading.
            if (loading) {
                AwqafLoading(
                    modifier =
                        Modifier.background(brush = Brush.verticalGradient(LocalAppColors.current.backgroundGradient
                        )) )
            }
        }


        }
}

/**
 * loadUser runs in the background, and resetLogin and navigation happen without waiting for it.
 * With nextRoute "logout" the route becomes "login?goto=" plus the home pattern. Any other value,
 * such as "settings", gives "login?goto=settings".
 */
fun logoutAndNavigate(model: UaePassViewModel, nextRoute:String, onRouteClick: (String) -> Unit) {
    CookieManager.getInstance().removeAllCookies(BooleanValueCallback())
    model.viewModelScope.launch {
        model.loadUser()
    }
    model.resetLogin()
    val goToRoute = if (nextRoute == "logout") HomeRoute.instance.pattern else nextRoute
    onRouteClick("login?goto=$goToRoute")
}
