package com.velleza.android.ui.hajjservices.hajjourney

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.net.toUri
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.velleza.android.R

/**
 * One service of the Hajj journey hub. [needAuth] services open [route] only for a registered
 * pilgrim with travel data; the others open [route] when [installedPackage] is on the device (or
 * none is needed), else the Play Store page of [playStorePackage].
 */
class HajJourneyEntry(
    val image: Any,
    @StringRes val title: Int,
    val route: String,
    val needAuth: Boolean,
    val installedPackage: String? = null,
    val playStorePackage: String? = null,
)

/** The hub's services, in the order they are shown. */
val hajJourney = listOf(
    HajJourneyEntry(R.drawable.ic_hajj_accommodation, R.string.hajj_accommodation, "hajjaccommodation", true),
    HajJourneyEntry(R.drawable.ic_hajj_transportation, R.string.hajj_transportaion_title, "hajjflight", true),
    HajJourneyEntry(R.drawable.ic_hajj_awareness, R.string.hajj_awareness_title, "hajjawareness", false),
    HajJourneyEntry(R.drawable.ic_hajj_clinic, R.string.hajj_clinic_title, "hajjclinic", false),
    HajJourneyEntry(R.drawable.ic_hajj_feedback, R.string.hajj_your_feedback_title, "hajjfeedback?showCustomerPulse=true", false),
    HajJourneyEntry(R.drawable.ic_hajj, R.string.hajj_ar, "hajjar", false, "com.awqaf.hajjar", "com.awqaf.hajjar"),
)

/** Whether [packageName] is installed; a service that needs no other app counts as available. */
fun isAppInstalledOrNot(packageName: String?, context: Context): Boolean {
    if (packageName.isNullOrBlank()) return true
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}

/** Opens the Play Store page of [packageName]. */
fun launchPlayStore(packageName: String?, context: Context) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** The analytics name of the hub service titled by this string id: its route. */
val Int.asServiceName: String
    get() = hajJourney.firstOrNull { it.title == this }?.route ?: toString()

/** The analytics page of the hub service titled by this string id, under [subPageName]. */
fun Int.asContentInfoSubPage(subPageName: String): String = "$subPageName/$asServiceName"

/** Logs that the service [serviceName] was opened from the page [parameter]. */
fun logEventIntoAnalytics(context: Context, parameter: String, serviceName: String) {
    Firebase.analytics.logEvent("content_info") {
        param("sub_page", parameter)
        param("service_name", serviceName)
    }
}
