package app.work

import androidx.room.CoroutinesRoom
import androidx.work.WorkManager
import app.data.dao.StatementCallable
import com.velleza.android.util.AppUtils
import com.velleza.android.util.DateFormatHelper
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerName
import com.velleza.android.work.PrayerScheduleWorker
import androidx.work.ListenableWorker.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Schedules today's alerts for the five prayers. Returns success on success, and failure when the
 * city has no prayer times or any step throws.
 */
suspend fun PrayerScheduleWorker.schedulePrayers(): Result = coroutineScope {
    try {
        val settings = userPrefRepo.getSettings()
        settings.toString()
        settings.language.toString()

        appContext.run {
            val config = resources.configuration
            val locale = Locale(AppUtils.languageCode(settings.language))

            // The default locale and the resources configuration switch to the user's language
            // before scheduling, so later formatting and resource lookups use it.
            Locale.setDefault(locale)
            config.setLocale(locale)

            resources.updateConfiguration(config, resources.displayMetrics)
            createConfigurationContext(config)
        }

        // Calendar rolls month and year over, so the first of a month gives the last day of the
        // previous month.
        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }
        // Runs the alert DAO statement with yesterday's timestamp in a transaction
        val alertDao = alertRepository.alertDao
        CoroutinesRoom.execute(alertDao.database, true, StatementCallable(alertDao, 0, yesterday.timeInMillis))

        // A null result ends the work with failure and schedules nothing.
        prayerTimeRepository.loadPrayerTimes(settings.cityId)?.also { prayerTimes ->
            prayerTimes.toString()

            // Runs as a child of this scope, alongside the scheduling below, and coroutineScope
            // does not return until it finishes.
            launch {
                scheduleCleanup()
            }

            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(Language.English.code))

            // Each time is parsed against today's date, so every alert below is for the current
            // day.
            val fajrTodayTimestamp = DateFormatHelper.parseDateToday(prayerTimes.fajr).timeInMillis
            val dhuhrTodayTimestamp = DateFormatHelper.parseDateToday(prayerTimes.zuhr).timeInMillis
            val asrTodayTimestamp = DateFormatHelper.parseDateToday(prayerTimes.asr).timeInMillis
            val maghribTodayTimestamp = DateFormatHelper.parseDateToday(prayerTimes.maghrib).timeInMillis
            val ishaTodayTimestamp = DateFormatHelper.parseDateToday(prayerTimes.isha).timeInMillis

            scheduleAlertsForDay(appContext, settings, PrayerName.Fajr, fajrTodayTimestamp)
            scheduleAlertsForDay(appContext, settings, PrayerName.Dhuhr, dhuhrTodayTimestamp)
            scheduleAlertsForDay(appContext, settings, PrayerName.Asr, asrTodayTimestamp)
            scheduleAlertsForDay(appContext, settings, PrayerName.Magrib, maghribTodayTimestamp)
            scheduleAlertsForDay(appContext, settings, PrayerName.Isha, ishaTodayTimestamp)
        } ?: return@coroutineScope Result.failure()

        Result.success()
    } catch (e: Exception) {
        e.message
        // Any failure is recorded and the work reports failure rather than throwing.
        crashlytics.recordException(e)
        Result.failure()
    }
}

/**
 * Prunes the finished work WorkManager still keeps, so the daily runs do not pile up.
 */
private fun PrayerScheduleWorker.scheduleCleanup() {
    WorkManager.getInstance(appContext).pruneWork()
}
