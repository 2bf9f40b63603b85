package app.auth.data

import android.util.Base64
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.api.ClientAuthorizationApi
import app.data.repository.AuthTokenStore
import app.data.repository.ClientAuthRepository
import app.data.repository.SaveSessionPreferenceEdit
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.StandInApp
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File

/** The client token is used while it is valid; an empty, unreadable or expired one is renewed from the backend. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshCheckTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The DataStores and StandInApp run in this scope; it is cancelled after the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()

    /**
     * Builds a token in JWT form from URL-safe Base64 parts without padding or line breaks: a
     * header, then a payload whose exp is now in seconds plus the offset, then a signature text.
     * jwt(-60) expired a minute ago.
     */
    private fun jwt(expiresInSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + expiresInSeconds}}""") + ".sig"
    }

    @Test
    fun aValidTokenIsKeptAndAnyOtherIsRenewed() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        val data = tmp.newFolder("data")
        val renewed = jwt(3600)
        // The path is prefixed with the API version, as the client's requests are.
        val path = "v${ApiDefaults.apiVersion}/sso/ClientAuthorization"
        // The ".POST.json" name makes this the answer to a POST on the path; it carries the
        // one-hour token.
        File(data, "$path.POST.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"clientAccessToken":"$renewed","clientRefreshToken":"refresh","refreshTokenExpiryTime":"2030-01-01T00:00:00"}"""
        )
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val api = app.retrofit.create(ClientAuthorizationApi::class.java)
            val settings = app.settings
            val tokens = AuthTokenStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "tokens.preferences_pb") })
            // The check reads and renews tokens through the same store the assertions read.
            val check = SessionRefreshCheck(AuthRepository(tokens, ClientAuthRepository(settings, api)))
            // Saves a token with a fixed refresh token and expiry, as a session save does.
            suspend fun store(token: String) =
                tokens.dataStore.edit(SaveSessionPreferenceEdit(token, "refresh", "2030-01-01T00:00:00", null) as suspend (MutablePreferences) -> Unit)

            // nothing stored yet: a token is asked for and kept
            assertEquals(renewed, check.check())
            // The fetched token was also written to the store.
            assertEquals(renewed, tokens.getAuthorization().clientAccessToken)
            // One POST so far: the one for the empty store.
            assertEquals(1, backend.posted(path).size)

            val valid = jwt(600)
            store(valid)
            // A token ten minutes from expiry is returned unchanged.
            assertEquals(valid, check.check())
            // Still one POST, so no request was made for the valid token.
            assertEquals(1, backend.posted(path).size)

            store(jwt(-60))
            assertEquals(renewed, check.check())
            store("not a token")
            // Text that is not a JWT is renewed the same way.
            assertEquals(renewed, check.check())
            // Three POSTs: empty, expired and unreadable each caused one.
            assertEquals(3, backend.posted(path).size)
        }
    }
}
