package com.velleza.android.ui.fatwa

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.api.MasterApi
import app.api.UserProfileApi
import app.data.repository.MasterAuthRepository
import app.data.repository.UserProfileRepository
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.until
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import java.io.File
import java.time.Duration

/** Ask a fatwa's screen: the form replaces the spinner once the profile and the lists load; it refuses an empty question and sends a filled one. */
@RunWith(RobolectricTestRunner::class)
// a tall screen shows the whole form (the list's scrolling is animated, and the test clock moves only when told)
@Config(qualifiers = "w360dp-h1600dp")
class AskForFatwaScreenTest {
    @get:Rule
    val screen = ComposeScreen()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    @Test
    fun theFormShowsRefusesAnEmptyQuestionAndSendsAFilledOne() {
        val data = screen.tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, "v${ApiDefaults.apiVersion}/$path").apply { parentFile!!.mkdirs() }.writeText(text)
        write("user-profile.GET.json", """{"userAutoID":42,"fullNameEn":"Amina"}""")
        write("masters/gender.GET.json", """[{"genderTypeID":2,"genderType":"Female"}]""")
        write("masters/AgeRangeList.GET.json", """[{"langGroupID":3,"description":"20-30","lang":"en"}]""")
        write("masters/nations.GET.json", """[{"natAID":971,"nationName":"UAE"}]""")
        // aid is the reference number the success toast is expected to show.
        write("fatwa/ask-for-fatwa.POST.json", """{"aid":5521,"isSuccess":true,"errorMessage":"","statusCode":200}""")
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, screen.tmp.root, scope)
            // The device is online, so the screen shows (OnlineComponent).
            val cm = app.context.getSystemService(ConnectivityManager::class.java)!!
            // The shadow reports the active network as having the internet capability.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            val model = AskForFatwaViewModel(UserProfileRepository(app.settings, app.retrofit.create(UserProfileApi::class.java)),
                MasterAuthRepository(app.settings, app.retrofit.create(MasterApi::class.java)), app.survey, SavedStateHandle())
            // Counts calls to goBack; one call marks a successful submit.
            var back = 0
            screen.show { AskForFatwaScreen(goBack = { back++ }, model = model) }
            val ui = screen.compose
            // Each call moves the compose clock by 100 ms and then reports whether any node has
            // the text, so it can be polled inside until.
            fun shown(text: String) = ui.mainClock.advanceTimeBy(100).let { ui.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

            // The spinner gives way to the form.
            until { shown("Full name") }
            ui.onNodeWithText("Submit").performClick()
            until { shown("Question is required") }
            // The empty form sends nothing to the backend.
            assertTrue(backend.posted("v${ApiDefaults.apiVersion}/fatwa/ask-for-fatwa").isEmpty())

            // Each field's check runs once its input has rested 350 ms (the view model's debounce).
            fun rest() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            // Taken in screen order; the test treats indexes 0, 1 and 2 as name, email and mobile.
            val fields = ui.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("Amina Saeed").also { rest() }
            fields[1].performTextInput("amina@example.com").also { rest() }
            fields[2].performTextInput("0501234567").also { rest() }
            ui.onNodeWithText("Female").performClick().also { rest() }
            // Each dropdown is opened by its label, and the test waits until its option appears.
            for ((field, choice) in listOf("Age" to "20-30", "Nationality" to "UAE", "Country" to "UAE")) {
                ui.onNodeWithText(field).performClick()
                until { shown(choice) }
                // The option's text can match more than one node, since UAE is both a nationality
                // and a country, so the last match is the one clicked.
                ui.onAllNodesWithText(choice).onLast().performClick().also { rest() }
            }
            // The question field is found by its label text, not by index.
            ui.onNodeWithText("Question").performTextInput("Is fasting valid while travelling?").also { rest() }
            ui.onNodeWithText("Submit").performClick()
            // Moves the clock on each pass until the screen has called goBack once.
            until { ui.mainClock.advanceTimeBy(100); back == 1 }
            // The reference number the stand-in gave is shown; the stand-in kept the question.
            assertEquals("Your question has been sent successfully: 5521", ShadowToast.getTextOfLatestToast())
            assertTrue(backend.posted("v${ApiDefaults.apiVersion}/fatwa/ask-for-fatwa").single().contains("\"question\":\"Is fasting valid while travelling?\""))
        }
    }
}
