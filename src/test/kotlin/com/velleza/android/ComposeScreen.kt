package com.velleza.android

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.ui.base.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A Compose test on a bare ComponentActivity (which the app's manifest does not declare), with the
 * CommonViewModel that images and backgrounds read the theme through put where hiltViewModel() looks.
 */
class ComposeScreen : TestRule {
    val compose = createAndroidComposeRule<ComponentActivity>()
    val tmp = TemporaryFolder()

    val settings by lazy {
        SettingsStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                File(tmp.root, "user_preferences.preferences_pb")
            },
            Firebase.analytics,
        )
    }

    val owner by lazy {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CommonViewModel::class.java.canonicalName, CommonViewModel(settings))
            }
        }
    }

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(tmp).around { inner, _ ->
            object : Statement() {
                override fun evaluate() {
                    val context = ApplicationProvider.getApplicationContext<Context>()
                    shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                    // State written outside any screen's frames since the last test (by tests without a screen,
                    // or as one closed) is sent on first: Compose counts as idle only once no such write waits.
                    Snapshot.sendApplyNotifications()
                    inner.evaluate()
                }
            }
        }.around(compose).apply(base, description)

    /** Spinners and image loads can keep Compose from going idle, so the test clock moves only when a test says so. */
    fun show(content: @Composable () -> Unit) {
        compose.mainClock.autoAdvance = false
        compose.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }
        compose.mainClock.advanceTimeBy(1_000)
    }
}
