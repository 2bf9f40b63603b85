package com.velleza.android.ui.home.appupdate

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.data.repository.SettingsStore
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.ui.base.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The home screen's in-app update prompt, driven by Play's fake update manager. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    val tmp = TemporaryFolder()

    // The compose rule starts a bare ComponentActivity, which the app's manifest does not declare.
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

    /**
     * The images on the prompt read the theme colour through CommonViewModel; outside a Hilt
     * activity it is put where hiltViewModel() looks it up.
     */
    private val owner by lazy {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                val settings = SettingsStore(
                    PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                        File(tmp.root, "user_preferences.preferences_pb")
                    },
                    Firebase.analytics,
                )
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CommonViewModel::class.java.canonicalName, CommonViewModel(settings))
            }
        }
    }

    private fun show(manager: FakeAppUpdateManager, content: @androidx.compose.runtime.Composable () -> Unit) {
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, AppUpdateManagerLocal provides manager) {
                content()
            }
        }
    }

    @Test
    fun availableUpdateIsOfferedAndStartsTheImmediateFlow() {
        val manager = FakeAppUpdateManager(compose.activity)
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        show(manager) { InAppUpdate() }

        compose.waitUntil(5_000) { compose.onAllNodesWithTextCount("New version Available") > 0 }
        assertFalse(manager.isImmediateFlowVisible)
        compose.onNodeWithText("Update").performClick()
        assertTrue(manager.isImmediateFlowVisible)
    }

    @Test
    fun mandatoryUpdateReplacesTheScreenAndStartsTheFlowAtOnce() {
        val manager = FakeAppUpdateManager(compose.activity)
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        manager.setUpdatePriority(4)
        show(manager) { MandatoryUpdate { androidx.compose.material.Text("Home") } }

        compose.waitUntil(5_000) { compose.onAllNodesWithTextCount("New version Available") > 0 }
        assertTrue(manager.isImmediateFlowVisible)
        assertTrue(compose.onAllNodesWithTextCount("Home") == 0)
    }

    @Test
    fun lowPriorityOrNoUpdateKeepsTheScreen() {
        val manager = FakeAppUpdateManager(compose.activity)
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        manager.setUpdatePriority(3)
        show(manager) { MandatoryUpdate { androidx.compose.material.Text("Home") } }

        compose.waitUntil(5_000) { compose.onAllNodesWithTextCount("Home") > 0 }
        assertFalse(manager.isImmediateFlowVisible)
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
