package com.velleza.android.ui.mosquelesson

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velleza.android.ComposeScreen
import com.velleza.android.util.Language
import locale.AppLinks
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mosque lessons: a lesson opens its PDF, in the app language, in the preview dialog. */
@RunWith(RobolectricTestRunner::class)
class MosqueLessonTest {
    @get:Rule
    val screen = ComposeScreen()

    @Test
    fun aLessonOpensItsPdfInThePreview() {
        // Titles show in the app language, Arabic here (an earlier test may leave English).
        AppLinks.applyLanguage(screen.compose.activity, Language.AR)
        val model = MosqueLessonViewModel(screen.settings)
        screen.show { MosqueLessonScreen(onRouteClick = {}, model = model) }
        screen.compose.onNodeWithText("فضل لا إله إلا الله").performClick()
        assertEquals("https://docs.example/Documents/MosqueLesson/ar/1.pdf", model.dialogMessage.value)
        assertEquals(true, model.showDialog.value)
    }
}
