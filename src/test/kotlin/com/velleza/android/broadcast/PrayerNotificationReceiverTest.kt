/*
 * Calls PrayerNotificationReceiver.showPrayerNotification directly with the extras an alarm would
 * carry, then checks the notification manager and the alert row. Setup gives each test an
 * in-memory AppDatabase and an AlertRepository over it. It also gives a WorkManager whose factory
 * builds UpdateNotifiedStatusWorker with that repository, so the worker's writes land in the
 * test's database. statusOf waits for the work with that worker's tag to finish before reading the
 * latest alert by identifier.
 */
package com.velleza.android.broadcast

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velleza.android.work.TestWorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.data.repository.AlertRepository
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.Alert
import com.velleza.android.work.UpdateNotifiedStatusWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The athan alarm going off: the notification is shown (or dropped when stale) and the alert row records it. */
@RunWith(RobolectricTestRunner::class)
class PrayerNotificationReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase
    private lateinit var alerts: AlertRepository

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        alerts = AlertRepository(db.alertDao)
        // For any other worker class name the factory returns null, which makes WorkManager fall
        // back to its default reflective creation.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == UpdateNotifiedStatusWorker::class.java.name) UpdateNotifiedStatusWorker(appContext, workerParameters, alerts) else null
        }
        TestWorkManager.init(context, factory)
        // Grants the runtime notification permission, so posting is not blocked on SDK levels that
        // require it.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Builds the Bundle the receiver reads; only identifier, notify id and trigger time vary
     * between calls.
     */
    private fun fire(identifier: String, notifyId: Int, triggerAt: Long) {
        val extras = Intent().apply {
            putExtra("notifyIdExtra", notifyId)
            putExtra("channelIdExtra", "Athan_Fajr1")
            putExtra("identifierExtra", identifier)
            putExtra("titleExtra", "Fajr")
            putExtra("nameExtra", "Athan")
            putExtra("messageExtra", "It is time for Fajr")
            putExtra("triggerTimeExtra", triggerAt)
        }.extras
        PrayerNotificationReceiver.showPrayerNotification(PrayerNotificationReceiver(), context, extras)
    }

    /**
     * Polls for up to ten seconds, idling the main looper each round, until at least one work item
     * with the worker's tag exists and all of them are finished. On timeout it still reads the
     * row, so the assertion reports whatever status is there.
     */
    private fun statusOf(identifier: String): String? {
        val deadline = System.currentTimeMillis() + 10_000
        val manager = WorkManager.getInstance(context)
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = manager.getWorkInfosByTag(UpdateNotifiedStatusWorker::class.java.name).get()
            // An empty list means nothing is enqueued yet, so that case keeps waiting.
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) break
            Thread.sleep(20)
        }
        return runBlocking { alerts.findLatestByIdentifier(identifier)?.status }
    }

    private fun alert(identifier: String, at: Long) = Alert(channelId = "Athan_Fajr1", identifier = identifier, title = "Fajr",
        content = "It is time for Fajr", triggerAt = at, status = "Scheduled")

    @Test
    fun freshAlarmIsShownAndLateOneCancelledBothRecorded() = runBlocking {
        val now = System.currentTimeMillis()
        // statusOf reads the latest alert with this identifier, so a row with status Scheduled is
        // inserted before firing.
        alerts.insertAlert(alert("Athan_Fajr_today", now))
        fire("Athan_Fajr_today", 7, now)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // "android.text" is the notification extras key for the content text, so this checks the
        // message extra became the shown text.
        assertEquals(listOf("It is time for Fajr"), shown.map { it.extras.getString("android.text") })
        assertEquals("Triggered", statusOf("Athan_Fajr_today"))

        // An alarm delivered more than twenty minutes late is not shown, and is recorded as cancelled.
        val late = System.currentTimeMillis() - 21 * 60_000
        // late is 21 × 60,000 = 1,260,000 ms before now, one minute beyond the limit described
        // above.
        alerts.insertAlert(alert("PreAthan_Fajr_today", late))
        fire("PreAthan_Fajr_today", 8, late)

        // The count covers every notification posted so far, so it stays at one only if the late
        // alarm showed nothing.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
        assertEquals("Cancelled", statusOf("PreAthan_Fajr_today"))
    }
}
