/*
 * Gets the device location and hands it to onUpdateLocation as two doubles. While the view model's
 * granted flag is true, a fine-location permission prompt is shown, and its result clears that
 * flag. On a grant, the location is fetched if location services are on; otherwise a toast shows
 * the permission title. Separately, whenever location is enabled, a one-shot effect runs a
 * LocationFetchLauncher on this composable's coroutine scope.
 */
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
import android.widget.Toast
import com.velleza.android.ui.permission.PermissionView
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.util.Utils
import androidx.core.location.LocationManagerCompat
import com.velleza.android.ui.components.fetchLocation
import com.velleza.android.ui.components.isLocationEnabled
import permissions.PermissionAction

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
        // The callback is remembered against every value it captures, so it is rebuilt only when
        // one of them changes and otherwise stays the same instance across recompositions.
        PermissionView(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            remember(model, locationManager, context, onUpdateLocation, title) {
                { action: PermissionAction ->
                    // Cleared on grant and on denial; with location services off the user gets a
                    // toast and no location is read.
                    model.setGranted(false)
                    if (action == PermissionAction.Granted) {
                        if (isLocationEnabled(locationManager)) {
                            fetchLocation(context, DoublePairLambda(onUpdateLocation, 0))
                        } else {
                            Toast.makeText(context, title, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        )
    }

    val isGpsEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
    if (isGpsEnabled) {

        // Keyed on Unit, the effect starts once when location is found enabled and survives
        // recompositions. If location turns off, the effect leaves composition and is cancelled.
        // It starts again when location is enabled once more.
        LaunchedEffect(Unit) {
            LocationFetchLauncher(scope, context, onUpdateLocation).run()
        }

    }
}
