package com.velleza.android.ui.contact

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.MasterApi
import app.data.repository.MasterAuthRepository
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.until
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File

/** Contact and branches: the branches come from the backend; a tapped branch shows its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ContactAndSupportTest {
    @get:Rule
    val screen = ComposeScreen()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() = scope.cancel()

    @Test
    fun branchesLoadAndATappedBranchShowsItsPhone() {
        val data = screen.tmp.newFolder("data")
        File(data, "v${ApiDefaults.apiVersion}/masters/branches.GET.json").apply { parentFile!!.mkdirs() }.writeText(
            """[{"awBranchID":1,"branchName":"Head office","brPrefix":"HQ","telephone":"800 111"},
                {"awBranchID":2,"branchName":"East branch","brPrefix":"EB","telephone":"800 222"}]"""
        )
        // use closes the backend when the block ends, even if an assertion fails.
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, screen.tmp.root, scope)
            val model = ContactAndSupportViewModel(MasterAuthRepository(app.settings, app.retrofit.create(MasterApi::class.java)), app.survey)
            // Waits on the view model alone, before any UI exists.
            until { model.branches.value.size == 2 }
            // Tab 1 is the one whose rows show the branches and their phone numbers.
            screen.show { ContactAndSupportScreen(initialTab = 1, model = model, onRouteClick = {}) }
            // The first branch's phone is shown before any tap.
            screen.compose.onNodeWithText("800 111").assertExists()
            screen.compose.onNodeWithText("East branch").performClick()
            // One second lets the selection's recomposition and any animation finish.
            screen.compose.mainClock.advanceTimeBy(1_000)
            screen.compose.onNodeWithText("800 222").assertExists()
        }
    }
}
