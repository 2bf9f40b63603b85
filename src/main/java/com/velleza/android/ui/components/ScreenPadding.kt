package com.velleza.android.ui.components

import A.g_2
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.core.net.toUri
import com.velleza.android.ui.base.AppBarState
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall

fun Modifier.contentBox(): Modifier = composed(factory = ContentBoxFactory)

fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    shape: g_2,
    dashLength: Dp,
    gapLength: Dp,
): Modifier = composed(
    factory = DashedBorderFactory(shape, strokeWidth, dashLength, gapLength, SolidColor(color)))

/**
 * Any exception while building or enqueuing the request is caught and dropped, and the caller gets
 * no result either way.
 */
fun downloadFile(context: Context, url: String, title: String?) {
    try {
        val request =
            DownloadManager.Request(url.toUri())
        request.setTitle(title)
        // The system notification stays visible while downloading and remains after the download
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The title is also used as the file name inside the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
        val manager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    } catch (_: Exception) {
    }
}

fun fetchLocation(context: Context, callback: Function3<*, *, *, *>) {
    Log.d("LOCATION_TAG", "Fetching location")
    val options = Api.ApiOptions.NO_OPTIONS
    val settings = GoogleApi.Settings.DEFAULT_SETTINGS
    // Location read through the fused location client, answered on the handler
    val task = u5.c_2(context, u5.c_2.a, options, settings)
        .doRead(TaskApiCall.builder<Api.AnyClient, Any>().run(e5.b_2.e).setMethodKey(2414).build())
    // The location result is not returned. It reaches the callback through LocationResultHandler.
    task.e(LocationResultHandler(callback, 0))
}

/**
 * The coordinates go into both the path and the q parameter, where the bracketed name labels the
 * marker.
 */
fun buildGeoUri(lat: String, lon: String, name: String): Uri = Uri.Builder()
    .scheme("geo")
    .appendPath("$lat,$lon")
    .appendQueryParameter("q", "$lat,$lon($name)")
    .build()

/**
 * True when either the GPS or the network provider is on. Other providers are not counted.
 */
fun isLocationEnabled(locationManager: LocationManager): Boolean =
    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

fun Modifier.isEnabled(enabled: Boolean): Modifier {
    return composed(factory = EnabledFactory(enabled))
}

fun Context.notificationsEnabled(): Boolean {
    val manager = Z0.y_2(this).b
    // The app-wide switch is checked first. If it is on and no channels exist, the result is true.
    if (!manager.areNotificationsEnabled()) return false
    // A channel that the user switched off counts as disabled notifications
    return manager.notificationChannels.none {
        it.importance == NotificationManager.IMPORTANCE_NONE
    }
}

fun Context.canScheduleExactAlarms(): Boolean {
    // Before API 31 (S), no special access is checked, so the result is always true there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // A missing AlarmManager service counts as not allowed.
        getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true
    } else {
        true
    }
}

fun logoutButton(nextRoute: String, onRouteClick: (String) -> Unit): AppBarState {
    return AppBarState(
        composableLambdaInstance(-1674292491, true, LogoutButtonFactory(nextRoute, onRouteClick))
    )
}

fun Modifier.mirror(isRtl: Boolean): Modifier {
    return composed(factory = MirrorFactory(isRtl))
}


fun openMaps(context: Context, lat: String, lon: String, markerName: String) {
    try {
        // Spaces in the marker name are replaced with '+' before the URI is built. Other
        // characters pass through unchanged.
        val encodedName = markerName.replace(" ", "+")
        val intent = Intent(Intent.ACTION_VIEW, buildGeoUri(lat, lon, encodedName))
        // A chooser is always shown, and any launch failure is swallowed.
        context.startActivity(Intent.createChooser(intent, "Open Location"), null)
    } catch (_: Exception) {
    }
}

fun openApp(context: Context) {
    try {
        // Launches the installed package if there is one. Otherwise the store page for it is
        // opened.
        val intent = context.packageManager.getLaunchIntentForPackage("com.awqaf.hajjar")
        if (intent != null) {
            context.startActivity(intent)
        } else {
            val url = "https://play.google.com/store/apps/details?id=com.awqaf.hajjar&hl=${locale.AppLinks.languageCode(locale.AppLinks.currentLanguage())}"
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }
    }catch (_: PackageManager.NameNotFoundException) {
        Toast.makeText(
            context,
            "App not installed",
                Toast.LENGTH_SHORT
            ).show()
    }
}

fun openGoogleMaps(context: Context, lat: String, lon: String, markerName: String) {
    try {
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo("com.google.android.apps.maps", 0)
        } catch (_: PackageManager.NameNotFoundException) {
        }
        // isInstalled becomes true only if the package lookup does not throw.
        var isInstalled = false
        try {
            context.packageManager.getPackageInfo("com.google.android.apps.maps", 0)
            isInstalled = true
        } catch (_: PackageManager.NameNotFoundException) {
        }
        // If the maps package is not installed, nothing is started.
        if (isInstalled) {
            // A google.navigation URI starts navigation to the coordinates rather than showing a
            // marker.
            val uri = "google.navigation:q=$lat,$lon".toUri()
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent, null)
        }
    }catch (e: Exception) {
        e.message
    }
}
