package com.velleza.android.ui.hajjservices

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.base.CommonViewModel
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The Hajj journey hub: its cards open their services; stay and flight only for a pilgrim with travel details. */
/** A tall screen, so that every card of the hub is composed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HajjJourneyHubTest {
    val compose = createAndroidComposeRule<ComponentActivity>()
    val tmp = TemporaryFolder()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(tmp).around { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    /** Images and the background read the theme through CommonViewModel, put where hiltViewModel() looks. */
    private val owner by lazy {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                    File(tmp.root, "user_preferences.preferences_pb")
                }
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CommonViewModel::class.java.canonicalName, CommonViewModel(SettingsStore(store, Firebase.analytics)))
            }
        }
    }

    private fun show(content: @Composable () -> Unit) {
        compose.mainClock.autoAdvance = false
        compose.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }
        compose.mainClock.advanceTimeBy(1_000)
    }

    private fun pilgrim(hamlaSelected: Boolean) = Hajj.HajjResponse(
        1, true, "", 0, Hajj.RegisterDetails(hajUID = 4401, nameEn = "Pilgrim"), hamlaSelectionCompleted = hamlaSelected
    )

    private fun tap(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.mainClock.advanceTimeBy(1_000)
    }

    @Test
    fun cardsOpenTheirServicesAndTheHajjArAppsStorePage() {
        val routes = mutableListOf<String>()
        show { HajJourneyContent(pilgrim(hamlaSelected = true), onRouteClick = { routes += it }) }
        tap("Hajj accommodation")
        tap("Hajj transportation")
        tap("Hajj awareness")
        assertEquals(listOf("hajjaccommodation", "hajjflight", "hajjawareness"), routes)
        // The Hajj AR app is not installed: its store page opens instead.
        tap("Hajj in augmented reality")
        assertEquals(3, routes.size)
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.awqaf.hajjar", opened.dataString)
    }

    @Test
    fun stayAndFlightNeedThePilgrimsTravelDetails() {
        show { HajJourneyContent(pilgrim(hamlaSelected = false), onRouteClick = {}) }
        compose.onNodeWithText("Hajj accommodation").assertDoesNotExist()
        compose.onNodeWithText("Hajj transportation").assertDoesNotExist()
        compose.onNodeWithText("Hajj clinic").assertExists()
    }
}
