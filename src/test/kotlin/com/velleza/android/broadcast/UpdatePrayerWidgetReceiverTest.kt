package com.velleza.android.broadcast

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velleza.android.work.TestWorkManager
import com.velleza.android.work.UpdateWidgetsForNextPrayerWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.velleza.android.AwqafApplication
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The widget refresh: the receiver hands over to the worker, which asks this app's widgets to update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class) // the widget this broadcast reaches is injected from the application
class UpdatePrayerWidgetReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun receiverRunsTheWorkerThatBroadcastsTheWidgetUpdateToThisApp() {
        TestWorkManager.init(context)
        UpdatePrayerWidgetReceiver().onReceive(context, Intent("com.velleza.android.UPDATE_PRAYER_WIDGET"))

        val manager = WorkManager.getInstance(context)
        val deadline = System.currentTimeMillis() + 10_000
        var infos = manager.getWorkInfosByTag(UpdateWidgetsForNextPrayerWorker::class.java.name).get()
        while ((infos.isEmpty() || !infos.all { it.state.isFinished }) && System.currentTimeMillis() < deadline) {
            // WorkManager starts the worker and records its result through the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            infos = manager.getWorkInfosByTag(UpdateWidgetsForNextPrayerWorker::class.java.name).get()
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), infos.map { it.state })

        val update = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).broadcastIntents
            .single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        // Only this app's receivers get it.
        assertEquals(context.packageName, update.`package`)
        assertTrue(update.extras == null || !update.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
    }
}
