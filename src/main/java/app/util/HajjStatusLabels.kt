package app.util

import com.velleza.android.util.AlertType
import com.velleza.android.util.PrayerName

/**
 * Keys for the athan notification channels.
 */
object HajjStatusLabels {
    /** The base channel id for one alert type and prayer; the channel version is appended to it. */
    @JvmStatic
    fun buildChannelKey(alertType: AlertType, prayer: PrayerName): String = "${alertType.name}_${prayer.name}"
}
