/*
 * Reads developer and app-state flags from a Preferences DataStore and turns them into a
 * DevConfigs value, either as a live flow or as a one-off snapshot, and records the last sync
 * time. Both read paths share one conversion, in which a missing boolean becomes false, a missing
 * theme becomes Gold, and a missing, blank or unparsable timestamp becomes null.
 */
package app.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.velleza.android.util.AppColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DevConfigStore(
    val dataStore: DataStore<Preferences>
) {
    /**
     * Emits a freshly converted DevConfigs each time the DataStore emits new preferences.
     */
    val configsFlow: Flow<DevConfigs> = dataStore.data.map { it.devConfigs() }

    /**
     * Suspends only for the current snapshot, copies it with toPreferences, then converts it.
     */
    suspend fun read() = dataStore.data.first().toPreferences().devConfigs()

    suspend fun setLastSyncTime(time: LocalDateTime) {
        // The write runs inside a DataStore edit, which applies the action to mutable preferences
        // and persists the result as one update.
        dataStore.edit(SetLastSyncTimeAction(time, null) as suspend (MutablePreferences) -> Unit)
    }

    private fun Preferences.devConfigs() = DevConfigs(
        prayerWorkerStarted = get(PreferenceKeys.prayerWorkerStarted) ?: false,
        isFetchingPrayerTime = get(PreferenceKeys.isFetchingPrayerTime) ?: false,
        isLangSelected = get(PreferenceKeys.isLangSelected) ?: false,
        isUserPrefSetForAnalytics = get(PreferenceKeys.isUserPrefSetForAnalytics) ?: false,
        themeBeforeDarkMode = AppColor.valueOf(get(PreferenceKeys.themeBeforeDarkMode) ?: "Gold"),
        skipHajjOtp = get(PreferenceKeys.skipHajjOtp) ?: false,
        viewedPopupAt = get(PreferenceKeys.viewedPopupAt)?.takeIf(String::isNotBlank)?.let { raw ->
            try {
                // Timestamps must match yyyy-MM-dd HH:mm:ss exactly, so a value without the
                // seconds part fails here and the field falls back to null, as do the two
                // timestamps below.
                LocalDateTime.parse(
                    raw,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
            } catch (_: Exception) {
                null
            }
        },
        lastSplashScreenAt = get(PreferenceKeys.lastSplashScreenAt)?.takeIf(String::isNotBlank)
            ?.let { raw ->
                try {
                    LocalDateTime.parse(
                        raw,
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    )
                } catch (_: Exception) {
                    null
                }
            },
        prayerVersionCheckedAt = get(PreferenceKeys.prayerVersionCheckedAt)?.takeIf(String::isNotBlank)
            ?.let { raw ->
                try {
                    LocalDateTime.parse(
                        raw,
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    )
                } catch (_: Exception) {
                    null
                }
            },
    )
}
