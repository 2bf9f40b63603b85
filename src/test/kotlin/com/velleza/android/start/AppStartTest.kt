package com.velleza.android.start

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import androidx.datastore.preferences.core.edit
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import com.velleza.android.MainActivity
import com.velleza.android.ui.base.MainViewModel
import com.velleza.android.until
import com.velleza.android.work.PrayerDataUpdateWorker
import config.ApiDefaults
import config.DisabledServices
import config.SettingsRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.AfterClass
import org.junit.BeforeClass
import java.nio.file.Files
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * The app as Android starts it: AwqafApplication from the manifest (its fields injected, its start-up
 * jobs run), then MainActivity: the language choice on the first run, then the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs it (and a sandbox of its own)
class AppStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun start() {
        startFirebaseAsADeviceDoes(app)
        // a first run: no language chosen yet (the app's stores outlive one test in this process)
        val devConfigs = ((app as AwqafApplication).generatedComponent() as AppComponent).devConfigRepositoryProvider.get() as DevConfigStore
        runBlocking { devConfigs.dataStore.edit { it.remove(PreferenceKeys.isLangSelected) } }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun launch(intent: Intent): MainActivity {
        lateinit var activity: MainActivity
        ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        return activity
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) = compose.onAllNodesWithText(text)[0].performClick()

    @Test
    fun firstRunAsksForTheLanguageThenShowsHomeWithoutTheDisabledRoutes() {
        val application = app as AwqafApplication
        assertNotNull(application.settingsUseCase)
        // start-up jobs: notification channels, remote-config defaults, the prayer-data update (its worker made by the app's factory)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        until { notifications.getNotificationChannel("Awqaf Common") != null && notifications.getNotificationChannel("My Adhkar") != null }
        until { application.remoteConfig.getString("${ApiDefaults.keyPrefix}DefaultApiVersion") == ApiDefaults.apiVersion }
        until { WorkManager.getInstance(app).getWorkInfosByTag(PrayerDataUpdateWorker::class.java.name).get().isNotEmpty() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            application.workManagerConfiguration.workerFactory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val worker = params.workerFactory
            .createWorkerWithDefaultFallback(app, PrayerDataUpdateWorker::class.java.name, params) as PrayerDataUpdateWorker
        assertSame(application.prayerTimeUseCase, worker.prayerTimeUseCase)

        // a route the remote config disables stays out of the bottom bar
        application.remoteConfig.setDefaultsAsync(HashMap<Any?, Any?>(SettingsRegistry.allDefaults).apply { put(DisabledServices.keyPrefix + "DisabledServices", "[settings]") })

        val main = launch(Intent(app, MainActivity::class.java))
        val model = ViewModelProvider(main)[MainViewModel::class.java]
        // the activity and the screen's view model get the one settings store of the app
        assertSame(main.appViewModel, model.userPrefRepo)

        until { shown("Please select your preferred language") }
        tap("English")
        until { shown("Home") && shown("Holy Quran") }
        assertEquals(false, shown("Settings"))
        assertTrue(model.checkRouteDisabled("settings"))
    }

    @Test
    fun theSignInScreenIsTitledLogin() {
        // The navigation host names the sign-in route's class before anything reads the route list.
        val main = launch(Intent(app, MainActivity::class.java))
        until { shown("English") }
        tap("English")
        until { shown("Home") }
        compose.runOnIdle { ViewModelProvider(main)[MainViewModel::class.java].onDrawerAction("login?goto=home") }
        // its title, from the route list (eServices when a route is missing from it)
        until { shown("Login") }
    }

    @Test
    fun aNewsLinkOpensTheNewsTheBackendServes() {
        File(data, "v${ApiDefaults.apiVersion}/medias/news/n1.GET.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"title":"Eid prayer times","slug":"n1","descriptionEn":"<p>Times</p>"}""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/news/n1")).setClass(app, MainActivity::class.java)
        launch(link)
        until { shown("English") }
        tap("English")
        until { shown("Eid prayer times") }
    }

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        /** Before the application is created, so the app's host settings already name the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
            data.deleteRecursively()
        }
    }
}
