/*
 * Widget provider, injected by Hilt, that fills a RemoteViews layout with today's six prayer
 * times. Each update loads the day through PrayerTimeSync and writes the names, times, city and
 * Hijri day and month. It hides all six background views, reveals only the one for the next prayer
 * and makes the app icon open MainActivity. onReceive turns a custom refresh action into a
 * standard update broadcast for one widget id, and that broadcast comes back through onUpdate. All
 * coroutine work runs in a MainScope held by the provider instance.
 */
package com.velleza.android.widget

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.velleza.android.MainActivity
import com.velleza.android.PrayerTimesRoute
import com.velleza.android.R
import com.velleza.android.util.PrayerName as Prayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.data.repository.SettingsStore
import app.auth.data.PrayerTimeSync
import java.time.LocalDate
import javax.inject.Inject

/**
 * Implementation of App Widget functionality.
 */
@AndroidEntryPoint
class PrayerTimeWidget : Hilt_PrayerTimeWidget() {

    /**
     * These fields are injected inside the generated base class's onReceive, which the override
     * below reaches through super.onReceive before any onUpdate dispatch.
     */
    @Inject
    lateinit var prayerTimeUseCase: PrayerTimeSync

    @Inject
    lateinit var preferences: SettingsStore

    /**
     * MainScope combines the Main dispatcher with a SupervisorJob, so one failing widget update
     * does not cancel the others.
     */
    private val scope: CoroutineScope = MainScope()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each widget id gets its own coroutine because building the views suspends; each one
        // reloads today's details.
        // The broadcast is held open (goAsync) until all of them have ended.
        val result = goAsync()
        // The jobs are kept so that the final coroutine can wait on every per-widget update.
        val updates = mutableListOf<Job>()
        appWidgetIds.forEach { appWidgetId ->
            scope.launch {
                appWidgetManager.updateAppWidget(appWidgetId, createRemoteViews(context))
            }.also(updates::add)
        }
        // The list is filled synchronously before this coroutine is launched, so it joins every
        // update. With no widget ids, finish() runs at once and releases the broadcast.
        scope.launch { updates.joinAll(); result.finish() }
    }

    override fun onEnabled(context: Context) = Unit
    override fun onDisabled(context: Context) = Unit
    /**
     * super runs first so that standard widget actions are handled, including injection. equals on
     * a null action yields false.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null && intent.action.equals("ActionReceiverRefresh") && context != null) {
            val widgetIntent = Intent(context, PrayerTimeWidget::class.java)
            widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // A missing extras bundle and a missing key both give the id 0, so the update is sent
            // for an array holding that single id.
            val widgetId = intArrayOf(intent.extras?.getInt("WidgetIdExtra", 0) ?: 0)
            widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetId)
            // The intent names this class explicitly, so AppWidgetProvider routes it back to
            // onUpdate.
            context.sendBroadcast(widgetIntent)
        }
    }

    /**
     * Returns null when no prayer day is available for today. Otherwise it returns the fully
     * filled view.
     */
    suspend fun createRemoteViews(
        context: Context
    ): RemoteViews? {
        val details = prayerTimeUseCase.loadPrayerDay(LocalDate.now())
        if (details != null) {
            // This when has no else branch, so it must name every Prayer value. A new prayer needs
            // its own background id here.
            val activeBackgroundId = when (details.nextPrayerName) {
                Prayer.Fajr -> R.id.fragment_background_fajr
                Prayer.Shurooq -> R.id.fragment_background_shuroooq
                Prayer.Dhuhr -> R.id.fragment_background_dhuhr
                Prayer.Asr -> R.id.fragment_background_asr
                Prayer.Magrib -> R.id.fragment_background_magrib
                Prayer.Isha -> R.id.fragment_background_easha
            }

            val widgetView = RemoteViews(context.packageName, R.layout.prayer_time_widget)
            widgetView.setTextViewText(R.id.fajr_name, context.getString(R.string.fajr))
            widgetView.setTextViewText(R.id.shuroooq_name, context.getString(R.string.sunrise))
            widgetView.setTextViewText(R.id.dhuhr_name, context.getString(R.string.dhuhr))
            widgetView.setTextViewText(R.id.asr_name, context.getString(R.string.asr))
            widgetView.setTextViewText(R.id.magrib_name, context.getString(R.string.magrib))
            widgetView.setTextViewText(R.id.easha_name, context.getString(R.string.easha))
            widgetView.setTextViewText(R.id.fajr_time, details.formatTime(details.fajr))
            widgetView.setTextViewText(
                R.id.shuroooq_time,
                details.formatTime(details.shurooq)
            )
            widgetView.setTextViewText(R.id.dhuhr_time, details.formatTime(details.dhuhr))
            widgetView.setTextViewText(R.id.asr_time, details.formatTime(details.asr))
            widgetView.setTextViewText(R.id.magrib_time, details.formatTime(details.magrib))
            widgetView.setTextViewText(R.id.easha_time, details.formatTime(details.isha))
            widgetView.setTextViewText(R.id.appwidget_city, details.city);
            widgetView.setTextViewText(
                R.id.appwidget_date,
                "${details.hijriDateLang.day} ${details.hijriDateLang.month}"
            );

            // Hiding all six before showing the active one leaves exactly one background visible,
            // whatever the layout's defaults are.
            widgetView.setViewVisibility(R.id.fragment_background_fajr, View.INVISIBLE);
            widgetView.setViewVisibility(R.id.fragment_background_shuroooq, View.INVISIBLE);
            widgetView.setViewVisibility(R.id.fragment_background_dhuhr, View.INVISIBLE);
            widgetView.setViewVisibility(R.id.fragment_background_asr, View.INVISIBLE);
            widgetView.setViewVisibility(R.id.fragment_background_magrib, View.INVISIBLE);
            widgetView.setViewVisibility(R.id.fragment_background_easha, View.INVISIBLE);

            // Only on API 31 and above does WidgetApiCompat also style the active background.
            // Older versions get the visibility change alone.
            if (Build.VERSION.SDK_INT >= 31)
                WidgetApiCompat.setRemoteBackgroundColor(
                    widgetView,
                    activeBackgroundId
                )
            widgetView.setViewVisibility(activeBackgroundId, View.VISIBLE);

            val route = PrayerTimesRoute.PRAYER_TIMES
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.portal.example/prayertimes"),
                context,
                MainActivity::class.java
            )
            // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent
            // whose extras are replaced each time. FLAG_IMMUTABLE is mandatory from API 31.
            val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(
                    0,
                    (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
            }
            // Only the app icon view opens the app. The other views have no click handler.
            widgetView.setOnClickPendingIntent(R.id.app_icon, pendingIntent)

            return widgetView;
        } else {
            return null
        }
    }
}
