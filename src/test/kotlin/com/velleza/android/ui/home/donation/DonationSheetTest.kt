package com.velleza.android.ui.home.donation

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.shell
import com.velleza.android.start.screenViews
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.data.entities.Sso
import com.velleza.android.until
import config.ApiDefaults
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files

/** A project's Donate button opens the donation sheet's form for that project, whose Pay opens the payment page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class DonationSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    @Test
    fun donateOpensTheFormForTheProjectAndPayOpensThePaymentPage() {
        // User id 42 is what the payment body must carry as ssoUserId.
        prepareEnglishUser(app, Sso.UserDetails(userAutoID = 42, fullNameEn = "Amina", mobileNumber = "0501234567", email = "amina@example.org"))
        // With the clock paused, each poll below advances it by 100 ms itself.
        compose.mainClock.autoAdvance = false
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        val shell = screen.shell()
        fun tap(text: String) {
            // Only clickable nodes with the text count, so a plain label with the same text is not
            // picked.
            until { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            // as its semantics offer: the half-open sheet's button may lie below the screen's edge
            compose.onAllNodes(hasText(text) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        }

        // runOnIdle calls the drawer action once Compose is idle; "donationdetail/4" opens project
        // 4.
        compose.runOnIdle { shell.onDrawerAction("donationdetail/4") }
        tap("Donate")
        // The sheet holds the project's form, filled from the signed-in user.
        until { compose.mainClock.advanceTimeBy(100); shell.state.value.donation?.prjAID == 4L && compose.onAllNodes(hasText("Amina")).fetchSemanticsNodes().isNotEmpty() }
        tap("Pay")
        // The payment screen is recognised by its screen_class among the logged screen views.
        until { compose.mainClock.advanceTimeBy(100); screenViews().any { "screen_class=donationpayment" in it } }
        // The payment is started for that project by that user.
        val sent = backend.posted("v${ApiDefaults.apiVersion}/donation/initiate-payment").single()
        assertTrue(sent, sent.contains("\"projectId\":4") && sent.contains("\"ssoUserId\":42"))
        screen.close()
    }

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            val v = "v${ApiDefaults.apiVersion}"
            fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
            write("$v/donation/projects/{id}.GET.json", """{"prjAID":${'$'}{path:id},"prjTitleEn":"Water wells","targetAmount":1000,"quickAmounts":["50"]}""")
            write("$v/donation/initiate-payment.POST.json", """{"isSuccess":true,"redirectUrl":"${'$'}{base}gateway/checkout.html","checkoutID":"c-1"}""")
            // pointApp aims the app's host settings at this backend.
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Closes the backend first, then deletes its reply files.
            backend.close()
            data.deleteRecursively()
        }
    }
}
