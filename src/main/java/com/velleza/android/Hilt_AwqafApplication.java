package com.velleza.android;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.auth.data.AthanChannelManager;
import app.auth.data.DataSources;
import app.auth.data.LocalSource;
import app.auth.data.PrayerTimeSync;

import work.HiltWorkerFactory;
import managers.ComponentManager;
import internal.GeneratedComponentManager;
import providers.ProviderHandle;
import collect.EntryChecks;
import collect.ImmutableEntryMap;

/**
 * Builds the application component and injects the application's fields once, before
 * Application.onCreate runs.
 */
public abstract class Hilt_AwqafApplication extends Application implements GeneratedComponentManager {
  public final ComponentManager componentManager = new ComponentManager(
        new androidx.compose.runtime.A0_2(this));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to a single run per instance, even if onCreate is entered again.
    if (!injected) {
      injected = true;
      // worker class names alternating with their providers
      Object[] entries = new Object[10];
      // Even slots hold worker class names and odd slots hold their providers. Five pairs fill the
      // ten slots.
      entries[0] = "com.velleza.android.work.MyAdhkarScheduleWorker";
      ApplicationInjector injector = (ApplicationInjector) componentManager.generatedComponent();
      // The cast assumes this instance is an AwqafApplication. Any other subclass fails here.
      AwqafApplication application = (AwqafApplication) this;
      AppComponentImpl component = (AppComponentImpl) injector;
      ProviderHandle adhkarScheduleProvider = (ProviderHandle) (entries[1] = component.myAdhkarScheduleWorkerProvider);
      entries[2] = "com.velleza.android.work.PrayerDataUpdateWorker";
      ProviderHandle prayerDataUpdateProvider = (ProviderHandle) (entries[3] = component.prayerDataUpdateWorkerProvider);
      entries[4] = "com.velleza.android.work.PrayerScheduleWorker";
      ProviderHandle prayerScheduleProvider = (ProviderHandle) (entries[5] = component.prayerScheduleWorkerProvider);
      entries[6] = "com.velleza.android.work.UpdateNotifiedStatusWorker";
      ProviderHandle updateNotifiedStatusProvider = (ProviderHandle) (entries[7] = component.updateNotifiedStatusWorkerProvider);
      entries[8] = "com.velleza.android.work.UpdateWidgetsForNextPrayerWorker";
      ProviderHandle updateWidgetsProvider = (ProviderHandle) (entries[9] = component.updateWidgetsForNextPrayerWorkerProvider);
      // Each provider is checked under its worker name before the map is built.
      EntryChecks.checkEntryNotNull("com.velleza.android.work.MyAdhkarScheduleWorker", adhkarScheduleProvider);
      EntryChecks.checkEntryNotNull("com.velleza.android.work.PrayerDataUpdateWorker", prayerDataUpdateProvider);
      EntryChecks.checkEntryNotNull("com.velleza.android.work.PrayerScheduleWorker", prayerScheduleProvider);
      EntryChecks.checkEntryNotNull("com.velleza.android.work.UpdateNotifiedStatusWorker", updateNotifiedStatusProvider);
      EntryChecks.checkEntryNotNull("com.velleza.android.work.UpdateWidgetsForNextPrayerWorker", updateWidgetsProvider);
      // The count 5 must match the number of name/provider pairs in entries.
      ImmutableEntryMap workerProviders = ImmutableEntryMap.create(5, entries, null);
      application.workerFactory = new HiltWorkerFactory(workerProviders);
      // These fields are set before super.onCreate(), so they are ready once it runs.
      application.athanChannelManager = (AthanChannelManager) component.athanChannelManagerProvider.get();
      application.dataSources = (DataSources) component.dataSourcesProvider.get();
      application.remoteConfig = (FirebaseRemoteConfig) component.remoteConfigProvider.get();
      application.localSource = (LocalSource) component.localSourceProvider.get();
      application.prayerTimeSync = (PrayerTimeSync) component.prayerTimeSyncProvider.get();
    }
    super.onCreate();
  }
}
