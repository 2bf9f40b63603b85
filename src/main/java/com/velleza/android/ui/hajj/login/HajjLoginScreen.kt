package com.velleza.android.ui.hajj.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.login.authcheck.AuthViewModel
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.first

@Composable
internal fun HajjLoginScreen(onNavigate: (String) -> Unit = {},
                    model: AuthViewModel = hiltViewModel()) {
    // Hands the caller's stack frame to Utils
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    // Keyed on Unit, this runs once and waits for the first value userDetailsFlow emits, so the
    // redirect never sees a null that only stands for "not read yet".
    LaunchedEffect(Unit) { if (model.userDetailsFlow.first() != null) onNavigate("hajjdashboard") else onNavigate("login?goto=hajjdashboard") }
}
