package com.velleza.android.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velleza.android.work.UpdateWidgetsForNextPrayerWorker
import i3.z_2
import j3.C_2

class UpdatePrayerWidgetReceiver : BroadcastReceiver() {

    /**
     * Hands widget refresh to a one-off worker with no input data, so the broadcast returns at
     * once.
     */
    override fun onReceive(context: Context, incomingIntent: Intent) {
        val workManager = C_2.S(context)
        val workRequest = z_2(UpdateWidgetsForNextPrayerWorker::class.java, 0)
            .a()
        workManager.u(workRequest)
    }

}
