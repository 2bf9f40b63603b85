/*
 * Gets the device's last known GPS location once the fine location permission is held and location
 * services are on, passing it to onUpdateLocation with a flag saying whether one was found. A
 * first-run effect sets locationRequest, which brings PermissionView into composition. Its
 * callback clears that flag, then reads the location, shows the rationale toast when services are
 * off, or calls onDenied. A second effect, keyed on whether services are enabled, reads the
 * location again whenever that state changes and the permission is held.
 */
package com.velleza.android.ui.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.velleza.android.R
import com.velleza.android.util.Utils
import permissions.PermissionAction

/**
 * Requires location permission and user enabled location through the settings
 * */
@Composable
fun RequireUserLocation(
    onUpdateLocation: (hasFetchedLocation: Boolean, location: Location?) -> Unit,
    onDenied: () -> Unit = {},
    showRationale: Boolean = true
) {
    val context = LocalContext.current
    val locMgr =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var locationRequest by remember { mutableStateOf(false) }
    val rationale = stringResource(id = R.string.rationale_location)

    // The flag starts false and is set from an effect, so the permission request is composed only
    // after this composable's first composition.
    LaunchedEffect(key1 = Unit) {
        locationRequest = true
    }

    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    if (locationRequest) {
        PermissionView(
            context = context,
            permission = Manifest.permission.ACCESS_FINE_LOCATION
        ) { action ->
            locationRequest = false
            // Clearing locationRequest above removes PermissionView from composition, so the
            // request is not repeated while this composable stays composed.
            if (action == PermissionAction.Granted) {
                if (LocationManagerCompat.isLocationEnabled(locMgr)) {
                    val location = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    onUpdateLocation(location != null, location)
                } else if (showRationale) {
                    Toast.makeText(context, rationale, Toast.LENGTH_LONG).show()
                }
            } else {
                onDenied()
            }
        }
    }

    val isLocationEnabled = LocationManagerCompat.isLocationEnabled(locMgr)
    // Services are checked on every recomposition; switching them on or off changes the key and
    // reruns this read, and a null location is reported as false.
    LaunchedEffect(key1 = isLocationEnabled) {
        // Only read the location once it is switched on and the permission is held
        if (isLocationEnabled &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val location =
                (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER)
            onUpdateLocation(location != null, location)
        }
    }
}
