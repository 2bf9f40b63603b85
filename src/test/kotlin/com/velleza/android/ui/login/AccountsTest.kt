/*
 * Runs the sign-in view models against BackendStandIn with a DataStore-backed user store. For
 * every test, start() builds a fresh backend, app and UaePassUserInfoRepository and copies the
 * idshub data into the served folder; stop() closes them. Each test writes a response file before
 * the call that needs it and overwrites it to switch between failure and success. It then polls
 * model state with eventually, which also runs the main-looper tasks that paused looper mode holds
 * back. backend.posted lists what the app sent to a path.
 */
package com.velleza.android.ui.login

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.api.UaePassApi
import app.auth.data.SsoSessionRepository
import app.auth.data.UaePassUserInfoRepository
import app.data.repository.AuthConfigRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.R
import com.velleza.android.StandInApp
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel
import com.velleza.android.ui.login.newpassword.OtpChanged
import com.velleza.android.util.AuthState
import com.velleza.android.util.ErrorMessage
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.backend.BackendStandIn
import java.io.File

/** Sign-in with UAE PASS, account linking and password reset, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Used by StandInApp for its background work and cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * These lateinit fields are all set by start(), so every test gets its own folder, backend and
     * stores.
     */
    private lateinit var data: File
    private lateinit var backend: BackendStandIn
    private lateinit var store: AuthConfigRepository
    private lateinit var sso: SsoSessionRepository
    private lateinit var uaePass: UaePassUserInfoRepository

    /**
     * SSO response files sit under this versioned folder, without the api prefix.
     */
    private val ssoPath = "v${ApiDefaults.apiVersion}/sso"

    /**
     * writeText replaces an existing file, which the tests rely on to change a served answer
     * between calls.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    @Before
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Firebase.analytics needs a default FirebaseApp. One is created with local options only
        // if none exists, because initializing the default app twice fails.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        data = tmp.newFolder("data")
        // The parent-relative idshub path is used when it is a directory, otherwise the local one,
        // so the data is found from either working folder.
        File("stubs/backend/data/idshub").let { File("../stubs/backend/data/idshub").takeIf { d -> d.isDirectory } ?: it }
            .copyRecursively(File(data, "idshub"))
        // The backend is started first, and StandInApp is built over it.
        backend = BackendStandIn(data.toPath()).start(0).pointApp()
        val app = StandInApp(backend, tmp.root, scope)
        store = app.users
        sso = app.sso
        // Built over the app's Retrofit and the same user store the tests read, so the user info
        // it fetches can be checked through store.
        uaePass = UaePassUserInfoRepository(app.retrofit.create(UaePassApi::class.java), store)
    }

    @After
    fun stop() {
        backend.close()
        scope.cancel()
    }

    /**
     * Polls read() until done accepts the value, then returns that value. Each round waits 20 ms
     * and idles the main looper so posted work runs. After 10 seconds withTimeout throws and the
     * test fails.
     */
    private fun <T> eventually(read: () -> T, done: (T) -> Boolean): T = runBlocking {
        withTimeout(10_000) {
            var value = read()
            while (!done(value)) {
                delay(20); org.robolectric.shadows.ShadowLooper.idleMainLooper(); value = read()
            }
            value
        }
    }

    @Test
    fun uaePassRedirectSignsTheUserIn(): Unit = runBlocking {
        write("$ssoPath/UaepassLoginfromMobile.POST.json", """{"isSuccess":true,"needManualLinking":false,"ssoCode":"sso-code"}""")
        write("$ssoPath/AccessToken.POST.json", """{"isSuccess":true,"ssoAccessToken":"sso-token"}""")
        write("$ssoPath/UserDetails.POST.json", """{"isSuccess":true,"userDetails":{"userAutoID":42,"fullNameEn":"Test User","email":"user@example.com"}}""")

        val routes = mutableListOf<String>()
        val model = UaePassViewModel(uaePass, sso, Firebase.analytics)
        // A code that comes back without the random state this sign-in sent (here the route) is not taken.
        model.onRedirect(ApplicationProvider.getApplicationContext(), Uri.parse("awqafapp://uaepass?code=other&state=dashboard"), AuthState.Initial, "dashboard") { routes += it }
        // The given route is still followed, and nothing is posted to the token endpoint.
        assertEquals(listOf("dashboard"), routes)
        assertTrue(backend.posted("idshub/token").isEmpty())
        routes.clear()

        // The UAE PASS page sends the browser back to the app with a code and the state it was sent.
        val authorize = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("${backend.url()}idshub/authorize?response_type=code&state=${model.oauthState}").build())
            .execute()
        // Because the client above does not follow redirects, the Location header can be read
        // here.
        val redirect = Uri.parse(authorize.header("Location"))
        assertEquals("local-code", redirect.getQueryParameter("code"))

        // This redirect carries the model's own oauthState, so the code is exchanged.
        model.onRedirect(ApplicationProvider.getApplicationContext(), redirect, AuthState.Initial, "dashboard") { routes += it }
        assertEquals(listOf("userlinkingpopup?goto=dashboard"), routes)
        // The exchange stored the UAE PASS user's details in the user store.
        assertEquals("Test User", store.readUserData().uaePassUser?.fullnameEN)
        // Exactly one token post is expected, and its body carries the code from the redirect.
        assertTrue(backend.posted("idshub/token").single().contains("local-code"))

        // The popup signs in to the portal with the UAE PASS user: the user is stored and the popup leaves.
        val linking = UserLinkingViewModel(sso, store)
        // The linking model starts on creation and reaches LinkingActionCancel once the portal
        // sign-in has stored the user from UserDetails.
        eventually({ linking.uiState.value }) { it is LinkingActionCancel }
        assertEquals(42L, store.readUserData().ssoUser?.userAutoID)

        // Logout clears the stored user.
        model.loadUser()
        assertNull(store.readUserData().ssoUser)
    }

    @Test
    fun linkingMergesWithAnExistingAccountAndReportsErrors(): Unit = runBlocking {
        // needManualLinking true with logAID 7 makes the flow ask for confirmation instead of
        // signing in.
        write("$ssoPath/UaepassLoginfromMobile.POST.json", """{"isSuccess":true,"needManualLinking":true,"logAID":7}""")
        // Stores a UAE PASS user first, so the linking model has one to work from.
        uaePass.getUserInfo("local-uaepass-token")
        val model = UserLinkingViewModel(sso, store)
        eventually({ model.uiState.value }) { it is LinkingActionConfirm }

        // An empty form is refused before anything is sent.
        model.onEvent(EmailInputState(""))
        model.onEvent(PasswordInputState(""))
        // Empty inputs get the required messages; a malformed email gets its own message below.
        assertEquals(R.string.email_required, model.passwordErrors.email.value)
        assertEquals(R.string.password_required, model.passwordErrors.password.value)
        model.onEvent(EmailInputState("not-an-email"))
        assertEquals(R.string.error_invalid_email, model.passwordErrors.email.value)

        // A refused merge shows the server's message.
        write("$ssoPath/UaepassMergingWithSPAccount.POST.json", """{"isSuccess":false,"errorDescription":"Wrong password"}""")
        // The .headers file written beside a response carries a 400 status line, so the refusal
        // path is taken.
        write("$ssoPath/UaepassMergingWithSPAccount.POST.json.headers", "Status: 400\n")
        model.email.value = "user@example.com"
        model.emiratesId.value = "secret"
        var linked = false
        model.linkUser(true) { linked = true }
        // The server's errorDescription becomes the ErrorMessage text.
        assertEquals("Wrong password", (eventually({ model.uiState.value }) { it is ErrorMessage } as ErrorMessage).message)

        // Removing the headers file lets the next merge answer succeed.
        File(data, "$ssoPath/UaepassMergingWithSPAccount.POST.json.headers").delete()
        write("$ssoPath/UaepassMergingWithSPAccount.POST.json", """{"isSuccess":true,"ssoCode":"sso-code"}""")
        write("$ssoPath/AccessToken.POST.json", """{"isSuccess":true,"ssoAccessToken":"sso-token"}""")
        write("$ssoPath/UserDetails.POST.json", """{"isSuccess":true,"userDetails":{"userAutoID":43}}""")
        model.linkUser(true) { linked = true }
        eventually({ model.uiState.value }) { it is LinkingActionCancel }
        assertTrue(linked)
        assertEquals(43L, store.readUserData().ssoUser?.userAutoID)
        // The last body posted to the merge endpoint must carry the logAID from the login answer,
        // the typed email, and haveSPAccount true from linkUser(true).
        val merge = backend.posted("$ssoPath/UaepassMergingWithSPAccount").last()
        assertTrue(merge, merge.contains("\"logAID\":7") && merge.contains("user@example.com") && merge.contains("\"haveSPAccount\":true"))
    }

    @Test
    fun forgotAndNewPassword(): Unit = runBlocking {
        val model = UserLinkingViewModel(sso, store)
        // No email: the request goes by Emirates ID; an empty one gets the server's message.
        write("$ssoPath/ResetPasswordbyEID.POST.json", """{"isSuccess":false,"errorDescription":"Emirates ID is required"}""")
        write("$ssoPath/ResetPasswordbyEID.POST.json.headers", "Status: 400\n")
        var sent: Any? = null
        // sent is set only on success, so it stays null after the refusal.
        model.sendResetRequest { sent = it }
        assertEquals("Emirates ID is required", (eventually({ model.uiState.value }) { it is ErrorMessage } as ErrorMessage).message)
        assertNull(sent)

        // With an email typed, the request goes to the email endpoint instead.
        write("$ssoPath/ResetPasswordbyEmail.POST.json", """{"isSuccess":true,"cRequestAid":5,"resetType":"EMAIL","message":"Code sent"}""")
        model.forgotPasswordInput.email.value = "user@example.com"
        model.sendResetRequest { sent = it }
        eventually({ model.uiState.value }) { it is LinkingActionCancel }
        assertTrue(sent != null)
        // The request id and the email are kept in the user store for the new-password step.
        assertEquals(5L, store.readUserData().resetPasswordRequestId)
        assertEquals("user@example.com", store.readUserData().resetPasswordUserKey)

        // New password: an empty code is refused; a wrong code gets the server's message.
        model.validatePasswordInput(OtpChanged(""))
        // The code is checked as soon as the event arrives.
        assertEquals(R.string.code_required, model.passwordFormErrors.otp.value)
        write("$ssoPath/ConfirmPasswordReset.POST.json", """{"isSuccess":false,"errorDescription":"Invalid code"}""")
        write("$ssoPath/ConfirmPasswordReset.POST.json.headers", "Status: 400\n")
        model.resetPasswordInput.otp.value = "000000"
        model.resetPasswordInput.password.value = "New-pass1"
        model.resetPasswordInput.confirmPassword.value = "New-pass1"
        var done = false
        model.setNewPassword { done = true }
        // This failure is reported through status as ErrorState, not through uiState.
        assertEquals("Invalid code", (eventually({ model.status.value }) { it is ErrorState } as ErrorState).message)

        File(data, "$ssoPath/ConfirmPasswordReset.POST.json.headers").delete()
        write("$ssoPath/ConfirmPasswordReset.POST.json", """{"isSuccess":true}""")
        model.setNewPassword { done = true }
        // Success ends in LoginActionDismiss and runs the callback.
        eventually({ model.status.value }) { it is LoginActionDismiss }
        assertTrue(done)
    }

    @Test
    fun otpLinkingChecksAnEmailFollowedAtOnceByAMobileNumber(): Unit = runBlocking {
        // A mobile number typed right after the email does not drop the email's check.
        val model = CorporateOtpLinkingViewModel(sso)
        model.onEmail("not-an-email")
        model.onMobile("0501234567")
        // Polls until an email error is set and returns it, so a check that finishes later is
        // still seen.
        assertEquals(R.string.error_invalid_email, eventually({ model.validation.email.value }) { it != null })
    }
}
