/*
 * Starts one UpdateWidgetsForNextPrayerWorker run through WorkManager for every broadcast
 * received, without reading the intent.
 */
package com.velleza.android.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velleza.android.work.UpdateWidgetsForNextPrayerWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class UpdatePrayerWidgetReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, incomingIntent: Intent) {
        val workManager = WorkManager.getInstance(context)
        val workRequest = OneTimeWorkRequest.Builder(UpdateWidgetsForNextPrayerWorker::class.java)
            .build()
        // The request is unnamed, so each broadcast queues a separate run instead of replacing a
        // pending one.
        workManager.enqueue(workRequest)
    }

}
