package com.velleza.android.ui.hajj.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.login.authcheck.AuthViewModel
import com.velleza.android.util.Utils
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun HajjLoginScreen(onNavigate: (String) -> Unit = {},
                    model: AuthViewModel = hiltViewModel()) {
    // Hands the caller's stack frame to Utils
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    val user = model.userDetailsFlow.collectAsState(initial = null)
    // Keyed on Unit, this runs once when the screen enters composition. Later user emissions don't
    // re-run it, so the redirect may see the initial null.
    LaunchedEffect(key1 = Unit, block = LoginRedirectCoroutine(onNavigate, user, null) as suspend CoroutineScope.() -> Unit)
}
