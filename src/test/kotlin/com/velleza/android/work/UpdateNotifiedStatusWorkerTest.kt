/*
 * Checks that UpdateNotifiedStatusWorker, given an identifier and a status as input data, writes
 * that status onto the matching alert row. setUp builds an in-memory Room database and an
 * AlertRepository, then registers through TestWorkManager a factory that builds the worker with
 * that repository. The test inserts rows, runs the worker with different inputs, and reads the
 * row's status back through the same repository.
 */
package com.velleza.android.work

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.data.repository.AlertRepository
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.Alert
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The status a prayer notification reports (as PrayerNotificationReceiver sends it) reaches the alert row. */
@RunWith(RobolectricTestRunner::class)
class UpdateNotifiedStatusWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase
    private lateinit var alerts: AlertRepository

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        alerts = AlertRepository(db.alertDao)
        val background = Executors.newFixedThreadPool(2)
        // Only UpdateNotifiedStatusWorker is built here; for any other class name the factory
        // returns null, so WorkManager creates that worker in its default way.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == UpdateNotifiedStatusWorker::class.java.name) UpdateNotifiedStatusWorker(appContext, workerParameters, alerts) else null
        }
        // Must run after the repository exists, because the factory captures it, and before run()
        // asks WorkManager for its instance.
        TestWorkManager.init(context, factory)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Each pair becomes one key of the worker's input data; with no pairs the worker gets empty
     * input. Like the schedule test, it returns whatever state the work has when it finishes or
     * when the 10 s deadline passes.
     */
    private fun run(vararg input: Pair<String, String>): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(UpdateNotifiedStatusWorker::class.java).setInputData(workDataOf(*input)).build()
        val manager = WorkManager.getInstance(context)
        manager.enqueue(request).result.get()
        var state = manager.getWorkInfoById(request.id).get()!!.state
        val deadline = System.currentTimeMillis() + 10_000
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            // WorkManager starts the worker and records its result through the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = manager.getWorkInfoById(request.id).get()!!.state
        }
        return state
    }

    /**
     * Only the identifier varies between rows. Every row starts as "Scheduled", so a changed
     * status can only come from the worker.
     */
    private fun alert(identifier: String) = Alert(
        channelId = "Athan_Fajr", identifier = identifier, title = "Fajr", content = "Time for Fajr",
        triggerAt = 1_700_000_000_000L, status = "Scheduled",
    )

    @Test
    fun receiverKeysRecordTheStatusOnTheAlert() = runBlocking {
        alerts.insertAlert(alert("Athan_Fajr_2026-12-16"))

        // The worker reads the keys "identifierExtra" and "statusExtra".
        assertEquals(WorkInfo.State.SUCCEEDED, run("identifierExtra" to "Athan_Fajr_2026-12-16", "statusExtra" to "Triggered"))
        assertEquals("Triggered", alerts.findLatestByIdentifier("Athan_Fajr_2026-12-16")!!.status)

        // A later status overwrites the earlier one on the same row, here "Triggered" then
        // "Cancelled".
        assertEquals(WorkInfo.State.SUCCEEDED, run("identifierExtra" to "Athan_Fajr_2026-12-16", "statusExtra" to "Cancelled"))
        assertEquals("Cancelled", alerts.findLatestByIdentifier("Athan_Fajr_2026-12-16")!!.status)

        // An unknown identifier, or no keys at all (what the receiver sends without the
        // notification permission), fails and changes nothing.
        alerts.insertAlert(alert("PreAthan_Asr_2026-12-16"))
        // No row has this identifier, so the run fails even though both keys are present.
        assertEquals(WorkInfo.State.FAILED, run("identifierExtra" to "PreAthan_Isha_2026-12-16", "statusExtra" to "Triggered"))
        assertEquals(WorkInfo.State.FAILED, run())
        // Neither failed run touched the other prayer's row.
        assertEquals("Scheduled", alerts.findLatestByIdentifier("PreAthan_Asr_2026-12-16")!!.status)
    }
}
