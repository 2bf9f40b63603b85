package com.velleza.android.ui.quran

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.ui.base.CommonViewModel
import com.velleza.android.ui.qurandetail.QuranDetailScreen
import com.velleza.android.ui.qurandetail.QuranDetailViewModel
import com.velleza.android.ui.quranmemorization.QuranMemorizationScreen
import com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Quran reader: surah and juz lists open the book page, the detail's translation toggle, the memorization sheet. */
@RunWith(RobolectricTestRunner::class)
class QuranReaderTest {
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

    /** Images read the theme through CommonViewModel, put where hiltViewModel() looks. */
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

    /** The test clock moves only when a test says so: in a full run some image loads keep Compose from going idle. */
    private fun show(content: @Composable () -> Unit) {
        compose.mainClock.autoAdvance = false
        compose.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }
        settle()
    }

    private fun settle() = compose.mainClock.advanceTimeBy(1_000)

    @Test
    fun surahAndJuzListsOpenTheSurahsBookPage() {
        val routes = mutableListOf<String>()
        show { QuranScreen(onRouteClick = { routes += it }) }
        // Names show in the app language (Arabic here); the list is lazy, so far surahs are not composed.
        compose.onAllNodesWithText("الكَهْف").assertCountEquals(0)
        compose.onAllNodesWithText("البَقَرَة")[0].performClick()
        compose.onNodeWithText("Juz").performClick()
        settle()
        compose.onNodeWithText("Juz 1").assertIsDisplayed()
        compose.onAllNodesWithText("الفَاتِحَة").onLast().performClick() // the juz page composes after the surah page
        assertEquals(listOf("quranbook/2", "quranbook/1"), routes)
        // Each juz groups the surahs that start in it, in catalogue order.
        assertEquals(listOf("Al-Fatiha", "Al-Baqara"), SurahCatalog.surahs.groupBy { it.juz }["1"]!!.map { it.latinName })
    }

    @Test
    fun translationToggleShowsTheTranslationSource() {
        val model = QuranDetailViewModel()
        show { QuranDetailScreen(page = 1, onRouteClick = {}, model = model) }
        compose.onNodeWithText("Dr. Mustafa Khattab, the Clear Quran").assertDoesNotExist()
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Translation"))).performClick()
        settle()
        compose.onNodeWithText("Dr. Mustafa Khattab, the Clear Quran").assertIsDisplayed()
        assertTrue(model.translationEnabled.value)
    }

    @Test
    fun addScheduleOpensTheScheduleSheet() {
        show { QuranMemorizationScreen(onRouteClick = {}, model = QuranMemorizationViewModel()) }
        compose.onNodeWithText("Memorization schedule").assertIsDisplayed()
        compose.onAllNodes(hasText("Aya"))[0].assertIsNotDisplayed()
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Memorization schedule"))).performClick()
        settle()
        compose.onAllNodes(hasText("Aya"))[0].assertIsDisplayed()
    }
}
