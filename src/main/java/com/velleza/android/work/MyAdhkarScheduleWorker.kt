/*
 * Defines a WorkManager worker that runs the shared scheduleAdhkar routine synchronously and times
 * the run with a Firebase Performance trace. It passes itself to that routine, which returns the
 * worker Result. The repository, log flow, alarm scheduler and Crashlytics dependencies are public
 * properties that the routine can reach.
 */
package com.velleza.android.work

import app.alarms.AlarmScheduler
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.repository.LogsFlow
import app.data.repository.MyAdhkarRepository
import kotlinx.coroutines.runBlocking
import app.work.scheduleAdhkar

class MyAdhkarScheduleWorker
/**
 * WorkManager's factory supplies the context and parameters at creation, and the dependency graph
 * supplies the other arguments.
 */
@AssistedInject
constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val myAdhkarRepository: MyAdhkarRepository,
    val logRepository: LogsFlow,
    val notificationScheduler: AlarmScheduler,
    val crashlytics: FirebaseCrashlytics,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val tag = "myAdhkarScheduleWorker"
        val myActivityTrace = FirebasePerformance.startTrace(tag)
        // doWork runs on a background thread and must return a Result synchronously, so
        // runBlocking waits for the suspend routine to finish.
        val success = runBlocking {
            scheduleAdhkar(this@MyAdhkarScheduleWorker)
        }
        myActivityTrace.stop()
        return success
    }
}
