/*
 * Gathers screen helpers: Modifier extensions for padding, a dashed border, enabled dimming and
 * RTL mirroring, plus Android calls for downloads, location, maps, notifications, exact alarms and
 * launching another app. dashedBorder feeds drawWithCache into EditUserInfoBlock, fetchLocation
 * hands the last known location to a callback, and the map helpers build geo or navigation
 * intents. The top-level aliases near the end forward to these functions under other names, as do
 * most members of the ScreenPadding object, so changing a core function changes every alias with
 * it.
 */
package com.velleza.android.ui.components

import android.Manifest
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.velleza.android.ui.base.AppBarState
import com.google.android.gms.location.LocationServices

fun Modifier.contentBox(): Modifier = composed(factory = ContentBoxModifier)

fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    shape: Shape,
    dashLength: Dp,
    gapLength: Dp,
): Modifier = this.then(Modifier.drawWithCache {
    // The dp arguments go in as raw values, and EditUserInfoBlock converts them with the cache
    // scope's density. The cast holds because the border kind returns the result of
    // onDrawWithContent.
    EditUserInfoBlock(shape, strokeWidth.value, dashLength.value, gapLength.value, SolidColor(color))(this) as DrawResult
})

/**
 * Queues the download with the system DownloadManager, saved under title in the public Downloads
 * folder, with a notification shown during the download and after it completes. Any exception is
 * caught and dropped, so the caller gets no failure signal.
 */
fun downloadFile(context: Context, url: String, title: String?) {
    try {
        val request =
            DownloadManager.Request(url.toUri())
        request.setTitle(title)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
        val manager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    } catch (_: Exception) {
    }
}

/**
 * Returns at once, and the callback runs later from the success listener on the main thread, only
 * if the fused client reports a location. Reading the location needs location permission already
 * granted; hasLocationPermission below checks for the fine level.
 */
fun fetchLocation(context: Context, callback: Function3<*, *, *, *>) {
    Log.d("LOCATION_TAG", "Fetching location")
    // Last known location read through the fused location client
    val task = LocationServices.getFusedLocationProviderClient(context).lastLocation
    // The location result is not returned. It reaches the callback as latitude, longitude and
    // altitude; a null location is ignored.
    task.addOnSuccessListener { location ->
        if (location != null) {
            Log.d("LOCATION_TAG", "location: $location")
            // The erased Function3 is cast here, so a callback that does not take three Doubles
            // fails only when a location arrives.
            @Suppress("UNCHECKED_CAST")
            (callback as (Double, Double, Double) -> Unit)(location.latitude, location.longitude, location.altitude)
        }
    }
}

/**
 * Puts lat,lon in the path and lat,lon(name) in the q parameter, and Uri.Builder percent-encodes
 * both.
 */
fun buildGeoUri(lat: String, lon: String, name: String): Uri = Uri.Builder()
    .scheme("geo")
    .appendPath("$lat,$lon")
    .appendQueryParameter("q", "$lat,$lon($name)")
    .build()

/**
 * Returns true when either the GPS or the network provider is on, so network-only location counts
 * as enabled.
 */
fun isLocationEnabled(locationManager: LocationManager): Boolean =
    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

fun Modifier.isEnabled(enabled: Boolean): Modifier {
    return composed(factory = EnabledAlphaModifier(enabled))
}

/**
 * With app notifications on and no channels created, none returns true.
 */
fun Context.notificationsEnabled(): Boolean {
    val manager = NotificationManagerCompat.from(this)
    if (!manager.areNotificationsEnabled()) return false
    // A channel that the user switched off counts as disabled notifications
    return manager.notificationChannels.none {
        it.importance == NotificationManager.IMPORTANCE_NONE
    }
}

/**
 * Below API 31, exact alarms need no special access, so the result is true; on API 31 and above, a
 * missing AlarmManager gives false.
 */
fun Context.canScheduleExactAlarms(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true
    } else {
        true
    }
}

fun logoutButton(nextRoute: String, onRouteClick: (String) -> Unit): AppBarState {
    // The click logs out through UAE PASS and then opens nextRoute.
    return AppBarState { LogoutButtonContent(nextRoute) { ChainedAction(onRouteClick, it, 1)() }() }
}

fun Modifier.mirror(isRtl: Boolean): Modifier {
    return composed { MirrorLambda(isRtl)(this) }
}


fun openMaps(context: Context, lat: String, lon: String, markerName: String) {
    try {
        // Spaces in the marker name become '+' before the name goes into the q parameter.
        val encodedName = markerName.replace(" ", "+")
        val intent = Intent(Intent.ACTION_VIEW, buildGeoUri(lat, lon, encodedName))
        // Any exception from building the intent or starting the chooser is swallowed.
        context.startActivity(Intent.createChooser(intent, "Open Location"), null)
    } catch (_: Exception) {
    }
}

/**
 * Opens the app with the fixed package when it has a launch intent; otherwise opens its Play Store
 * page, with hl set from the current app language. Only NameNotFoundException is caught, and it
 * shows a short toast.
 */
fun openApp(context: Context) {
    try {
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

/**
 * Starts navigation to lat,lon inside Google Maps only when its package is found; if the package
 * is missing, nothing happens.
 */
fun openGoogleMaps(context: Context, lat: String, lon: String, markerName: String) {
    try {
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo("com.google.android.apps.maps", 0)
        } catch (_: PackageManager.NameNotFoundException) {
        }
        // isInstalled becomes true only when getPackageInfo returns without a
        // NameNotFoundException.
        var isInstalled = false
        try {
            context.packageManager.getPackageInfo("com.google.android.apps.maps", 0)
            isInstalled = true
        } catch (_: PackageManager.NameNotFoundException) {
        }
        if (isInstalled) {
            val uri = "google.navigation:q=$lat,$lon".toUri()
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            // Pinning the package keeps the navigation intent from resolving to any other app.
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent, null)
        }
    }catch (e: Exception) {
        e.message
    }
}

// The padding modifier (contentBox), the enabled dimming (isEnabled) and the mirror under the
// other names screens call them by
fun Modifier.screenPadding(): Modifier = contentBox()
fun Modifier.applyDefaultPadding(): Modifier = contentBox()
fun Modifier.defaultPadding(): Modifier = contentBox()
fun Modifier.screenContainer(): Modifier = contentBox()
fun Modifier.screenContent(): Modifier = contentBox()
fun Modifier.screenModifier(): Modifier = contentBox()
/**
 * Despite the name, this forwards to the isEnabled dimming, not to the contentBox padding.
 */
fun Modifier.withScreenPadding(enabled: Boolean): Modifier = isEnabled(enabled)
fun Modifier.mirrorForRtl(isRtl: Boolean): Modifier = mirror(isRtl)
fun Modifier.mirrorInRtl(isRtl: Boolean): Modifier = mirror(isRtl)
fun Modifier.mirrored(isRtl: Boolean): Modifier = mirror(isRtl)
fun Modifier.rtlMirror(isRtl: Boolean): Modifier = mirror(isRtl)
fun Modifier.autoMirror(isRtl: Boolean): Modifier = mirror(isRtl)
fun Modifier.flipAccordingLanguage(isRtl: Boolean): Modifier = mirror(isRtl)
fun Modifier.contentBoxBackground(): Modifier = contentBox()
fun Modifier.sectionContainer(): Modifier = contentBox()
fun Modifier.settingsSection(): Modifier = contentBox()
fun Modifier.cardStyle(): Modifier = contentBox()
fun Modifier.contentWidth(): Modifier = contentBox()
fun Modifier.enabled(enabled: Boolean): Modifier = isEnabled(enabled)

// The app-bar state with the logout button, and the map launchers, under other names
fun appBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
fun createAppBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
fun buildAppBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
fun toAppBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
fun openLocationOnMap(context: Context, lat: String, lon: String, markerName: String) = openMaps(context, lat, lon, markerName)
fun openMasjidOnMap(context: Context, lat: String, lon: String, markerName: String) = openMaps(context, lat, lon, markerName)

/**
 * The functions of this file under the names screens (Kotlin and Java) call them by.
 */
object ScreenPadding {
    @JvmStatic fun applyTo(modifier: Modifier): Modifier = modifier.contentBox()
    // Both this overload and padded mirror the modifier rather than add padding; the Boolean is
    // the RTL flag.
    @JvmStatic fun applyTo(modifier: Modifier, all: Boolean): Modifier = modifier.mirror(all)
    @JvmStatic fun modifier(modifier: Modifier): Modifier = modifier.contentBox()
    @JvmStatic fun padded(modifier: Modifier, isRtl: Boolean): Modifier = modifier.mirror(isRtl)
    @JvmStatic fun applyEnabled(modifier: Modifier, enabled: Boolean): Modifier = modifier.isEnabled(enabled)

    @JvmStatic fun appBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
    @JvmStatic fun createAppBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
    @JvmStatic fun buildAppBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
    @JvmStatic fun toAppBarState(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)
    @JvmStatic fun createAppBar(routeName: String, navigate: (String) -> Unit): AppBarState = logoutButton(routeName, navigate)

    // openMap uses the geo chooser, while showOnMap and openLocation go straight to Google Maps
    // navigation.
    @JvmStatic fun openMap(context: Context, lat: String, lon: String, markerName: String) = openMaps(context, lat, lon, markerName)
    @JvmStatic fun showOnMap(context: Context, lat: String, lon: String, markerName: String) = openGoogleMaps(context, lat, lon, markerName)
    @JvmStatic fun openLocation(context: Context, lat: String, lon: String, markerName: String) = openGoogleMaps(context, lat, lon, markerName)
    // Launches the other app, or its store page, through openApp.
    @JvmStatic fun configure(context: Context) = openApp(context)

    @JvmStatic fun isGpsEnabled(context: Context): Boolean =
        isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    // Checks only fine location, so a coarse-only grant gives false.
    @JvmStatic fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
