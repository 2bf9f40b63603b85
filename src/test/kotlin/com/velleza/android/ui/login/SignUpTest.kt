/*
 * Launches MainActivity in full with a prepared English user and follows the screen-view analytics
 * events to see where navigation goes. A drawer action opens the profile-linking form with a goto
 * target, and clicking its Sign up must produce a screen view for the sign-up route, which also
 * takes a goto parameter.
 */
package com.velleza.android.ui.login

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.shell
import com.velleza.android.start.screenViews
import com.velleza.android.until
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile-linking form's Sign up opens the sign-up page, which keeps where the user was going. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class SignUpTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Read on each access, so the application instance Robolectric creates for the test is used.
     */
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    @Test
    fun signUpOnTheLinkingFormOpensTheSignUpPage() {
        prepareEnglishUser(app)
        // The clock is advanced by hand in the polling loops below, which keeps animations from
        // running on their own.
        compose.mainClock.autoAdvance = false
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // shell() gives access to the activity's navigation shell, whose drawer actions take route
        // strings.
        val shell = screen.shell()

        // runOnIdle calls the action only after Compose has settled, so the navigation host exists
        // when the route is opened.
        compose.runOnIdle { shell.onDrawerAction("userlinkingform?goto=hajjdashboard") }
        // The screen_class value is the route pattern with its placeholder, not the filled-in goto
        // value.
        until { compose.mainClock.advanceTimeBy(100); screenViews().any { "screen_class=userlinkingform?goto={goto}" in it } }
        compose.onNodeWithText("Sign up").performClick()
        until { compose.mainClock.advanceTimeBy(100); screenViews().any { "screen_class=signup?goto={goto}" in it } }
        // Closing the scenario ends the activity, so it does not stay open after the test.
        screen.close()
    }
}
