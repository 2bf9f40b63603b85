package com.velleza.android.ui.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.material.Text
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.AlertStateHolder
import app.data.repository.UserDetailsPreferenceWriter
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.ui.login.authcheck.AuthViewModel
import com.velleza.android.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStandIn

/** The sign-in check around signed-in screens. */
@RunWith(RobolectricTestRunner::class)
class AuthCheckTest {
    /**
     * The ComposeScreen rule supplies the temporary folder (screen.tmp) and the Compose test
     * harness (screen.compose) that the test uses.
     */
    @get:Rule
    val screen = ComposeScreen()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    @Test
    fun signingOutWhileTheScreenIsShownSendsToTheSignIn() {
        BackendStandIn(screen.tmp.newFolder("data").toPath()).start(0).use { backend ->
            val app = StandInApp(backend, screen.tmp.root, scope)
            // The device is online, so the screen shows (OnlineComponent).
            val cm = app.context.getSystemService(ConnectivityManager::class.java)!!
            // The Robolectric shadow gives the active network the internet capability, which is
            // the condition for AuthCheck to render its content.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            runBlocking {
                // The writer object is passed to edit as its transform, so an unchecked cast is
                // needed; runBlocking waits for the write before the screen is shown.
                @Suppress("UNCHECKED_CAST")
                app.users.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 42, eidNumber = "784198012345671"), null) as suspend (MutablePreferences) -> Unit)
            }
            // The view model reads the session through app.sso, the same object whose clearSession
            // is called later.
            val model = AuthViewModel(app.sso, AlertStateHolder())
            // Every route passed to AuthCheck's third callback is collected here; the final check
            // compares the whole list, so any extra navigation fails it.
            val routes = mutableListOf<String>()
            screen.show { AuthCheck("profile", {}, { routes += it }, {}, model) { Text("Signed in") } }
            val ui = screen.compose
            // Each polling attempt moves the test clock on 100 ms so recomposition can run, then
            // looks for the wrapped content.
            until { ui.mainClock.advanceTimeBy(100); ui.onAllNodesWithText("Signed in").fetchSemanticsNodes().isNotEmpty() }

            // Signing out elsewhere (the session cleared) leaves for the sign-in, which comes back here.
            runBlocking { app.sso.clearSession() }
            // The "profile" given as AuthCheck's first argument comes back as the goto parameter,
            // so after sign-in the user returns to this screen.
            until { ui.mainClock.advanceTimeBy(100); routes == listOf("login?goto=profile") }
        }
    }
}
