package com.velleza.android;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velleza.android.work.UpdateWidgetsForNextPrayerWorker;

/**
 * Needs no injected dependencies. Every call returns a new worker.
 */
public final class UpdateWidgetsWorkerFactory implements C1.b_2 {
    @Override
    public final i3.w_2 a(final Context context, final WorkerParameters params) {
        return new UpdateWidgetsForNextPrayerWorker(context, params);
    }
}
