package com.velleza.android.ui.adhkar

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.CounterRepository
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.R
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.Counter
import com.velleza.android.ui.adhkar.counter.CounterViewModel
import com.velleza.android.ui.adhkar.counter.SavedCounterScreen
import com.velleza.android.ui.adhkar.counter.createCounterAndLoad
import com.velleza.android.ui.adhkar.counter.templates.DigitalTasbeeh
import com.velleza.android.ui.base.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The view models the screens ask for (hiltViewModel), already in the store as the app's DI would hand them over. */
@Composable
internal fun WithViewModels(vararg models: ViewModel, store: SettingsStore, content: @Composable () -> Unit) {
    val owner = remember {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                for (model in models.toList() + CommonViewModel(store)) {
                    put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.javaClass.canonicalName, model)
                }
            }
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

@RunWith(RobolectricTestRunner::class)
class CounterScreensTest {
    private val compose = createComposeRule()
    private val tmp = TemporaryFolder()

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val store by lazy {
        SettingsStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "prefs.preferences_pb") }, Firebase.analytics)
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    @Test
    fun digitalTasbeehCountsEachTap() {
        val vm = CounterViewModel(CounterRepository(db.counterDao), store)
        compose.setContent {
            WithViewModels(vm, store = store) {
                val count by vm.count.collectAsState()
                DigitalTasbeeh(count, vm, {}, {})
            }
        }
        repeat(3) { compose.onNodeWithText(context.getString(R.string.tap)).performClick() }
        compose.waitForIdle()
        assertEquals(3L, vm.count.value)
        compose.onNodeWithText("3").assertExists()
    }

    @Test
    fun savedCountersAreListedAndOpened() {
        val vm = CounterViewModel(CounterRepository(db.counterDao), store)
        runBlocking { createCounterAndLoad("Istighfar", 100, vm) }
        val id = runBlocking { vm.countersFlow.first() }.single().id
        val routes = mutableListOf<String>()
        compose.setContent {
            WithViewModels(vm, store = store) { SavedCounterScreen({ routes += it }, vm) }
        }
        compose.onNodeWithText("Istighfar").assertExists()
        compose.onNodeWithText("100").assertExists()

        compose.onAllNodesWithContentDescription(context.getString(R.string.logo_description))[0].performClick()
        assertEquals(listOf("counter/$id"), routes)
    }
}
