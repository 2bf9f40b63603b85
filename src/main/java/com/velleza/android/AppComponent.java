/*
 * Holds the application-wide object graph as memoizing providers. The constructor stores the three
 * module objects. It then wraps a ComponentProvider for each index in DoubleCheck, or in
 * SingleCheck for the worker indices, and keeps one final field per wrapper. Nothing is built
 * until a field's get is called, and later calls return the cached object, so each field acts as a
 * lazy singleton for this component's lifetime. Other code reads these public fields directly, as
 * ActivityInjector does with settingsStoreProvider. retainedComponentBuilder creates
 * activity-retained components that hold this instance.
 */
package com.velleza.android;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import module.ApplicationModule;

public final class AppComponent extends SingletonComponentBase {

    /**
     * The constructor wraps providers without building anything, because DoubleCheck.provider and
     * SingleCheck.provider only keep their delegate. Which object is created first therefore
     * depends on the order of get calls, not on the order of these assignments. Each
     * ComponentProvider receives this component and its own index.
     */
    public AppComponent(
            ApplicationModule applicationModule,
            Object useCaseModule,
            Object uaePassModule) {
        // Both module arguments share a type, so swapping them at a call site still
        // compiles. The first becomes useCaseModule and the second becomes uaePassModule.
        this.applicationModule = applicationModule;
        // Both module fields are assigned before any provider exists, so every ComponentProvider
        // is handed a component whose three modules are already set.
        this.useCaseModule = useCaseModule;
        this.uaePassModule = uaePassModule;
        // Providers are created so that each one's dependencies already exist.
        this.appDatabaseProvider = DoubleCheck.provider(new ComponentProvider(this, 2));
        this.myAdhkarRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 1));
        this.logsFlowProvider = DoubleCheck.provider(new ComponentProvider(this, 3));
        this.alarmSchedulerProvider = DoubleCheck.provider(new ComponentProvider(this, 4));
        this.firebaseCrashlyticsProvider = DoubleCheck.provider(new ComponentProvider(this, 5));
        // Index 0 goes through SingleCheck around a ComponentProvider instead of DoubleCheck. Only
        // indices 6, 31, 33 and 34, the other worker factories, are wrapped the same way.
        this.myAdhkarScheduleWorkerProvider = SingleCheck.provider(new ComponentProvider(this, 0));
        this.moshiProvider = DoubleCheck.provider(new ComponentProvider(this, 11));
        this.dataStoreProvider = DoubleCheck.provider(new ComponentProvider(this, 15));
        this.authPreferencesRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 14));
        this.firebaseAnalyticsProvider = DoubleCheck.provider(new ComponentProvider(this, 18));
        this.settingsStoreProvider = DoubleCheck.provider(new ComponentProvider(this, 17));
        this.okHttpClientProvider = DoubleCheck.provider(new ComponentProvider(this, 21));
        this.authRetrofitBuilderProvider = DoubleCheck.provider(new ComponentProvider(this, 20));
        this.authApiProvider = DoubleCheck.provider(new ComponentProvider(this, 19));
        this.clientAuthorizationRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 16));
        this.authRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 13));
        this.authOkHttpClientProvider = DoubleCheck.provider(new ComponentProvider(this, 12));
        this.retrofitBuilderProvider = DoubleCheck.provider(new ComponentProvider(this, 10));
        this.prayerTimeApiProvider = DoubleCheck.provider(new ComponentProvider(this, 9));
        this.prayerTimeRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 8));
        this.azanSettingRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 22));
        this.appPreferencesRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 23));
        this.prayerTimeCityRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 24));
        this.emirateRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 25));
        this.prayerTimeVersionRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 26));
        this.alertChannelRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 29));
        this.notificationChannelUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 28));
        this.prayerNotificationUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 27));
        this.devConfigRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 30));
        this.prayerTimeSyncProvider = DoubleCheck.provider(new ComponentProvider(this, 7));
        this.prayerDataUpdateWorkerProvider = SingleCheck.provider(new ComponentProvider(this, 6));
        this.alertDaoProvider = DoubleCheck.provider(new ComponentProvider(this, 32));
        // Scoped indices 31, 33 and 34 are created one after another, right after alertDaoProvider.
        this.prayerScheduleWorkerProvider = SingleCheck.provider(new ComponentProvider(this, 31));
        this.updateNotifiedStatusWorkerProvider = SingleCheck.provider(new ComponentProvider(this, 33));
        this.updateWidgetsForNextPrayerWorkerProvider = SingleCheck.provider(new ComponentProvider(this, 34));
        this.firebaseRemoteConfigProvider = DoubleCheck.provider(new ComponentProvider(this, 35));
        this.countryRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 37));
        this.countryUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 36));
        this.favoriteServiceRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 39));
        this.remoteConfigRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 40));
        this.favoriteServiceUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 38));
        this.hajjApiProvider = DoubleCheck.provider(new ComponentProvider(this, 42));
        this.hajjRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 41));
        this.ssoApiProvider = DoubleCheck.provider(new ComponentProvider(this, 45));
        this.ssoRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 44));
        this.ssoCorporateApiProvider = DoubleCheck.provider(new ComponentProvider(this, 47));
        this.ssoCorporateRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 46));
        this.serviceCardApiProvider = DoubleCheck.provider(new ComponentProvider(this, 49));
        this.serviceCardRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 48));
        this.authConfigRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 50));
        this.ssoAuthUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 43));
        this.customerPulseApiProvider = DoubleCheck.provider(new ComponentProvider(this, 53));
        this.customerPulseRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 52));
        this.customerPulseUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 51));
        this.servicesApiProvider = DoubleCheck.provider(new ComponentProvider(this, 55));
        this.paymentOkHttpClientProvider = DoubleCheck.provider(new ComponentProvider(this, 58));
        this.paymentRetrofitBuilderProvider = DoubleCheck.provider(new ComponentProvider(this, 57));
        this.paymentMiddlewareApiProvider = DoubleCheck.provider(new ComponentProvider(this, 56));
        this.servicesRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 54));
        this.userProfileApiProvider = DoubleCheck.provider(new ComponentProvider(this, 60));
        this.userProfileRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 59));
        this.masterApiProvider = DoubleCheck.provider(new ComponentProvider(this, 62));
        this.masterAuthRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 61));
        this.alertStateHolderProvider = DoubleCheck.provider(new ComponentProvider(this, 63));
        this.masjidApiProvider = DoubleCheck.provider(new ComponentProvider(this, 65));
        this.masjidRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 64));
        this.analyticsLoggerProvider = DoubleCheck.provider(new ComponentProvider(this, 66));
        this.counterRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 67));
        this.preachingApiProvider = DoubleCheck.provider(new ComponentProvider(this, 69));
        this.preachingRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 68));
        this.studentPortalApiProvider = DoubleCheck.provider(new ComponentProvider(this, 71));
        this.paymentServiceApiProvider = DoubleCheck.provider(new ComponentProvider(this, 72));
        this.paymentRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 70));
        this.donationApiProvider = DoubleCheck.provider(new ComponentProvider(this, 74));
        this.donationRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 73));
        this.uaePassOkHttpClientProvider = DoubleCheck.provider(new ComponentProvider(this, 78));
        this.uaePassRetrofitBuilderProvider = DoubleCheck.provider(new ComponentProvider(this, 77));
        this.uaePassSignatureApiProvider = DoubleCheck.provider(new ComponentProvider(this, 76));
        this.uaePassSignatureUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 75));
        this.uaePassAuthApiProvider = DoubleCheck.provider(new ComponentProvider(this, 80));
        this.uaePassAuthUseCaseProvider = DoubleCheck.provider(new ComponentProvider(this, 79));
        this.khutbaApiProvider = DoubleCheck.provider(new ComponentProvider(this, 82));
        this.khutbaRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 81));
        this.mediaApiProvider = DoubleCheck.provider(new ComponentProvider(this, 84));
        this.mediaRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 83));
        this.contextHolderProvider = DoubleCheck.provider(new ComponentProvider(this, 85));
        this.cityRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 86));
        this.qiblaProviderProvider = DoubleCheck.provider(new ComponentProvider(this, 87));
        this.quranCenterApiProvider = DoubleCheck.provider(new ComponentProvider(this, 89));
        this.quranCenterRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 88));
        this.sncApiProvider = DoubleCheck.provider(new ComponentProvider(this, 91));
        this.sncRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 90));
        this.instagramOkHttpClientProvider = DoubleCheck.provider(new ComponentProvider(this, 95));
        this.instagramRetrofitBuilderProvider = DoubleCheck.provider(new ComponentProvider(this, 94));
        this.instagramApiProvider = DoubleCheck.provider(new ComponentProvider(this, 93));
        // Every index from 0 to 95 is used exactly once. The next unused index is 96.
        this.instagramRemoteSourceProvider = DoubleCheck.provider(new ComponentProvider(this, 92));
    }

    /**
     * Lets the anonymous builder in retainedComponentBuilder pass this component, because inside
     * that builder this means the builder itself. It is assigned by its initializer before the
     * constructor body runs.
     */
    public final AppComponent self = this;

    /**
     * Assigned directly from the constructor argument. Besides the two module fields, it
     * is the only field that is not a provider.
     */
    public final ApplicationModule applicationModule;


    /**
     * Set from the first module constructor argument.
     */
    public final Object useCaseModule;


    /**
     * Set from the second module constructor argument. It has the same type as
     * useCaseModule.
     */
    public final Object uaePassModule;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 2, the first wrapper the constructor
     * creates.
     */
    public final Provider appDatabaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 1, created second.
     */
    public final Provider myAdhkarRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 3.
     */
    public final Provider logsFlowProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 4.
     */
    public final Provider alarmSchedulerProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 5, the last wrapper created before
     * the index 0 worker.
     */
    public final Provider firebaseCrashlyticsProvider;

    /**
     * Single-check wrapper for index 0, like the four other worker factories.
     */
    public final Provider myAdhkarScheduleWorkerProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 11.
     */
    public final Provider moshiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 15.
     */
    public final Provider dataStoreProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 14.
     */
    public final Provider authPreferencesRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 18.
     */
    public final Provider firebaseAnalyticsProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 17. ActivityInjector casts its result
     * to SettingsStore for MainActivity's appViewModel, so index 17 must yield a SettingsStore.
     */
    public final Provider settingsStoreProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 21.
     */
    public final Provider okHttpClientProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 20.
     */
    public final Provider authRetrofitBuilderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 19.
     */
    public final Provider authApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 16.
     */
    public final Provider clientAuthorizationRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 13.
     */
    public final Provider authRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 12.
     */
    public final Provider authOkHttpClientProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 10.
     */
    public final Provider retrofitBuilderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 9.
     */
    public final Provider prayerTimeApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 8.
     */
    public final Provider prayerTimeRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 22.
     */
    public final Provider azanSettingRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 23.
     */
    public final Provider appPreferencesRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 24.
     */
    public final Provider prayerTimeCityRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 25.
     */
    public final Provider emirateRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 26.
     */
    public final Provider prayerTimeVersionRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 29.
     */
    public final Provider alertChannelRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 28.
     */
    public final Provider notificationChannelUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 27.
     */
    public final Provider prayerNotificationUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 30.
     */
    public final Provider devConfigRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 7, created after indices 8 through
     * 30.
     */
    public final Provider prayerTimeSyncProvider;

    /**
     * Single-check wrapper for index 6, built right after prayerTimeSyncProvider.
     */
    public final Provider prayerDataUpdateWorkerProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 32.
     */
    public final Provider alertDaoProvider;

    /**
     * SingleCheck around ComponentProvider index 31. It caches without locking, so concurrent
     * first calls may each build an instance.
     */
    public final Provider prayerScheduleWorkerProvider;

    /**
     * SingleCheck around ComponentProvider index 33, with the same unlocked caching.
     */
    public final Provider updateNotifiedStatusWorkerProvider;

    /**
     * SingleCheck around ComponentProvider index 34, the last worker wrapper created.
     */
    public final Provider updateWidgetsForNextPrayerWorkerProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 35.
     */
    public final Provider firebaseRemoteConfigProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 37.
     */
    public final Provider countryRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 36.
     */
    public final Provider countryUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 39.
     */
    public final Provider favoriteServiceRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 40.
     */
    public final Provider remoteConfigRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 38.
     */
    public final Provider favoriteServiceUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 42.
     */
    public final Provider hajjApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 41.
     */
    public final Provider hajjRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 45.
     */
    public final Provider ssoApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 44.
     */
    public final Provider ssoRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 47.
     */
    public final Provider ssoCorporateApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 46.
     */
    public final Provider ssoCorporateRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 49.
     */
    public final Provider serviceCardApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 48.
     */
    public final Provider serviceCardRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 50.
     */
    public final Provider authConfigRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 43, created after indices 44 through
     * 50.
     */
    public final Provider ssoAuthUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 53.
     */
    public final Provider customerPulseApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 52.
     */
    public final Provider customerPulseRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 51.
     */
    public final Provider customerPulseUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 55.
     */
    public final Provider servicesApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 58.
     */
    public final Provider paymentOkHttpClientProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 57.
     */
    public final Provider paymentRetrofitBuilderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 56.
     */
    public final Provider paymentMiddlewareApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 54, created after indices 55 through
     * 58.
     */
    public final Provider servicesRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 60.
     */
    public final Provider userProfileApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 59.
     */
    public final Provider userProfileRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 62.
     */
    public final Provider masterApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 61.
     */
    public final Provider masterAuthRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 63.
     */
    public final Provider alertStateHolderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 65.
     */
    public final Provider masjidApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 64.
     */
    public final Provider masjidRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 66.
     */
    public final Provider analyticsLoggerProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 67.
     */
    public final Provider counterRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 69.
     */
    public final Provider preachingApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 68.
     */
    public final Provider preachingRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 71.
     */
    public final Provider studentPortalApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 72.
     */
    public final Provider paymentServiceApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 70, created after indices 71 and 72.
     */
    public final Provider paymentRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 74.
     */
    public final Provider donationApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 73.
     */
    public final Provider donationRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 78.
     */
    public final Provider uaePassOkHttpClientProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 77.
     */
    public final Provider uaePassRetrofitBuilderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 76.
     */
    public final Provider uaePassSignatureApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 75.
     */
    public final Provider uaePassSignatureUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 80.
     */
    public final Provider uaePassAuthApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 79.
     */
    public final Provider uaePassAuthUseCaseProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 82.
     */
    public final Provider khutbaApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 81.
     */
    public final Provider khutbaRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 84.
     */
    public final Provider mediaApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 83.
     */
    public final Provider mediaRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 85.
     */
    public final Provider contextHolderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 86.
     */
    public final Provider cityRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 87.
     */
    public final Provider qiblaProviderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 89.
     */
    public final Provider quranCenterApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 88.
     */
    public final Provider quranCenterRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 91.
     */
    public final Provider sncApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 90.
     */
    public final Provider sncRepositoryProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 95, the highest index in use.
     */
    public final Provider instagramOkHttpClientProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 94.
     */
    public final Provider instagramRetrofitBuilderProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 93.
     */
    public final Provider instagramApiProvider;

    /**
     * Memoized by DoubleCheck around ComponentProvider index 92, the last wrapper the constructor
     * creates.
     */
    public final Provider instagramRemoteSourceProvider;

    /**
     * Builds the activity-retained component that Hilt's activity managers ask the application for.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each call creates a new ActivityRetainedComponentImpl around this component, and
                // nothing is cached here.
                return new ActivityRetainedComponentImpl(self);
            }
        };
    }
}
