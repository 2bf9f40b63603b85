/*
 * Schedules Athan and pre-Athan alarms for prayers and keeps an Alert record for each alarm so
 * that later runs can tell which alarms already exist. doWork calls schedulePrayers;
 * scheduleAlertsForDay works out one prayer's two times and texts and passes each to
 * scheduleAlert. scheduleAlert builds an identifier from the alert type, the prayer and the date,
 * then looks up the latest record with that identifier. If a "Scheduled" record no longer matches,
 * it is cancelled, and a new alarm is scheduled only when the alert is enabled and no live record
 * remains.
 */
package com.velleza.android.work

import app.alarms.AlarmScheduler
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velleza.android.R
import com.velleza.android.data.entities.Alert
import com.velleza.android.util.AlertType
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerNotificationTime
import com.velleza.android.util.PrayerName
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking
import app.auth.data.AthanChannelManager
import app.data.repository.AlertRepository
import app.work.schedulePrayers
import app.data.repository.PrayerTimeRepository
import app.data.repository.SettingsStore
import app.data.repository.UserPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@HiltWorker
class PrayerScheduleWorker @AssistedInject constructor(@Assisted val appContext: Context, @Assisted workerParams: WorkerParameters, val prayerTimeRepository: PrayerTimeRepository,
                                                       val alertRepository: AlertRepository,
                                                       val userPrefRepo: SettingsStore,
                                                       private val notificationChannelUseCase: AthanChannelManager,
                                                       val crashlytics: FirebaseCrashlytics,
                                                       private val notificationScheduler: AlarmScheduler
): Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // The trace is stopped in `also`, after the result is known, so it covers both the success
        // and the failure path.
        val t = FirebasePerformance.startTrace("prayerScheduleWorker")
        return runBlocking {
            try {
                schedulePrayers()
            } catch (e: Exception) {
                // Any Exception is reported to Crashlytics and the work ends as failure; it is not
                // retried.
                crashlytics.recordException(e)
                Result.failure()
            }
        }.also {
            t.stop()
        }
    }


    /**
     * Cancels the alarm of the given alert and keeps the alert in the DB with the "Cancelled" status.
     */
    suspend fun cancelAlert(alert: Alert, alertType: AlertType): Alert {
        // Passing `shouldCancel = true` with the same identifier cancels the pending alarm. The
        // record is kept with the "Cancelled" status, not deleted.
        notificationScheduler.scheduleNotification(
                time = alert.triggerAt,
                channelId = alert.channelId,
                group = alertType.name,
                identifier = alert.identifier,
                title = alert.title,
                message = alert.content,
                shouldCancel = true
        )

        // The cancelled copy is inserted rather than the old row being deleted, so the lookup by
        // identifier still finds a record.
        val newAlert = alert.copy(status = "Cancelled")
        alertRepository.insertAlert(newAlert)
        return newAlert
    }

    suspend fun scheduleAlert(
            userPrefs: UserPreferences, alertType: AlertType, prayerName: PrayerName,
            alertTime: Long, channelId: String, title: String, message: String
    ) {
        // A fixed English locale keeps the digits of the date key the same whatever the device
        // language; the day itself still follows the device time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(Language.English.languageTag))
        val eventDate = dateFormat.format(Date(alertTime))
        // One key per type, prayer and day, such as "PreAthan_Fajr_<yyyy-MM-dd>", so running again
        // on the same day finds the earlier record instead of adding a second alarm.
        val uniqueAlertIdentifier = "${alertType.name}_${prayerName.name}_${eventDate}"

        // This is a var because step 1 may replace it with the cancelled copy, which step 2 then
        // treats as a free slot.
        var existingAlert = alertRepository.findLatestByIdentifier(uniqueAlertIdentifier)

        // --- Core Scheduling Logic ---

        // Step 1: Handle potential updates to existing scheduled alarms
        if (existingAlert != null && existingAlert.status == "Scheduled") {
            // A change in any scheduled field, or the alert being switched off, means the alarm is
            // out of date.
            val hasChanges = existingAlert.triggerAt != alertTime ||
                    existingAlert.channelId != channelId ||
                    existingAlert.title != title ||
                    existingAlert.content != message ||
                    !isAlertEnabled(prayerName, userPrefs, alertType) // User disabled it

            if (hasChanges) {
                // After this the status is "Cancelled", so step 2 schedules the new values at once
                // if the alert is still enabled.
                existingAlert = cancelAlert(existingAlert, alertType)
            }
        }

        // Step 2: Schedule a new alarm if needed
        val shouldBeEnabled = isAlertEnabled(prayerName, userPrefs, alertType)

        // A "Scheduled" record that has not changed is left alone. A record with any other status
        // also blocks a new alarm for that key.
        if (shouldBeEnabled && (existingAlert == null || existingAlert.status == "Cancelled"))
        {
            // The id returned by the scheduler is stored as notificationId on the new record.
            val pendingIntentId = notificationScheduler.scheduleNotification(
                    time = alertTime,
                    channelId = channelId,
                    group = "Athan",
                    identifier = uniqueAlertIdentifier,
                    title = title,
                    message = message,
                    shouldCancel = false
            )

            val newAlert = Alert(
                    channelId = channelId,
                    identifier = uniqueAlertIdentifier,
                    title = title,
                    content = message,
                    triggerAt = alertTime,
                    status = "Scheduled",
                    notificationId = pendingIntentId
            )
            alertRepository.insertAlert(newAlert)
        }
    }

    /**
     * Schedules Azan (and prior-to-azan alert) for the given date (dateMillis).
     */
    suspend fun scheduleAlertsForDay(context: Context, userPrefs: UserPreferences, prayerName: PrayerName, dateMillis: Long) {
        val nowMillis = System.currentTimeMillis()
        // Three hours in milliseconds: 3 × 60 × 60 × 1000 = 10,800,000.
        val stalePeriod = 3 * 60 * 60 * 1000L

        // Skip notifications for prayer times more than three hours in the past.
        if ((dateMillis + stalePeriod) <= nowMillis) {
            // For example, a prayer at 09:00 is skipped from 12:00 onward, but at 11:59 it is
            // still processed.
            return
        }

        // --- Part 1: Determine Notification Times ---
        val preTime = when (userPrefs.notificationTimeBeforePrayer) {
            PrayerNotificationTime.FiveMinutes -> 5
            PrayerNotificationTime.TenMinutes -> 10
            PrayerNotificationTime.FifteenMinutes -> 15
        }

        // --- Part 2: Generate Notification Content ---
        val autoAzan = when (prayerName) {
            PrayerName.Fajr -> context.getString(R.string.azan_title_makkah_off)
            PrayerName.Dhuhr -> context.getString(R.string.azan_title_makkah_zoro)
            PrayerName.Asr -> context.getString(R.string.azan_title_makkah_asr)
            PrayerName.Maghrib -> context.getString(R.string.azan_title_makkah_mgrib)
            else -> context.getString(R.string.azan_title_makkah_alasha)
        }
        // The same text is used as both the title and the body of the pre-Athan alert.
        val msg = buildAlertText(context, prayerName, preTime)

        val alarmType = AlertType.PreAthan
        // Each type and prayer pair gets its own channel id, so the two alerts of one prayer go to
        // different channels.
        val beforeAzanChannelId =
                notificationChannelUseCase.buildUniqueChannelId(
                        alarmType,
                        prayerName
                )
        val preTitle = msg
        val preText = msg

        val afterAzanChannelId =
                notificationChannelUseCase.buildUniqueChannelId(
                        AlertType.Athan,
                        prayerName
                )

        // Example: with TenMinutes, the pre-alert fires 10 × 60,000 = 600,000 ms before the prayer
        // time.
        val alarmTime = dateMillis - preTime * 60000

        scheduleAlert(
                userPrefs = userPrefs,
                alertType = alarmType,
                prayerName = prayerName,
                alertTime = alarmTime,
                channelId = beforeAzanChannelId,
                title = preTitle,
                message = preText
        )

        // Schedule the main Azan alert.
        scheduleAlert(
                userPrefs = userPrefs,
                alertType = AlertType.Athan,
                prayerName = prayerName,
                alertTime = dateMillis,
                channelId = afterAzanChannelId,
                title = autoAzan,
                message = buildAlertText(context, prayerName, null) // Azan has no "minutes before"
        )
    }

    /**
     * Both switches must be on: first the global switch for the alert type, then the switch for
     * the prayer. Any prayer other than the five listed gives false, so its alerts are cancelled
     * or never scheduled.
     */
    private fun isAlertEnabled(
            prayerName: PrayerName,
            userPrefs: UserPreferences,
            alertType: AlertType
    ): Boolean {
        if (alertType == AlertType.Athan && !userPrefs.prayerTimeNotificationsEnabled)
            return false
        if (alertType == AlertType.PreAthan && !userPrefs.prePrayerTimeNotificationsEnabled)
            return false

        return when (prayerName) {
            PrayerName.Fajr -> return userPrefs.fajrNotificationEnabled
            PrayerName.Dhuhr -> return userPrefs.dhuhrNotificationEnabled
            PrayerName.Asr -> return userPrefs.asrNotificationEnabled
            PrayerName.Maghrib -> return userPrefs.magribNotificationEnabled
            PrayerName.Isha -> return userPrefs.ishaNotificationEnabled
            else -> false
        }
    }

    /**
     * A null minutesBefore selects the full Athan text. A number is placed into
     * prayer_title_pattern together with the prayer's stem; for example, 15 for Asr fills the
     * pattern with "15" and the Asr stem.
     */
    private fun buildAlertText(context: Context, prayerName: PrayerName, minutesBefore: Int?): String {
        if (minutesBefore == null) {
            return when (prayerName) {
                PrayerName.Fajr -> appContext.getString(R.string.azan_content_makkah_fajr)
                PrayerName.Dhuhr -> appContext.getString(R.string.azan_content_makkah_dhuhr)
                PrayerName.Asr -> appContext.getString(R.string.azan_content_makkah_asr)
                PrayerName.Maghrib -> appContext.getString(R.string.azan_content_makkah_maghrib)
                else -> appContext.getString(R.string.azan_content_makkah_isha)
            }
        }
        val baseStem = when (prayerName) {
            PrayerName.Fajr -> context.getString(R.string.fajr_title_stem)
            PrayerName.Dhuhr -> context.getString(R.string.dhuhr_title_stem)
            PrayerName.Asr -> context.getString(R.string.asr_title_stem)
            PrayerName.Maghrib -> context.getString(R.string.magrib_title_stem)
            else -> context.getString(R.string.isha_title_stem)
        }

        return appContext.getString(R.string.prayer_title_pattern, minutesBefore.toString(), baseStem)
    }

}
