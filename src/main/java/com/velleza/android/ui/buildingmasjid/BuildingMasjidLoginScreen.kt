package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.text.r0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.login.authcheck.AuthViewModel
import com.velleza.android.util.Utils

@Composable
fun BuildingMasjidLoginScreen(
    onNavigate: (String) -> Unit = {},
    model: AuthViewModel = hiltViewModel()
) {
    r0_2.u(Thread.currentThread().stackTrace[2], "getMethodName(...)", Utils.instance, currentComposer, 0)
    // Starts as null until userDetailsFlow emits.
    val userState by model.userDetailsFlow.collectAsState(null)
    // Keyed on Unit, this runs once with the userState read at first composition; later emissions
    // do not relaunch it.
    LaunchedEffect(Unit) { AuthCheckRedirect(onNavigate, userState) }
}
