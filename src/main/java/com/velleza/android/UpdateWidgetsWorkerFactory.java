/*
 * Produces UpdateWidgetsForNextPrayerWorker instances from the context and parameters that
 * WorkManager supplies.
 */
package com.velleza.android;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velleza.android.work.UpdateWidgetsForNextPrayerWorker;

public final class UpdateWidgetsWorkerFactory implements WorkerAssistedFactory {
    @Override
    public final ListenableWorker create(final Context context, final WorkerParameters params) {
        // No injected dependencies and no state: each call builds a new worker from just its two
        // arguments.
        return new UpdateWidgetsForNextPrayerWorker(context, params);
    }
}
