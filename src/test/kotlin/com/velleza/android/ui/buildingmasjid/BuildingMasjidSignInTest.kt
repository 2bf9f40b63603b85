package com.velleza.android.ui.buildingmasjid

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.shell
import com.velleza.android.start.screenViews
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.until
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

/** The home slider's mosque-building request sends a signed-out user to the sign-in, which comes back to the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class BuildingMasjidSignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    @Test
    fun aSignedOutUserIsSentToTheSignIn() {
        prepareEnglishUser(app)
        // With auto-advance off, animations and delays run only as far as the loops below move the
        // clock.
        compose.mainClock.autoAdvance = false
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        val shell = screen.shell()

        // The drawer action is triggered on the UI thread once composition is idle.
        compose.runOnIdle { shell.onDrawerAction("buildingmasjid") }
        until { compose.mainClock.advanceTimeBy(100); screenViews().any { "screen_class=login?goto={goto}" in it } }
        // The form was shown once, not opened again and again.
        until { compose.mainClock.advanceTimeBy(100); screenViews().count { Regex("screen_class=buildingmasjid[,}]").containsMatchIn(it) } == 1 }
        // Closing the scenario ends the activity before the next test.
        screen.close()
    }

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
            // Removes the folder only after the backend has closed.
            data.deleteRecursively()
        }
    }
}
