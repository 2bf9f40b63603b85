package com.velleza.android.ui.home

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.hajj.dashboard.DashboardActionHandler
import com.velleza.android.ui.permission.PermissionView
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.util.Utils

@Composable
fun GetLocationPermission(
    onUpdateLocation: (Double, Double) -> Unit,
    model: PermissionViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val allowedLocation by model.granted.collectAsState()

    val title = stringResource(id = R.string.location_permission_title)

    val scope = rememberCoroutineScope()

    // Passes the name of the calling composable to the utility
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)

    if (allowedLocation) {
        PermissionView(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            remember(model, locationManager, context, onUpdateLocation, title) {
                DashboardActionHandler(model, locationManager, context, title, onUpdateLocation)
            }
        )
    }

    val isGpsEnabled = h1.a_2.a(locationManager)
    // Re-evaluated each recomposition; if it turns false, the effect below leaves composition and
    // its coroutine is cancelled.
    if (isGpsEnabled) {

        // Keyed on Unit, so it runs once while in composition and keeps the first context and
        // callback even if they change.
        LaunchedEffect(Unit) {
            ScopeLauncher(scope, context, onUpdateLocation)
        }

    }
}
