/*
 * Injects PrayerTimeWidget's dependencies the first time a broadcast arrives, before the usual
 * AppWidgetProvider handling. It fills prayerTimeUseCase and preferences from the providers of the
 * application's generated component. A volatile flag and a lock limit this to once per instance.
 */
package com.velleza.android.widget;

import app.data.repository.SettingsStore;

import app.auth.data.PrayerTimeSync;

import android.app.Application;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.velleza.android.AppComponent;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PrayerTimeWidget extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent2) {
        // The unlocked read skips the lock after injection. The second read inside the lock stops
        // a waiting thread from injecting again.
        if (!this.injected) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (!this.injected) {
                    final Application application = Contexts.getApplication(context.getApplicationContext());
                    final boolean b = application instanceof GeneratedComponentManager;
                    final Class class1 = application.getClass();
                    // An application that is not a GeneratedComponentManager fails here, with an
                    // IllegalArgumentException naming its class.
                    if (!b) {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                + class1);
                    }
                    final PrayerTimeWidgetEntryPoint entryPoint = (PrayerTimeWidgetEntryPoint) ((GeneratedComponentManager) application).generatedComponent();
                    final PrayerTimeWidget widget = (PrayerTimeWidget) this;
                    final AppComponent component = (AppComponent) entryPoint;
                    widget.prayerTimeUseCase = (PrayerTimeSync) component.prayerTimeSyncProvider.get();
                    widget.preferences = (SettingsStore) component.settingsStoreProvider.get();
                    // The flag is set last, so no thread sees it as true before both fields are
                    // filled.
                    this.injected = true;
                }
            }
        }
        // Runs after injection, so prayerTimeUseCase and preferences are already set.
        super.onReceive(context, intent2);
    }
}
