package com.velleza.android.work

import android.content.Context
import androidx.work.Clock
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.concurrent.Executors

/**
 * WorkManager for the tests that run workers: a fresh instance per test, all reading the worker
 * factory of the test that runs now (an instance set up by an earlier test keeps its schedulers). Its
 * executors are plain pools: a single-thread executor shuts itself down when collected, under work
 * an earlier test's objects still hand to it. A test can give it the [Clock] its delayed and periodic
 * work is timed by.
 */
object TestWorkManager {
    @Volatile
    private var current: WorkerFactory? = null

    private val delegating = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            current?.createWorker(appContext, workerClassName, workerParameters)
    }

    fun init(context: Context, factory: WorkerFactory? = null, clock: Clock? = null) {
        current = factory
        // Dropped and set up again under WorkManager's own lock: a start-up job of an earlier test's
        // application that asks for WorkManager meanwhile cannot set up its own one in between.
        val lock = androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sLock").apply { isAccessible = true }.get(null)!!
        synchronized(lock) {
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
            // the one the application (a Configuration.Provider) set up on its start is dropped too
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManager.initialize(
                context,
                Configuration.Builder().setExecutor(Executors.newFixedThreadPool(2)).setTaskExecutor(Executors.newFixedThreadPool(1))
                    .setWorkerFactory(delegating).apply { if (clock != null) setClock(clock) }.build(),
            )
        }
    }
}
