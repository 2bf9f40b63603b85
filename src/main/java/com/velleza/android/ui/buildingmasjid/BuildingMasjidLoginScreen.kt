package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.login.authcheck.AuthViewModel
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.first

@Composable
internal fun BuildingMasjidLoginScreen(
    onNavigate: (String) -> Unit = {},
    model: AuthViewModel = hiltViewModel()
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Starts as null until userDetailsFlow emits.
    val userState by model.userDetailsFlow.collectAsState(null)
    // Keyed on Unit, this runs once and waits for the first value userDetailsFlow emits; later emissions
    // do not relaunch it.
    LaunchedEffect(Unit) {
        // A signed-in user goes on to the form; anyone else to login, which returns here
        // (AuthCheckRedirect).
        if (model.userDetailsFlow.first() != null) onNavigate("buildingmasjid") else onNavigate("login?goto=buildingmasjid")
    }
}
