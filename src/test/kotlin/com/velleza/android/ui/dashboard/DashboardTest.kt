package com.velleza.android.ui.dashboard

import android.os.Looper
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.UserDetailsPreferenceWriter
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.ServiceCard
import com.velleza.android.data.entities.Sso
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()

    /** Runs the main looper (the view model's scope) until [done] holds, for at most 10 s. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before each pass, and timing out throws nothing, so a stuck
        // state shows up as a failed assertion.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signedInUserSeesLinkedAndAppliedServicesElseGoesToLogin() {
        val data = tmp.newFolder("data")
        fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)
        val v = "v${ApiDefaults.apiVersion}"
        // One linked service, whose orgName is read back later.
        write("$v/sso/user-linked-services.POST.json", """{"lstLinkedService":[{"orgName":"Example Org","serviceName":"Permits"}]}""")
        write(
            "$v/service-card/user-applied-services.POST.json",
            """{"totalAppliedServices":2,"completedServices":1,"lstViewUserAppliedServices":[{"serviceName":"Mosque lesson"}]}""",
        )

        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val preferences = app.users
            val session = app.sso

            // Nobody signed in: the dashboard sends the user to the login.
            val guest = DashboardViewModel(session)
            // Any state other than RefreshState ends the wait.
            awaitMain { guest.uiState.value !is RefreshState }
            // With no user stored, the expected outcome is RetryState.
            assertTrue(guest.uiState.value is RetryState)

            // The signed-in user, as the UAE PASS login stores it.
            val user = Sso.UserDetails(userAutoID = 42, fullNameEn = "Amina")
            // The writer is cast to the transform type that edit takes; the cast is unchecked.
            runBlocking {
                @Suppress("UNCHECKED_CAST")
                preferences.dataStore.edit(UserDetailsPreferenceWriter(user, null) as suspend (MutablePreferences) -> Unit)
            }
            val model = DashboardViewModel(session)
            // Both service lists load independently, so the test waits for both.
            awaitMain { model.ssoResult.value != null && model.errorMessage.value != null }
            assertEquals("Amina", (model.uiState.value as UserDetailsState).details.fullNameEn)
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("Example Org"), (model.ssoResult.value as List<Sso.UserCorporateService>).map { it.orgName })
            // In this view model, errorMessage is the field that holds the applied-services
            // response.
            val applied = model.errorMessage.value as ServiceCard.UserAppliedServicesResponse
            // The total comes from totalAppliedServices in the JSON, which is 2, while only one
            // entry is listed.
            assertEquals(2L, applied.totalAppliedServices)
            assertEquals("Mosque lesson", applied.lstViewUserAppliedServices!!.single().serviceName)
        }
    }
}
