/*
 * Runs the operator Compose screens in an activity through the ComposeScreen rule, with the
 * backend rooted in the rule's temporary folder. Before each test, Firebase's session service is
 * bound so the activity's bind succeeds. goOnline marks the active network as having internet.
 * permitsOfASignedInCorporate stores corporate account details and waits until the permits model
 * has loaded. The compose clock does not advance on its own: each wait moves it 100 ms per poll.
 * The tests then check the routes given to onRouteClick or the texts on screen.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import com.velleza.android.ComposeScreen
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitScreen
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitScreen
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.until
import com.velleza.android.util.LoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The operator screens ask for the corporate sign-in, and the announcement permits open their issue form. */
@RunWith(RobolectricTestRunner::class)
class OperatorSignInTest {
    /**
     * ComposeScreen supplies the show, compose and tmp members used below.
     */
    @get:Rule
    val screen = ComposeScreen()

    /** Firebase's session service answers as on a device, since these screens run in an activity. */
    @org.junit.Before
    fun sessionService() {
        // The shadow application returns a Messenger binder on the main looper for this component,
        // so a bindService call for it connects.
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            android.os.Messenger(android.os.Handler(android.os.Looper.getMainLooper())).binder
        )
    }

    @Test
    fun theDashboardSendsASignedOutUserToTheCorporateLogin() = OperatorBackend(screen.tmp.root, "200-01").use { op ->
        runBlocking { op.sso.clearSession() }
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)
        val routes = mutableListOf<String>()
        screen.show { HajjOperatorDashboardScreen(onRouteClick = { routes += it }, onComposing = {}, model = model) }
        // Each poll moves the paused clock by 100 ms, so delayed effects and recompositions run
        // before routes is read again.
        until { screen.compose.mainClock.advanceTimeBy(100); routes.isNotEmpty() }
        // The list must hold exactly this one route: the corporate login for service 200-01, with
        // the dashboard as the place to return to.
        assertEquals(listOf("corporatelogin?servicecode=200-01&goto=hajjoperatordashboard"), routes)
    }

    @Test
    fun aRefusedOperatorAccessShowsItsMessageOnTheDashboard() = OperatorBackend(screen.tmp.root, "200-01").use { op ->
        op.write("${op.v}/operator-access.POST.json", """{"title":"You have no access to this operator"}""")
        // The headers file turns the same answer into a 400, so the title is read as a refusal.
        op.write("${op.v}/operator-access.POST.json.headers", "Status: 400\n")
        // The device is marked online before the model is built, so its load runs with a network
        // present.
        goOnline()
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)
        // The model has already failed before the screen is composed.
        until { model.uiState.value == LoadState.Error }
        // No details load, yet the refusal is shown, not a blank screen.
        screen.show { HajjOperatorDashboardScreen(onRouteClick = {}, onComposing = {}, model = model) }
        // The refusal's title must appear as on-screen text, even though no operator details
        // loaded.
        until { screen.compose.mainClock.advanceTimeBy(100); screen.compose.onAllNodesWithText("You have no access to this operator").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun thePermitsOperatorCardNamesItsOwnerEmailAndPhone() = OperatorBackend(screen.tmp.root, "200-03").use { op ->
        val model = permitsOfASignedInCorporate(op)
        screen.show { AnnouncementPermitScreen(onRouteClick = {}, onComposing = {}, viewModel = model) }
        // The email is not written in this test and comes from the backend's operator answers; the
        // wait ends once it is on screen.
        until { screen.compose.mainClock.advanceTimeBy(100); screen.compose.onAllNodesWithText("noor@example.com").fetchSemanticsNodes().isNotEmpty() }
        listOf("Owner name", "Email", "Phone").forEach { screen.compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun createAndAPermitOpenTheIssueFormWhichLoadsForTheOperator() = OperatorBackend(screen.tmp.root, "200-03").use { op ->
        op.write("${op.v}/advertisement-list/7.GET.json", """{"pageSize":20,"totalCount":1,"data":[{"advertisementAID":31,"hamlaID":7,"advertisementTypeName":"Text","applicationStatus":"Approved","referenceNumber":"AD-31","editAllowed":true}]}""")
        // The masters answer lets the issue form load once page switches to it.
        op.write("${op.v}/advertisement-masters.GET.json", """{"advertisementTypes":[{"advertisementTypeID":1,"advertisementTypeName":"Text"}],"mediaTypes":[]}""")
        val model = permitsOfASignedInCorporate(op)
        val routes = mutableListOf<String>()
        // This state decides which screen show composes, standing in for navigation between the
        // list and the form.
        val page = androidx.compose.runtime.mutableStateOf("list")
        screen.show {
            if (page.value == "list") AnnouncementPermitScreen(onRouteClick = { routes += it }, onComposing = {}, viewModel = model)
            else IssueAnnouncementPermitScreen(permitId = null, onRouteClick = { routes += it }, onComposing = {}, goBack = {},
                model = IssueAnnouncementPermitViewModel(op.repository, op.survey, op.sso))
        }
        // Create is available before the list has loaded; it routes with an empty id.
        screen.compose.onNodeWithText("Create").performClick()
        until { screen.compose.mainClock.advanceTimeBy(100); model.announcementPermitsState.value.isNotEmpty() }
        // The clock runs on its own only for the scroll, so the scroll can settle, and is paused
        // again afterwards for the manual steps.
        screen.compose.mainClock.autoAdvance = true
        // The list is scrolled until a node with "Edit" is composed, so the click below can find
        // it.
        screen.compose.onNode(hasScrollAction()).performScrollToNode(hasText("Edit"))
        screen.compose.mainClock.autoAdvance = false
        screen.compose.onNodeWithText("Edit").performClick()
        // Create gives an empty id and Edit gives permit 31, in the order clicked.
        assertEquals(listOf("issueannouncementpermit?id=", "issueannouncementpermit?id=31"), routes)

        // The issue form reads the corporate account (service 200-03): no sign-in is asked for.
        page.value = "issue"
        // The wait ends once the form's title is shown.
        until { screen.compose.mainClock.advanceTimeBy(100); screen.compose.onAllNodesWithText("Announcement issue request").fetchSemanticsNodes().isNotEmpty() }
        // Still two routes: loading the issue form sent no sign-in route.
        assertEquals(2, routes.size)
    }

    /** The device is online (OnlineComponent). */
    private fun goOnline() {
        // The shadow sets INTERNET capability on the active network, which goOnline's doc ties to
        // OnlineComponent.
        val cm = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(android.net.ConnectivityManager::class.java)!!
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** Online and signed in as the corporate login stores it (switch-org-account's account details), the permits' model once it has loaded. */
    private fun permitsOfASignedInCorporate(op: OperatorBackend): AnnouncementPermitViewModel {
        goOnline()
        // The stored account is a corporate login for org 7 and service 200-03, the same code the
        // backend was opened with.
        runBlocking { op.sso.saveCorporateDetails(com.velleza.android.data.entities.CorporateSso.CorporateDetailsResponse(
            accountDetails = com.velleza.android.data.entities.CorporateSso.AccountDetails(loginType = "corporate", orgID = 7, serviceCode = "200-03"))) }
        val model = AnnouncementPermitViewModel(op.repository, op.sso)
        // The helper returns only once the permits model reports Completed.
        until { model.loadState.value == LoadState.Completed }
        return model
    }
}
