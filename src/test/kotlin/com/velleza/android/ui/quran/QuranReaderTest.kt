package com.velleza.android.ui.quran

import com.velleza.android.ComposeScreen
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import com.velleza.android.ui.qurandetail.QuranDetailScreen
import com.velleza.android.ui.qurandetail.QuranDetailViewModel
import com.velleza.android.ui.quranmemorization.QuranMemorizationScreen
import com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel
import com.velleza.android.ui.quranmemorization.ScheduleForm
import com.velleza.android.util.Language
import locale.currentLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Quran reader: surah and juz lists open the book page, the detail's translation toggle, the memorization sheet. */
@RunWith(RobolectricTestRunner::class)
class QuranReaderTest {
    @get:Rule
    val screen = ComposeScreen()
    private val compose get() = screen.compose

    private fun settle() = compose.mainClock.advanceTimeBy(1_000)

    @Test
    fun surahAndJuzListsOpenTheSurahsBookPage() {
        val routes = mutableListOf<String>()
        screen.show { QuranScreen(onRouteClick = { routes += it }) }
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
        screen.show { QuranDetailScreen(page = 1, onRouteClick = {}, model = model) }
        compose.onNodeWithText("Dr. Mustafa Khattab, the Clear Quran").assertDoesNotExist()
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Translation"))).performClick()
        settle()
        compose.onNodeWithText("Dr. Mustafa Khattab, the Clear Quran").assertIsDisplayed()
        assertTrue(model.translationEnabled.value)
    }

    @Test
    fun addScheduleOpensTheScheduleSheet() {
        screen.show { QuranMemorizationScreen(onRouteClick = {}, model = QuranMemorizationViewModel()) }
        compose.onNodeWithText("Memorization schedule").assertIsDisplayed()
        compose.onAllNodes(hasText("Aya"))[0].assertIsNotDisplayed()
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Memorization schedule"))).performClick()
        settle()
        compose.onAllNodes(hasText("Aya"))[0].assertIsDisplayed()
    }

    @Test
    fun pickingASurahInTheScheduleSheetShowsItInTheField() {
        val model = QuranMemorizationViewModel()
        screen.show { QuranMemorizationScreen(onRouteClick = {}, model = model) }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Memorization schedule"))).performClick()
        settle()
        // The fields name the surahs in the app language.
        val (fatiha, baqara) = SurahCatalog.surahs.take(2).map { if (currentLanguage() == Language.Arabic) it.arabicName else it.latinName }
        // The start field opens its list; Al-Baqara is picked from it.
        compose.onAllNodesWithText(fatiha)[0].performClick()
        settle()
        compose.onAllNodesWithText(baqara).onLast().performClick()
        settle()
        assertEquals(2, model.firstValue.value)
        // The start field, a button (the menu item has no role), now reads it.
        compose.onAllNodes(hasText(baqara) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).assertCountEquals(1)
    }

    @Test
    fun theScheduleButtonSubmitsTheForm() {
        var scheduled = 0
        screen.show { ScheduleForm(null, null, null, null, {}, {}, {}, {}, onSchedule = { scheduled++ }) }
        compose.onNode(hasText("Schedule") and hasClickAction()).performClick()
        assertEquals(1, scheduled)
    }
}
