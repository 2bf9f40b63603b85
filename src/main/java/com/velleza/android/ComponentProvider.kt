/*
 * Builds every object of the app's dependency graph on demand, picking the object by the integer
 * id fixed at construction. Each branch asks the component's other providers for its dependencies,
 * casts the returned Any to the expected type, and passes the results positionally to a
 * constructor or builder. Data flows in two chains. The application context feeds the Room
 * database and the preferences DataStore, which feed DAOs, stores and repositories. Moshi and the
 * OkHttp clients feed Retrofit builders, then API interfaces, then repositories and use cases.
 * get() reads the component's providers and modules, so they must be set before the first call,
 * and an id outside 0 to 95 throws AssertionError carrying that id.
 */
package com.velleza.android

import app.alarms.AlarmScheduler
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import app.api.ClientAuthorizationApi as AuthApi
import app.api.CustomerPulseApi
import app.api.DonationApi
import app.api.HajjApi
import app.api.InstagramApi
import app.api.KhutbaApi
import app.api.MasjidApi
import app.api.MasterApi
import app.api.MediaApi
import app.api.PaymentGatewayApi as PaymentMiddlewareApi
import app.api.PaymentServiceApi
import app.api.PrayerTimeApi
import app.api.PreachingApi
import app.api.QuranCenterApi
import app.api.ServiceCardApi
import app.api.HajjOperatorApi as ServicesApi
import app.api.SncApi
import app.api.SsoApi
import app.api.CorporateSsoApi as SsoCorporateApi
import app.api.StudentPortalApi
import app.api.UaePassApi as UaePassAuthApi
import app.api.UaePassSignApi as UaePassSignatureApi
import app.api.UserProfileApi
import calladapter.CallAdapterFactory
import com.velleza.android.data.AppDatabase
import com.velleza.android.di.network.NullToEmptyStringAdapter
import com.velleza.android.util.Environment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Preconditions
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.network.ChainInterceptor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import network.AuthInterceptor
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import app.data.repository.AlertChannelRepository
import app.data.repository.AlertRepository
import app.data.repository.AlertStateHolder
import app.data.repository.PreferenceStore as AppPreferencesRepository
import app.data.repository.AuthConfigRepository
import app.data.repository.AuthTokenStore as AuthPreferencesRepository
import app.data.repository.AzanSettingRepository
import app.data.repository.CityRepository
import app.data.repository.ClientAuthRepository as ClientAuthorizationRepository
import app.data.repository.CounterRepository
import app.data.repository.CountryDao
import app.auth.data.CountryRepository
import app.data.repository.CustomerPulseRepository
import app.data.repository.DevConfigStore as DevConfigRepository
import app.data.repository.DonationRepository
import app.data.repository.EmirateRepository
import app.data.repository.FavoriteServiceRepository
import app.data.repository.HajjRepository
import app.data.repository.KhutbaRepository
import app.data.repository.LogsFlow
import app.data.repository.MasjidRepository
import app.data.repository.MasterAuthRepository
import app.data.repository.MediaRepository
import app.data.repository.MyAdhkarRepository
import app.data.repository.PaymentRepository
import app.data.repository.PrayerTimeCityRepository
import app.data.repository.PrayerTimeRepository
import app.data.repository.PrayerTimeVersionWriter as PrayerTimeVersionRepository
import app.data.repository.PreachingRepository
import app.data.repository.QiblaProvider
import app.data.repository.QuranCenterRepository
import app.data.repository.RemoteConfigHelper as RemoteConfigRepository
import app.data.repository.ServiceCardRepository
import app.data.repository.HajjRemoteRepository as ServicesRepository
import app.data.repository.SettingsStore
import app.data.repository.SncRepository
import app.data.repository.CorporateSsoRepository as SsoCorporateRepository
import app.data.repository.SsoRepository
import app.data.repository.UserProfileRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.auth.data.AnalyticsLogger
import app.auth.data.AuthRepository
import app.auth.data.ContextHolder
import app.auth.data.CountrySeedJob as CountryUseCase
import app.auth.data.SurveyService as CustomerPulseUseCase
import app.auth.data.FavoriteServiceUseCase
import app.auth.data.InstagramRemoteSource
import app.auth.data.AthanChannelManager as NotificationChannelUseCase
import app.auth.data.PrayerWorkScheduler as PrayerNotificationUseCase
import app.auth.data.PrayerTimeSync as PrayerTimesUseCase
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.auth.data.UaePassUserInfoRepository as UaePassAuthUseCase
import app.auth.data.UaePassSigner as UaePassSignatureUseCase
import java.util.concurrent.TimeUnit

/**
 * Provider behind every binding of AppComponent; id picks which object get() builds.
 * get() itself keeps nothing, so each call runs the branch again and returns a new instance,
 * except the Firebase branches, whose library getters hand back shared instances.
 */
class ComponentProvider(
  @JvmField val component: AppComponent,
  private val id: Int
) : Provider<Any> {

  /**
   * Most casts are checked at runtime and throw ClassCastException if a provider returns another
   * type. The DataStore<Preferences> casts lose their type argument to erasure, so only the
   * DataStore part is checked; the unchecked-cast warning they raise is what this suppresses.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): Any = when (id) {
    // Ids 0, 6, 31 and 33 each return a SwitchingWorkerFactory holding this provider, with second
    // arguments 0, 1, 2 and 3 respectively.
    0 -> SwitchingWorkerFactory(this, 0)
    1 -> {
      // The DAO-backed branches (1, 3, 8, 22, 24, 25, 26, 29, 32, 37, 39, 67, 86) all reach the
      // database through appDatabaseProvider instead of building it, then read a single DAO
      // property from it.
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.adhkarDao
      // Dagger's checkNotNullFromProvides throws NullPointerException when its argument is null,
      // so a missing DAO fails here rather than later inside the repository.
      Preconditions.checkNotNullFromProvides(dao)
      MyAdhkarRepository(dao)
    }
    2 -> {
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      // The database file is named "awqaf". fallbackToDestructiveMigration makes Room drop and
      // recreate every table when the stored schema version has no migration path. Raising the
      // schema version without a Migration therefore erases all locally stored rows. Each run of
      // this branch builds a separate RoomDatabase object over that file.
      val database = Room.databaseBuilder(context, AppDatabase::class.java, "awqaf")
        .fallbackToDestructiveMigration().build()
      Preconditions.checkNotNullFromProvides(database)
      database
    }
    3 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.logDao
      Preconditions.checkNotNullFromProvides(dao)
      LogsFlow(dao)
    }
    4 -> {
      val module = component.useCaseModule
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      // The alarm scheduler needs only the application context.
      AlarmScheduler(context)
    }
    // FirebaseCrashlytics.getInstance returns the instance for the default FirebaseApp and throws
    // if that app has not been initialized.
    5 -> FirebaseCrashlytics.getInstance()
    6 -> SwitchingWorkerFactory(this, 1)
    7 -> {
      val module = component.useCaseModule
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      // PrayerTimesUseCase takes eleven positional arguments. They all have different types, so
      // swapping two fails to compile. Resolving prayerNotificationUseCaseProvider also pulls in
      // NotificationChannelUseCase, SettingsStore and AlertChannelRepository through branches 27
      // and 28.
      val prayerTimeRepository = component.prayerTimeRepositoryProvider.get() as PrayerTimeRepository
      val azanSettingRepository = component.azanSettingRepositoryProvider.get() as AzanSettingRepository
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val appPreferencesRepository = component.appPreferencesRepositoryProvider.get() as AppPreferencesRepository
      val prayerTimeCityRepository = component.prayerTimeCityRepositoryProvider.get() as PrayerTimeCityRepository
      val emirateRepository = component.emirateRepositoryProvider.get() as EmirateRepository
      val prayerTimeApi = component.prayerTimeApiProvider.get() as PrayerTimeApi
      val prayerTimeVersionRepository = component.prayerTimeVersionRepositoryProvider.get() as PrayerTimeVersionRepository
      val prayerNotificationUseCase = component.prayerNotificationUseCaseProvider.get() as PrayerNotificationUseCase
      val devConfigRepository = component.devConfigRepositoryProvider.get() as DevConfigRepository
      PrayerTimesUseCase(
        context, prayerTimeRepository, azanSettingRepository, settingsStore, appPreferencesRepository,
        prayerTimeCityRepository, emirateRepository, prayerTimeApi, prayerTimeVersionRepository,
        prayerNotificationUseCase, devConfigRepository
      )
    }
    8 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.prayerTimeDao
      Preconditions.checkNotNullFromProvides(dao)
      val prayerTimeApi = component.prayerTimeApiProvider.get() as PrayerTimeApi
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      // The repository pairs the local prayer-time DAO with the remote PrayerTimeApi and the
      // shared SettingsStore.
      PrayerTimeRepository(dao, prayerTimeApi, settingsStore)
    }
    // Each API branch calls build() on the builder it receives, which creates a new Retrofit
    // object. create() then returns a proxy implementing the interface. Base URL, converter, call
    // adapter and client all come from that builder.
    9 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(PrayerTimeApi::class.java)
    10 -> {
      val moshi = component.moshiProvider.get() as Moshi
      val client = component.authOkHttpClientProvider.get() as OkHttpClient
      // Setting the system property "backend.url" replaces the default base URL. Retrofit's
      // baseUrl throws IllegalArgumentException when a URL with a path does not end in "/".
      // Retrofit consults added call adapter factories before its built-in ones, so
      // CallAdapterFactory takes precedence for return types it accepts.
      Retrofit.Builder().baseUrl(System.getProperty("backend.url", "https://mobileappapi.example/APIS/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CallAdapterFactory()).client(client)
    }
    // Moshi consults added adapters in insertion order, so NullToEmptyStringAdapter is tried
    // before the reflective KotlinJsonAdapterFactory. The reflective factory serves any Kotlin
    // class that has no more specific adapter.
    11 -> Moshi.Builder().add(NullToEmptyStringAdapter).add(KotlinJsonAdapterFactory()).build()
    12 -> {
      Preconditions.checkNotNullFromProvides(component.applicationModule.context)
      // AuthRepository is resolved before the environment check. Its whole chain (token store,
      // client authorization repository, SettingsStore, AuthApi) is therefore built on every call,
      // including when ordinal 0 selects ChainInterceptor(0).
      val authUseCase = component.authRepositoryProvider.get() as AuthRepository
      val builder = OkHttpClient.Builder()
      // The first interceptor depends on the build environment
      val firstInterceptor: Interceptor = when (Environment.current.ordinal) {
        // Ordinal 0 uses ChainInterceptor(0), the same first interceptor as branch 21, and ordinal
        // 1 uses AuthInterceptor. Any further Environment constant reaches the throwing branch, so
        // adding one makes this client impossible to build until a case is added here.
        0 -> ChainInterceptor(0)
        1 -> AuthInterceptor(authUseCase)
        else -> throw NoWhenBranchMatchedException()
      }
      // OkHttp runs application interceptors in insertion order on the request and in reverse
      // order on the response. A request passes the first interceptor, then ChainInterceptor(5),
      // then ChainInterceptor(4), and the response returns through 4, 5, then the first.
      builder.addInterceptor(firstInterceptor)
      builder.addInterceptor(ChainInterceptor(5))
      builder.addInterceptor(ChainInterceptor(4))
      // The connect, read and write timeouts are 60 seconds each. Read and write limits apply to
      // each socket operation, not to a whole call.
      builder.connectTimeout(60L, TimeUnit.SECONDS)
      builder.readTimeout(60L, TimeUnit.SECONDS)
      builder.writeTimeout(60L, TimeUnit.SECONDS)
      // A pool with zero idle connections evicts each connection once its calls finish, so a later
      // request opens a new one. Each run of this branch creates its own pool.
      builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.MINUTES))
      // OkHttp requires HTTP_1_1 in this list. HTTP/2 is used only when the server negotiates it
      // during the TLS handshake.
      builder.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
      builder.build()
    }
    13 -> {
      val module = component.useCaseModule
      val authPreferencesRepository = component.authPreferencesRepositoryProvider.get() as AuthPreferencesRepository
      val clientAuthorizationRepository = component.clientAuthorizationRepositoryProvider.get() as ClientAuthorizationRepository
      // AuthRepository combines the stored-token repository from branch 14 with the client
      // authorization repository from branch 16.
      AuthRepository(authPreferencesRepository, clientAuthorizationRepository)
    }
    14 -> {
      // Branches 14, 17, 23, 30 and 50 all wrap the DataStore from dataStoreProvider, so their
      // keys share one preferences file. Two wrappers using the same key name would read and
      // overwrite each other's value.
      val store = component.dataStoreProvider.get() as DataStore<Preferences>
      AuthPreferencesRepository(store)
    }
    15 -> {
      val context = component.applicationModule.context
      // ReplaceFileCorruptionHandler swaps a corrupted file for empty preferences, so corruption
      // silently resets every key. SharedPreferencesMigration copies the user_preferences
      // SharedPreferences into the store on first access and then deletes the migrated keys there.
      // The SupervisorJob keeps one failing child coroutine from cancelling the store's scope.
      Preconditions.checkNotNullFromProvides(context)
      // Each call creates a new DataStore over the file user_preferences.preferences_pb.
      // DataStore fails when two active instances in one process share a file, so this branch must
      // run at most once per process.
      val store = PreferenceDataStoreFactory.create(
        ReplaceFileCorruptionHandler<Preferences> { emptyPreferences() },
        listOf(SharedPreferencesMigration(context, "user_preferences")),
        CoroutineScope(Dispatchers.IO + SupervisorJob()),
        { context.preferencesDataStoreFile("user_preferences") }
      )
      Preconditions.checkNotNullFromProvides(store)
      store
    }
    16 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val authApi = component.authApiProvider.get() as AuthApi
      // The client authorization repository uses the AuthApi from branch 19 together with
      // SettingsStore.
      ClientAuthorizationRepository(settingsStore, authApi)
    }
    17 -> {
      val store = component.dataStoreProvider.get() as DataStore<Preferences>
      val analytics = component.firebaseAnalyticsProvider.get() as FirebaseAnalytics
      // SettingsStore wraps the shared DataStore and FirebaseAnalytics. Most network repositories
      // below take it as their first argument, so nearly every repository branch resolves it.
      SettingsStore(store, analytics)
    }
    18 -> {
      // The Firebase.analytics extension returns the FirebaseAnalytics object for the default app.
      val analytics = Firebase.analytics
      Preconditions.checkNotNullFromProvides(analytics)
      analytics
    }
    // Unlike the other main-backend APIs, AuthApi is created from authRetrofitBuilderProvider
    // rather than retrofitBuilderProvider.
    19 -> (component.authRetrofitBuilderProvider.get() as Retrofit.Builder).build().create(AuthApi::class.java)
    20 -> {
      val moshi = component.moshiProvider.get() as Moshi
      val client = component.okHttpClientProvider.get() as OkHttpClient
      // This builder matches branch 10 in base URL, converter and call adapter, but its client
      // comes from okHttpClientProvider instead of authOkHttpClientProvider.
      Retrofit.Builder().baseUrl(System.getProperty("backend.url", "https://mobileappapi.example/APIS/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CallAdapterFactory()).client(client)
    }
    21 -> {
      Preconditions.checkNotNullFromProvides(component.applicationModule.context)
      val builder = OkHttpClient.Builder()
      // This client repeats branch 12's interceptors, timeouts, pool and protocols. The first
      // interceptor is fixed to ChainInterceptor(0) and no AuthRepository is needed, so this
      // client does not depend on the auth chain.
      builder.addInterceptor(ChainInterceptor(0))
      builder.addInterceptor(ChainInterceptor(5))
      builder.addInterceptor(ChainInterceptor(4))
      builder.connectTimeout(60L, TimeUnit.SECONDS)
      builder.readTimeout(60L, TimeUnit.SECONDS)
      builder.writeTimeout(60L, TimeUnit.SECONDS)
      builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.MINUTES))
      builder.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
      builder.build()
    }
    22 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.azanSettingDao
      Preconditions.checkNotNullFromProvides(dao)
      AzanSettingRepository(dao)
    }
    23 -> {
      val store = component.dataStoreProvider.get() as DataStore<Preferences>
      AppPreferencesRepository(store)
    }
    24 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.prayerTimeCityDao
      Preconditions.checkNotNullFromProvides(dao)
      PrayerTimeCityRepository(dao)
    }
    25 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.emirateDao
      Preconditions.checkNotNullFromProvides(dao)
      EmirateRepository(dao)
    }
    26 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.versionDao
      Preconditions.checkNotNullFromProvides(dao)
      PrayerTimeVersionRepository(dao)
    }
    // PrayerNotificationUseCase depends on NotificationChannelUseCase from branch 28, so building
    // it also resolves SettingsStore and AlertChannelRepository.
    27 -> {
      val module = component.useCaseModule
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      val notificationChannelUseCase = component.notificationChannelUseCaseProvider.get() as NotificationChannelUseCase
      PrayerNotificationUseCase(context, notificationChannelUseCase)
    }
    28 -> {
      val module = component.useCaseModule
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val alertChannelRepository = component.alertChannelRepositoryProvider.get() as AlertChannelRepository
      // The channel use case reads settings and stored alert channels alongside the context.
      NotificationChannelUseCase(context, settingsStore, alertChannelRepository)
    }
    29 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.alertChannelDao
      Preconditions.checkNotNullFromProvides(dao)
      AlertChannelRepository(dao)
    }
    30 -> {
      val store = component.dataStoreProvider.get() as DataStore<Preferences>
      DevConfigRepository(store)
    }
    31 -> SwitchingWorkerFactory(this, 2)
    32 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.alertDao
      Preconditions.checkNotNullFromProvides(dao)
      AlertRepository(dao)
    }
    33 -> SwitchingWorkerFactory(this, 3)
    // UpdateWidgetsWorkerFactory takes no dependencies.
    34 -> UpdateWidgetsWorkerFactory()
    // FirebaseRemoteConfig.getInstance returns the default app's instance. Branches 40 and 51 read
    // it through firebaseRemoteConfigProvider.
    35 -> FirebaseRemoteConfig.getInstance()
    36 -> {
      val module = component.useCaseModule
      val countryRepository = component.countryRepositoryProvider.get() as CountryRepository
      CountryUseCase(countryRepository)
    }
    37 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      // The Room DAO is wrapped in CountryDao before it reaches CountryRepository, unlike the
      // other DAO branches, which pass the DAO as is.
      val dao = CountryDao(database.countryDao)
      Preconditions.checkNotNullFromProvides(dao)
      CountryRepository(dao)
    }
    38 -> {
      val module = component.useCaseModule
      val favoriteServiceRepository = component.favoriteServiceRepositoryProvider.get() as FavoriteServiceRepository
      val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as RemoteConfigRepository
      // The favourite-services use case combines locally stored favourites with remote config
      // values.
      FavoriteServiceUseCase(favoriteServiceRepository, remoteConfigRepository)
    }
    39 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.favoriteServiceDao
      Preconditions.checkNotNullFromProvides(dao)
      FavoriteServiceRepository(dao)
    }
    40 -> {
      val config = component.firebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
      RemoteConfigRepository(config)
    }
    41 -> {
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val hajjApi = component.hajjApiProvider.get() as HajjApi
      val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as RemoteConfigRepository
      // HajjRepository takes the context, SettingsStore, HajjApi and remote config. HajjApi from
      // branch 42 is also used by the signature use case in branch 75.
      HajjRepository(context, settingsStore, hajjApi, remoteConfigRepository)
    }
    42 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(HajjApi::class.java)
    43 -> {
      val module = component.useCaseModule
      val ssoRepository = component.ssoRepositoryProvider.get() as SsoRepository
      val ssoCorporateRepository = component.ssoCorporateRepositoryProvider.get() as SsoCorporateRepository
      val serviceCardRepository = component.serviceCardRepositoryProvider.get() as ServiceCardRepository
      val authConfigRepository = component.authConfigRepositoryProvider.get() as AuthConfigRepository
      // The SSO use case is itself a dependency of the customer pulse use case in branch 51.
      // Building branch 51 therefore resolves the SSO, corporate SSO, service card and auth config
      // repositories and their APIs.
      SsoAuthUseCase(ssoRepository, ssoCorporateRepository, serviceCardRepository, authConfigRepository)
    }
    44 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val ssoApi = component.ssoApiProvider.get() as SsoApi
      SsoRepository(settingsStore, ssoApi)
    }
    45 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(SsoApi::class.java)
    46 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val ssoCorporateApi = component.ssoCorporateApiProvider.get() as SsoCorporateApi
      SsoCorporateRepository(settingsStore, ssoCorporateApi)
    }
    47 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(SsoCorporateApi::class.java)
    48 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val serviceCardApi = component.serviceCardApiProvider.get() as ServiceCardApi
      ServiceCardRepository(settingsStore, serviceCardApi)
    }
    49 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(ServiceCardApi::class.java)
    50 -> {
      val store = component.dataStoreProvider.get() as DataStore<Preferences>
      AuthConfigRepository(store)
    }
    51 -> {
      val module = component.useCaseModule
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      val customerPulseRepository = component.customerPulseRepositoryProvider.get() as CustomerPulseRepository
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val ssoAuthUseCase = component.ssoAuthUseCaseProvider.get() as SsoAuthUseCase
      val config = component.firebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
      val analytics = component.firebaseAnalyticsProvider.get() as FirebaseAnalytics
      // Six positional arguments, again all of different types. Remote config and analytics come
      // from the same Firebase provider branches used elsewhere.
      CustomerPulseUseCase(context, customerPulseRepository, settingsStore, ssoAuthUseCase, config, analytics)
    }
    52 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val customerPulseApi = component.customerPulseApiProvider.get() as CustomerPulseApi
      CustomerPulseRepository(settingsStore, customerPulseApi)
    }
    53 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(CustomerPulseApi::class.java)
    54 -> {
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val servicesApi = component.servicesApiProvider.get() as ServicesApi
      val paymentMiddlewareApi = component.paymentMiddlewareApiProvider.get() as PaymentMiddlewareApi
      // The services repository mixes an API on the main backend builder with one on the payment
      // builder. Its calls therefore go through clients with different interceptors and timeouts.
      ServicesRepository(context, settingsStore, servicesApi, paymentMiddlewareApi)
    }
    55 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(ServicesApi::class.java)
    // The payment middleware API uses paymentRetrofitBuilderProvider, not the main backend
    // builder.
    56 -> (component.paymentRetrofitBuilderProvider.get() as Retrofit.Builder).build().create(PaymentMiddlewareApi::class.java)
    57 -> {
      val moshi = component.moshiProvider.get() as Moshi
      val client = component.paymentOkHttpClientProvider.get() as OkHttpClient
      // A "payment.url" override that has a path must end in "/", as the default does, or
      // Retrofit's baseUrl throws IllegalArgumentException.
      Retrofit.Builder()
        .baseUrl(System.getProperty("payment.url", "https://apps.example/payment.middleware/api/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CallAdapterFactory()).client(client)
    }
    58 -> {
      Preconditions.checkNotNullFromProvides(component.applicationModule.context)
      val builder = OkHttpClient.Builder()
      // This client has two interceptors and 20-second timeouts. It sets no connection pool or
      // protocols, so OkHttp's defaults apply.
      builder.addInterceptor(ChainInterceptor(2))
      builder.addInterceptor(ChainInterceptor(5))
      builder.connectTimeout(20L, TimeUnit.SECONDS)
      builder.readTimeout(20L, TimeUnit.SECONDS)
      builder.writeTimeout(20L, TimeUnit.SECONDS)
      builder.build()
    }
    59 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val userProfileApi = component.userProfileApiProvider.get() as UserProfileApi
      UserProfileRepository(settingsStore, userProfileApi)
    }
    60 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(UserProfileApi::class.java)
    61 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val masterApi = component.masterApiProvider.get() as MasterApi
      MasterAuthRepository(settingsStore, masterApi)
    }
    62 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(MasterApi::class.java)
    // AlertStateHolder takes no arguments. Each run of this branch creates a fresh holder, so any
    // sharing of its state depends on how the component keeps this provider.
    63 -> AlertStateHolder()
    64 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val masjidApi = component.masjidApiProvider.get() as MasjidApi
      MasjidRepository(settingsStore, masjidApi)
    }
    65 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(MasjidApi::class.java)
    66 -> {
      val module = component.useCaseModule
      val analytics = component.firebaseAnalyticsProvider.get() as FirebaseAnalytics
      // The analytics logger wraps the FirebaseAnalytics object from branch 18.
      AnalyticsLogger(analytics)
    }
    67 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.counterDao
      Preconditions.checkNotNullFromProvides(dao)
      CounterRepository(dao)
    }
    68 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val preachingApi = component.preachingApiProvider.get() as PreachingApi
      PreachingRepository(settingsStore, preachingApi)
    }
    69 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(PreachingApi::class.java)
    70 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val studentPortalApi = component.studentPortalApiProvider.get() as StudentPortalApi
      val paymentServiceApi = component.paymentServiceApiProvider.get() as PaymentServiceApi
      val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as RemoteConfigRepository
      // PaymentRepository combines two main-backend APIs with SettingsStore and remote config.
      PaymentRepository(settingsStore, studentPortalApi, paymentServiceApi, remoteConfigRepository)
    }
    71 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(StudentPortalApi::class.java)
    72 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(PaymentServiceApi::class.java)
    73 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val donationApi = component.donationApiProvider.get() as DonationApi
      val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as RemoteConfigRepository
      // Donation calls use the main backend builder and consult remote config.
      DonationRepository(settingsStore, donationApi, remoteConfigRepository)
    }
    74 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(DonationApi::class.java)
    75 -> {
      // The signature use case mixes the UAE PASS signature API with the main-backend HajjApi,
      // plus settings and remote config.
      val module = component.uaePassModule
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      val uaePassSignatureApi = component.uaePassSignatureApiProvider.get() as UaePassSignatureApi
      val hajjApi = component.hajjApiProvider.get() as HajjApi
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val remoteConfigRepository = component.remoteConfigRepositoryProvider.get() as RemoteConfigRepository
      UaePassSignatureUseCase(context, uaePassSignatureApi, hajjApi, settingsStore, remoteConfigRepository)
    }
    // The UAE PASS APIs in branches 76 and 80 use uaePassRetrofitBuilderProvider.
    76 -> (component.uaePassRetrofitBuilderProvider.get() as Retrofit.Builder).build().create(UaePassSignatureApi::class.java)
    77 -> {
      val moshi = component.moshiProvider.get() as Moshi
      val client = component.uaePassOkHttpClientProvider.get() as OkHttpClient
      // Setting "uaepass.url" overrides the host. No CallAdapterFactory is added here, so
      // interfaces built from this builder can use only Retrofit's built-in call adapters.
      Retrofit.Builder().baseUrl(System.getProperty("uaepass.url", "https://id.uaepass.ae"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).client(client)
    }
    78 -> {
      Preconditions.checkNotNullFromProvides(component.applicationModule.context)
      val builder = OkHttpClient.Builder()
      // Same shape as the payment client in branch 58, but with ChainInterceptor(3) first. Its
      // timeouts are 20 seconds and its pool and protocols are OkHttp defaults.
      builder.addInterceptor(ChainInterceptor(3))
      builder.addInterceptor(ChainInterceptor(5))
      builder.connectTimeout(20L, TimeUnit.SECONDS)
      builder.readTimeout(20L, TimeUnit.SECONDS)
      builder.writeTimeout(20L, TimeUnit.SECONDS)
      builder.build()
    }
    79 -> {
      val module = component.uaePassModule
      val uaePassAuthApi = component.uaePassAuthApiProvider.get() as UaePassAuthApi
      val authConfigRepository = component.authConfigRepositoryProvider.get() as AuthConfigRepository
      // The UAE PASS user-info use case pairs the auth API with the auth config stored in the
      // shared DataStore.
      UaePassAuthUseCase(uaePassAuthApi, authConfigRepository)
    }
    80 -> (component.uaePassRetrofitBuilderProvider.get() as Retrofit.Builder).build().create(UaePassAuthApi::class.java)
    81 -> {
      val khutbaApi = component.khutbaApiProvider.get() as KhutbaApi
      // The khutba repository takes only its API, with no SettingsStore.
      KhutbaRepository(khutbaApi)
    }
    82 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(KhutbaApi::class.java)
    83 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val mediaApi = component.mediaApiProvider.get() as MediaApi
      MediaRepository(settingsStore, mediaApi)
    }
    84 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(MediaApi::class.java)
    85 -> {
      val module = component.useCaseModule
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      // ContextHolder receives the application context checked just above.
      ContextHolder(context)
    }
    86 -> {
      val database = component.appDatabaseProvider.get() as AppDatabase
      val dao = database.cityDao
      Preconditions.checkNotNullFromProvides(dao)
      CityRepository(dao)
    }
    87 -> {
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      // The qibla provider needs only the context.
      QiblaProvider(context)
    }
    88 -> {
      val context = component.applicationModule.context
      Preconditions.checkNotNullFromProvides(context)
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val quranCenterApi = component.quranCenterApiProvider.get() as QuranCenterApi
      // The Quran center repository adds the context to the usual SettingsStore and API pair.
      QuranCenterRepository(context, settingsStore, quranCenterApi)
    }
    89 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(QuranCenterApi::class.java)
    90 -> {
      val settingsStore = component.settingsStoreProvider.get() as SettingsStore
      val sncApi = component.sncApiProvider.get() as SncApi
      // SncRepository follows the same SettingsStore and API pattern as most network repositories.
      SncRepository(settingsStore, sncApi)
    }
    91 -> (component.retrofitBuilderProvider.get() as Retrofit.Builder).build().create(SncApi::class.java)
    92 -> {
      val module = component.useCaseModule
      val instagramApi = component.instagramApiProvider.get() as InstagramApi
      // The Instagram source wraps the API from branch 93.
      InstagramRemoteSource(instagramApi)
    }
    93 -> (component.instagramRetrofitBuilderProvider.get() as Retrofit.Builder).build().create(InstagramApi::class.java)
    94 -> {
      val moshi = component.moshiProvider.get() as Moshi
      val client = component.instagramOkHttpClientProvider.get() as OkHttpClient
      // Setting "instagram.url" overrides the Graph API base. As with UAE PASS, no custom call
      // adapter is registered.
      Retrofit.Builder().baseUrl(System.getProperty("instagram.url", "https://graph.instagram.com/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).client(client)
    }
    95 -> {
      Preconditions.checkNotNullFromProvides(component.applicationModule.context)
      val builder = OkHttpClient.Builder()
      // This client matches branches 58 and 78 except that its first interceptor is
      // ChainInterceptor(1). This is the last id; any larger value falls through to the
      // AssertionError.
      builder.addInterceptor(ChainInterceptor(1))
      builder.addInterceptor(ChainInterceptor(5))
      builder.connectTimeout(20L, TimeUnit.SECONDS)
      builder.readTimeout(20L, TimeUnit.SECONDS)
      builder.writeTimeout(20L, TimeUnit.SECONDS)
      builder.build()
    }
    else -> throw AssertionError(id)
  }
}
