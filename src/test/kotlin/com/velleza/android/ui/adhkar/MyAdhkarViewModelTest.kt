/*
 * Checks that a My Adhkar entry filled in through the view model is stored in an in-memory Room
 * database with its reminder time, gets an alarm in Robolectric's shadow AlarmManager, and can be
 * deleted. setUp builds the database, the repository shared by the view model and the worker, and
 * a test WorkManager whose factory builds MyAdhkarScheduleWorker over that same repository. rows()
 * and alarms() read the current state, and until polls them because saving and scheduling finish
 * asynchronously.
 */
package com.velleza.android.ui.adhkar

import android.app.AlarmManager
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.alarms.AlarmScheduler
import app.auth.data.ContextHolder
import app.data.repository.LogsFlow
import app.data.repository.MyAdhkarRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velleza.android.R
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.MyAdhkar
import com.velleza.android.until
import com.velleza.android.work.MyAdhkarScheduleWorker
import com.velleza.android.work.TestWorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** My Adhkar: the form saved through the view model, its daily reminder alarm, deleting it; the title rule. */
@RunWith(RobolectricTestRunner::class)
class MyAdhkarViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase
    private lateinit var repository: MyAdhkarRepository

    @Before
    fun setUp() {
        // Firebase is set up with local options only when no app exists yet, since initialising
        // the default app twice throws; the worker below is handed a Crashlytics instance.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        // Makes the shadow report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        repository = MyAdhkarRepository(db.adhkarDao)
        // This factory returns null for any other worker class name; only the schedule worker is
        // built, with the test's repository, log DAO and alarm scheduler.
        TestWorkManager.init(context, object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == MyAdhkarScheduleWorker::class.java.name) MyAdhkarScheduleWorker(
                    context, workerParameters, repository, LogsFlow(db.logDao), AlarmScheduler(context), FirebaseCrashlytics.getInstance(),
                ) else null
        })
    }

    @After
    fun tearDown() = db.close()

    /**
     * Snapshot of the repository's first emission.
     */
    private fun rows(): List<MyAdhkar> = runBlocking { repository.allAdhkars.first() }

    /**
     * Alarms set on the shadow AlarmManager by the code under test.
     */
    private fun alarms() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Test
    fun anAddedDhikrIsStoredWithItsTimeGetsADailyAlarmAndCanBeDeleted() {
        val viewModel = MyAdhkarViewModel(repository, ContextHolder(context))
        viewModel.updateTitle("Morning")
        viewModel.updateDescription("Subhan Allah")
        viewModel.updateNotificationEnabled(true)
        viewModel.updateHour(7)
        viewModel.updateMinute(5)
        viewModel.save()

        // The row and the alarm both appear asynchronously, so they are awaited together.
        until { rows().size == 1 && alarms().isNotEmpty() }
        val saved = rows().single()
        assertEquals(listOf("Morning", "Subhan Allah", 7, 5), listOf(saved.title, saved.description, saved.notificationHour, saved.notificationMinute))
        // The trigger time is read in the default time zone, so an alarm set for 7:05 local time
        // maps back to hour 7 and minute 5.
        val at = Calendar.getInstance().apply { timeInMillis = alarms().first().triggerAtTime }
        assertEquals(7 to 5, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))

        viewModel.deleteAdhkar(saved)
        // Only the row's removal is awaited; the alarm list is not checked after the delete.
        until { rows().isEmpty() }
    }

    @Test
    fun aBlankTitleShowsTheHelperMessageAndTextClearsIt() {
        val viewModel = MyAdhkarViewModel(repository, ContextHolder(context))
        viewModel.updateTitle("   ")
        // Three spaces count as blank, so the title holds the helper string resource; real text
        // clears it back to null.
        until { viewModel.uiState.value.title.value == R.string.init_message_for_helper }
        viewModel.updateTitle("Evening")
        until { viewModel.uiState.value.title.value == null }
    }
}
