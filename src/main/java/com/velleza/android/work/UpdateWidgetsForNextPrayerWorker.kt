package com.velleza.android.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.perf.FirebasePerformance
import com.velleza.android.glance.NextPrayerWidgetReceiver
import com.velleza.android.glance.PrayerWidgetReceiver
import com.velleza.android.widget.PrayerTimeWidget
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking

@HiltWorker
class UpdateWidgetsForNextPrayerWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val t = FirebasePerformance.startTrace("notifyPrayerWorker")
        return runBlocking {
            // Each of the app's widget providers is sent the ids of its own widgets: a provider
            // updates only the ids an update broadcast carries.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            for (provider in listOf(PrayerTimeWidget::class.java, PrayerWidgetReceiver::class.java, NextPrayerWidgetReceiver::class.java)) {
                val component = ComponentName(context, provider)
                val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetManager.getAppWidgetIds(component))
                // The work reports success once the broadcasts are sent, whatever the receivers do
                // with them.
                context.sendBroadcast(intent)
            }
            Result.success()
        }.also {
            t.stop()
        }
    }
}
