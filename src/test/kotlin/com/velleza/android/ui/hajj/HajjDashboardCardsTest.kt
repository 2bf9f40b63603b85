/*
 * Clicks each card on the Hajj dashboard and checks the route string each card hands to its
 * navigate callback. It then checks that every route exists in the app's real navigation graph.
 * The view model is built over HajjRepository, UaePassSigner and UaePassUserInfoRepository against
 * BackendStandIn, and is placed in the ComposeScreen owner's store. It loads one verify-identity
 * reply before the content is shown. A NavHostController set up with registerNavGraph then walks
 * through all collected routes in order.
 */
package com.velleza.android.ui.hajj

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.api.HajjApi
import app.api.UaePassApi
import app.api.UaePassSignApi
import app.auth.data.UaePassSigner
import app.auth.data.UaePassUserInfoRepository
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.ComposeScreen
import com.velleza.android.StandInApp
import com.velleza.android.navigation.registerNavGraph
import com.velleza.android.ui.hajj.dashboard.HajDashboardContent
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel
import com.velleza.android.until
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File

/** The pilgrim's dashboard cards: each opens its screen, by a route the app's navigation graph has. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HajjDashboardCardsTest {
    @get:Rule
    val screen = ComposeScreen()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    @Test
    fun eachCardOpensItsScreen() {
        val config = RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) })
        val data = screen.tmp.newFolder("data")
        // The reply's flags enable every card, and registerDetails supplies hajID 15, contract id
        // 7 and the contract url that the routes embed.
        File(data, "v${config.getApiVersion()}/hajj/verify-identity/784199012345671.GET.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"aid":1,"isSuccess":true,"message":"","errorNumber":0,"editEnabled":true,"hamlaSelectionEnabled":true,
                |"medicalCheckupEnabled":true,"hajjPermitCompleted":true,"hajSignCompleted":false,"hajContractUrl":"https://docs.example/contract-15.pdf",
                |"registerDetails":{"hajID":15,"hajUID":4401,"hajContractID":7,"statusID":4,"eidNumber":"784199012345671","nameEn":"Pilgrim",
                |"applicationStatus":"Under review"}}""".trimMargin())
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, screen.tmp.root, scope)
            val api = app.retrofit.create(HajjApi::class.java)
            val model = HajjDashboardViewModel(
                HajjRepository(app.context, app.settings, api, config), app.settings,
                UaePassSigner(app.context, app.retrofit.create(UaePassSignApi::class.java), api, app.settings, config), app.sso,
                UaePassUserInfoRepository(app.retrofit.create(UaePassApi::class.java), app.users), app.users
            )
            // The default factory's key for HajjDashboardViewModel, so the screen finds this model
            // instead of creating one.
            screen.owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + HajjDashboardViewModel::class.java.canonicalName, model)
            // search looks the pilgrim up by Emirates ID; the wait ends once details arrive and
            // isLoggedIn has turned false.
            model.search("784199012345671")
            until { model.registerDetails.value != null && !model.isLoggedIn.value }

            val routes = mutableListOf<String>()
            // The callback collects each route instead of navigating, so clicks leave the screen
            // in place.
            screen.show { HajDashboardContent("784199012345671", model) { routes += it } }
            // Cards are clicked in this order, and the routes are compared in the same order.
            for (card in listOf("Hajj pre-booking", "Edit Hajj registration details", "Application status", "Select Hamla",
                "Make medical check", "Hajj permit", "Access services in Hajj", "View Hajj contract")) {
                screen.compose.onNodeWithText(card).performClick()
                // Advancing the clock lets each click's effects run before the next click.
                screen.compose.mainClock.advanceTimeBy(500)
            }
            // The contract route URL-encodes the contract url as a query value, while the other
            // routes carry the Emirates ID or hajID straight in the path or query.
            assertEquals(listOf("hajjregistrationterms", "hajjdataupdate/784199012345671", "hajjfollowup/784199012345671",
                "hajjcampaignselection?hajid=15", "hajjmedical/15", "hajjcard/15", "hajjourney",
                "hajjcontract?hajid=15&contractid=7&issigned=false&url=https%3A%2F%2Fdocs.example%2Fcontract-15.pdf"), routes)

            // Each route is one the app's graph registers (navigate throws on a route it lacks).
            val nav = NavHostController(app.context).apply {
                // A bare NavHostController needs the Compose and dialog navigators before a graph
                // with composable and dialog destinations can be set on it.
                navigatorProvider.addNavigator(ComposeNavigator())
                navigatorProvider.addNavigator(DialogNavigator())
                // registerNavGraph gets no-op callbacks, because only the routes it registers
                // matter here.
                graph = createGraph(startDestination = "home") { registerNavGraph(this@apply, {}, { false }, {}, {}, { _, _ -> }, {}, {}, this) }
            }
            for (route in routes) {
                nav.navigate(route)
            }
            // The last route resolves to the contract destination, whose pattern has four query
            // placeholders.
            assertEquals("hajjcontract?hajid={hajid}&contractid={contractid}&issigned={issigned}&url={url}", nav.currentDestination?.route)
        }
    }
}
