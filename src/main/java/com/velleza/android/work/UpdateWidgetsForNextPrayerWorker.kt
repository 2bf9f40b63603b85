package com.velleza.android.work

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.perf.FirebasePerformance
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
            // Setting the package limits the broadcast to this app's own receivers. No widget ids
            // are attached.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
            // The work reports success once the broadcast is sent, whatever the receivers do with
            // it.
            context.sendBroadcast(intent)
            Result.success()
        }.also {
            t.stop()
        }
    }
}
