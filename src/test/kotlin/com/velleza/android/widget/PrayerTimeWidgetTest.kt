package com.velleza.android.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auth.data.PrayerTimeSync
import app.data.repository.SettingsStore
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import com.velleza.android.R
import com.velleza.android.util.Language
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import com.velleza.android.MainActivity
import com.velleza.android.until
import com.velleza.android.writePrayerData
import com.velleza.android.broadcast.UpdatePrayerWidgetReceiver
import com.velleza.android.glance.NextPrayerWidgetReceiver
import com.velleza.android.glance.PrayerWidgetReceiver
import com.velleza.android.work.TestWorkManager
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.velleza.android.start.startFirebaseAsADeviceDoes
import stubs.backend.BackendStandIn
import java.io.File
import java.time.Duration
import java.nio.file.Files

/**
 * The classic home-screen widget of the app from the manifest: its first broadcast injects it from the
 * application's component, then it shows the chosen city's day from the synced prayer tables; the app's own
 * refresh brings a newly stored city to it and to the two Glance widgets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class PrayerTimeWidgetTest {
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    @Test
    fun theWidgetShowsTodaysTimesOfTheChosenCity() {
        startFirebaseAsADeviceDoes(app)
        writePrayerData(data, mapOf(1 to "Al Ain"))
        run {
            val component = app.generatedComponent() as AppComponent
            runBlocking {
                (component.settingsStoreProvider.get() as SettingsStore).apply { setCityId("1"); setLanguage(Language.English) }
                assertTrue((component.prayerTimeSyncProvider.get() as PrayerTimeSync).syncPrayerTimes())
            }
            val widget = PrayerTimeWidget()
            widget.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf()))
            val views = runBlocking { widget.createRemoteViews(app) }!!
            val shown = views.apply(app, FrameLayout(app))
            assertEquals("Al Ain", shown.findViewById<TextView>(R.id.appwidget_city)!!.text.toString())
            assertEquals("5 Jumada II", shown.findViewById<TextView>(R.id.appwidget_date)!!.text.toString())
            assertEquals(1, listOf(R.id.fragment_background_fajr, R.id.fragment_background_shuroooq, R.id.fragment_background_dhuhr,
                R.id.fragment_background_asr, R.id.fragment_background_magrib, R.id.fragment_background_easha)
                .count { shown.findViewById<View>(it)!!.visibility == View.VISIBLE })

            // a tap on the icon opens the app at the prayer times
            runBlocking { (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true } }
            shown.findViewById<View>(R.id.app_icon)!!.performClick()
            ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity!!)
            until { compose.waitForIdle(); ShadowLog.getLogsForTag("FirebaseAnalytics").any { "screen_name=prayertimes" in it.msg } }
        }
    }

    /** Every text the home screen shows in the app's widget [id]. */
    private fun texts(id: Int): List<String> {
        fun walk(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { walk(group.getChildAt(it)) } } ?: emptyList())
        return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)?.let(::walk) ?: emptyList()
    }

    @Test
    fun theUpdateBroadcastEndsOnlyOnceTheWidgetShowsTheDay() {
        startFirebaseAsADeviceDoes(app)
        writePrayerData(data, mapOf(1 to "Al Ain"))
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.settingsStoreProvider.get() as SettingsStore).apply { setCityId("1"); setLanguage(Language.English) }
            assertTrue((component.prayerTimeSyncProvider.get() as PrayerTimeSync).syncPrayerTimes())
        }
        shadowOf(AppWidgetManager.getInstance(app))
            .addBoundWidget(1, AppWidgetProviderInfo().apply { provider = ComponentName(app, PrayerTimeWidget::class.java) })
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE) }
            .filter { it.broadcastReceiver !is PrayerTimeWidget }.forEach { app.unregisterReceiver(it.broadcastReceiver) }
        // once the update broadcast is over, Android may end the idle app's process: by then the widget has its views
        var shownAtEnd: List<String>? = null
        val end = object : BroadcastReceiver() { override fun onReceive(context: Context, intent: Intent) { shownAtEnd = texts(1) } }
        app.sendOrderedBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)),
            null, end, null, 0, null, null)
        until { shownAtEnd != null }
        assertTrue("Al Ain" in shownAtEnd!!)
    }

    @Test
    fun theAppsRefreshBringsAnotherCityToAllThreeWidgets() {
        startFirebaseAsADeviceDoes(app)
        writePrayerData(data, mapOf(1 to "Abu Dhabi City", 2 to "Dubai City"))
        TestWorkManager.init(app, app.workManagerConfiguration.workerFactory)
        val component = app.generatedComponent() as AppComponent
        val settings = component.settingsStoreProvider.get() as SettingsStore
        runBlocking {
            settings.apply { setCityId("1"); setLanguage(Language.English) }
            assertTrue((component.prayerTimeSyncProvider.get() as PrayerTimeSync).syncPrayerTimes())
        }
        // the home screen holds one widget of each of the app's providers
        val widgets = listOf(PrayerTimeWidget::class.java, PrayerWidgetReceiver::class.java, NextPrayerWidgetReceiver::class.java)
            .withIndex().associate { (i, provider) -> provider.name to i + 1 }
        for ((provider, id) in widgets) shadowOf(AppWidgetManager.getInstance(app))
            .addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = ComponentName(app.packageName, provider) })
        // Robolectric hands a broadcast to every receiver of its action, whatever component it names; as the host,
        // the test hands each widget update to the one provider it names, as Android does
        val host = shadowOf(app)
        val providers = host.registeredReceivers.filter { it.intentFilter.hasAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE) }
        providers.forEach { app.unregisterReceiver(it.broadcastReceiver) }

        // another city is stored; the app's refresh (its receiver of date and clock changes) sends each provider its own widgets
        runBlocking { settings.setCityId("2") }
        UpdatePrayerWidgetReceiver().onReceive(app, Intent(Intent.ACTION_DATE_CHANGED))
        val updates = { host.broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE } }
        until { updates().size == 3 }
        for (update in updates().toList()) {
            val name = update.component!!.className
            assertEquals(listOf(widgets[name]), update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
            val provider = providers.single { it.broadcastReceiver.javaClass.name == name }
            app.registerReceiver(provider.broadcastReceiver, provider.intentFilter)
            app.sendBroadcast(update)
            shadowOf(Looper.getMainLooper()).idle()
            app.unregisterReceiver(provider.broadcastReceiver)
        }
        // (Glance composes on the main looper, whose frame delays pass only as its clock moves)
        for (id in widgets.values) until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Dubai City" in texts(id) }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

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
