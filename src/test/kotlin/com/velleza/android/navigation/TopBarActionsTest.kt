package com.velleza.android.navigation

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.start.forgetFetchedRemoteConfig
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.shell
import com.velleza.android.start.screenViews
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.data.entities.Sso
import com.velleza.android.until
import config.DisabledServices
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files

/**
 * The actions the screens hand to the running app's top bar through the navigation host: the Hajj rites' info,
 * the contract's download, My Adhkar's add from its notification entry, the log-out of the Quran registration
 * screens and of condolences for a signed-in user, the edit profile's back arrow and the dashboard's notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class TopBarActionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    /** The actions of the shell's top bar: what is clickable beside its back arrow. */
    private fun barActions(): List<SemanticsNode> {
        compose.mainClock.advanceTimeBy(100)
        val back = compose.onAllNodes(hasContentDescription("Back")).fetchSemanticsNodes().minByOrNull { it.boundsInRoot.top }
            ?: return emptyList()
        return back.parent!!.children
            .filter { it.id != back.id && SemanticsActions.OnClick in it.config && it.boundsInRoot.top < back.boundsInRoot.bottom }
    }

    private fun barAction(description: String) =
        barActions().any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The top bar's one action, if it has no description (the rites' info, the dashboard's notifications). */
    private fun undescribedAction() = barActions().singleOrNull()?.takeIf { it.config.getOrNull(SemanticsProperties.ContentDescription) == null }

    /** Clicks it as its semantics offer (the dashboard's has no icon, hence no size to touch). */
    private fun tapTheBarAction() {
        until { undescribedAction() != null }
        val action = undescribedAction()!!
        compose.onNode(SemanticsMatcher("the top bar's action") { it.id == action.id }).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun theScreensActionsReachTheTopBar() {
        prepareEnglishUser(app, Sso.UserDetails(userAutoID = 42, fullNameEn = "Amina", eidNumber = "784199012345671"))
        // the remote config that the app's start fetched switches on the services its defaults keep off
        // (condolences, the dashboard and its pages)
        until { app.remoteConfig.getString(DisabledServices.keyPrefix + "DisabledServices") == "[]" }
        // the home's sliders can keep Compose from going idle with the test clock running
        compose.mainClock.autoAdvance = false
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        val shell = screen.shell()
        fun open(route: String) {
            val before = screenViews().size
            compose.runOnIdle { shell.onDrawerAction(route) }
            until { compose.mainClock.advanceTimeBy(100); screenViews().drop(before).any { "screen_class=${route.substringBefore('?').substringBefore('/')}" in it } }
        }

        // the rites' info opens the guide's preview
        open("hajjrites")
        tapTheBarAction()
        until { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(hasContentDescription("Preview")).fetchSemanticsNodes().isNotEmpty() }

        open("hajjcontract?hajid=15&contractid=7&issigned=false&url=${backend.url()}contracts/15.pdf")
        until { barAction("Download") }
        open("myadhkarnotification")
        until { barAction("Add") }
        for (route in listOf("quranregistrationtypeselection", "quranregistration/Self?emiratesId=784199012345671",
            "quranregistrationbeneficiary", "condolences")) {
            open(route)
            until { barAction("Log out") }
        }
        open("editprofile")
        until { barAction("Edit") }
        // the dashboard's action (a button with no icon, so its click is invoked) opens the notifications
        open("dashboard")
        tapTheBarAction()
        until { compose.mainClock.advanceTimeBy(100); "screen_class=notifications" in screenViews().last() }
        screen.close()
    }

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        /** Before the application is created, so the app's host settings already name the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            File(data, "remoteconfig.json").writeText("""{"${DisabledServices.keyPrefix}DisabledServices":"[]"}""")
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            forgetFetchedRemoteConfig(data)
            backend.close()
            data.deleteRecursively()
        }
    }
}
