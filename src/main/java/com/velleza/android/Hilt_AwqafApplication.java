/*
 * Wires dependency injection into the application. The component manager builds an AppComponent on
 * request, and onCreate uses it once to build a HiltWorkerFactory keyed by worker class name and
 * to fill five service fields on the AwqafApplication subclass. Injection finishes before
 * Application.onCreate runs.
 */
package com.velleza.android;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.auth.data.AthanChannelManager;
import app.auth.data.FavoriteServiceUseCase;
import app.auth.data.CountryRepository;
import app.auth.data.PrayerTimeSync;

import androidx.hilt.work.HiltWorkerFactory;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import javax.inject.Provider;
import java.util.Objects;
import module.ApplicationModule;

public abstract class Hilt_AwqafApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier builds an AppComponent around an ApplicationModule for this application plus two
   * plain Object arguments, and generatedComponent reads it through this manager.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        () -> new AppComponent(new ApplicationModule(this), new Object(), new Object()));

  /**
   * Guards onCreate so the injection block runs at most once per object, even if onCreate is
   * called again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // worker class names alternating with their providers
      Object[] entries = new Object[10];
      entries[0] = "com.velleza.android.work.MyAdhkarScheduleWorker";
      AppComponent injector = (AppComponent) componentManager.generatedComponent();
      // The cast requires this object to be an AwqafApplication; any other subclass fails here
      // with ClassCastException.
      AwqafApplication application = (AwqafApplication) this;
      AppComponent component = injector;
      Provider adhkarScheduleProvider = (Provider) (entries[1] = component.myAdhkarScheduleWorkerProvider);
      entries[2] = "com.velleza.android.work.PrayerDataUpdateWorker";
      Provider prayerDataUpdateProvider = (Provider) (entries[3] = component.prayerDataUpdateWorkerProvider);
      entries[4] = "com.velleza.android.work.PrayerScheduleWorker";
      Provider prayerScheduleProvider = (Provider) (entries[5] = component.prayerScheduleWorkerProvider);
      entries[6] = "com.velleza.android.work.UpdateNotifiedStatusWorker";
      Provider updateNotifiedStatusProvider = (Provider) (entries[7] = component.updateNotifiedStatusWorkerProvider);
      entries[8] = "com.velleza.android.work.UpdateWidgetsForNextPrayerWorker";
      Provider updateWidgetsProvider = (Provider) (entries[9] = component.updateWidgetsForNextPrayerWorkerProvider);
      // Each provider is checked before the map is built, with the worker class name as the
      // exception message so a missing binding can be identified.
      Objects.requireNonNull(adhkarScheduleProvider, "com.velleza.android.work.MyAdhkarScheduleWorker");
      Objects.requireNonNull(prayerDataUpdateProvider, "com.velleza.android.work.PrayerDataUpdateWorker");
      Objects.requireNonNull(prayerScheduleProvider, "com.velleza.android.work.PrayerScheduleWorker");
      Objects.requireNonNull(updateNotifiedStatusProvider, "com.velleza.android.work.UpdateNotifiedStatusWorker");
      Objects.requireNonNull(updateWidgetsProvider, "com.velleza.android.work.UpdateWidgetsForNextPrayerWorker");
      // Five pairs give a map from class name to provider; ImmutableMap.of also rejects duplicate
      // keys, so each worker name must appear only once.
      ImmutableMap workerProviders = ImmutableMap.of(entries[0], entries[1], entries[2], entries[3], entries[4], entries[5], entries[6], entries[7], entries[8], entries[9]);
      application.workerFactory = new HiltWorkerFactory(workerProviders);
      // Each remaining provider is resolved now with get, so these objects are created during
      // startup rather than on first use.
      application.notificationChannelUseCase = (AthanChannelManager) component.notificationChannelUseCaseProvider.get();
      application.settingsUseCase = (FavoriteServiceUseCase) component.favoriteServiceUseCaseProvider.get();
      application.remoteConfig = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
      application.localeUseCase = (CountryRepository) component.countryRepositoryProvider.get();
      application.prayerTimeUseCase = (PrayerTimeSync) component.prayerTimeSyncProvider.get();
    }
    super.onCreate();
  }
}
