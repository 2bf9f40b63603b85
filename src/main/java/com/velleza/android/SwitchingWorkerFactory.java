/*
 * Creates background workers through the WorkManager assisted-factory hook. create maps the
 * factory's fixed id to one of four worker classes and fills each constructor from providers
 * reached through the stored component. The id and the component are the only state, and both are
 * final, so one factory always yields the same worker class. The providers are queried afresh on
 * every create call.
 */
package com.velleza.android;

import app.alarms.AlarmScheduler;
import app.auth.data.AthanChannelManager;
import app.auth.data.PrayerTimeSync;
import app.data.repository.AlertRepository;
import app.data.repository.LogsFlow;
import app.data.repository.MyAdhkarRepository;
import app.data.repository.PrayerTimeRepository;
import app.data.repository.SettingsStore;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.velleza.android.work.MyAdhkarScheduleWorker;
import com.velleza.android.work.PrayerDataUpdateWorker;
import com.velleza.android.work.PrayerScheduleWorker;
import com.velleza.android.work.UpdateNotifiedStatusWorker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Builds one fixed worker type, chosen by workerId at construction. Dependencies come from the app
 * component only when create() runs.
 */
public final class SwitchingWorkerFactory implements WorkerAssistedFactory {
    /**
     * The values 0, 1 and 2 select specific workers; any other value, negative ones included,
     * selects UpdateNotifiedStatusWorker.
     */
    public final int workerId;
    public final ComponentProvider component;

    public SwitchingWorkerFactory(final ComponentProvider component, final int workerId) {
        this.workerId = workerId;
        this.component = component;
    }

    @Override
    public final ListenableWorker create(final Context context, final WorkerParameters params) {
        // The id picks which worker this factory builds.
        final int workerId = this.workerId;
        switch (workerId) {
            // Constructor arguments are positional, so they must follow each worker's parameter
            // order; several providers, such as the crashlytics one, feed more than one case.
            case 0: {
                return new MyAdhkarScheduleWorker(context, params, (MyAdhkarRepository) this.component.component.myAdhkarRepositoryProvider.get(), (LogsFlow) this.component.component.logsFlowProvider.get(), (AlarmScheduler) this.component.component.alarmSchedulerProvider.get(), (FirebaseCrashlytics) this.component.component.firebaseCrashlyticsProvider.get());
            }
            case 1: {
                return new PrayerDataUpdateWorker(context, params, (PrayerTimeSync) this.component.component.prayerTimeSyncProvider.get(), (FirebaseCrashlytics) this.component.component.firebaseCrashlyticsProvider.get());
            }
            case 2: {
                // The result of alertDaoProvider is cast to AlertRepository, both here and in the
                // default branch.
                return new PrayerScheduleWorker(context, params, (PrayerTimeRepository) this.component.component.prayerTimeRepositoryProvider.get(), (AlertRepository) this.component.component.alertDaoProvider.get(), (SettingsStore) this.component.component.settingsStoreProvider.get(), (AthanChannelManager) this.component.component.notificationChannelUseCaseProvider.get(), (FirebaseCrashlytics) this.component.component.firebaseCrashlyticsProvider.get(), (AlarmScheduler) this.component.component.alarmSchedulerProvider.get());
            }
            // Catches every other id: a factory built with id 3 or 7 produces this worker, so an
            // unknown id never throws.
            default: {
                return new UpdateNotifiedStatusWorker(context, params, (AlertRepository) this.component.component.alertDaoProvider.get());
            }
        }
    }
}
