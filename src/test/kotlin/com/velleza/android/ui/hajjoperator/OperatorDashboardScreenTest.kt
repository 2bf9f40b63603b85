package com.velleza.android.ui.hajjoperator

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.velleza.android.ui.base.CommonViewModel
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.theme.VelleZaTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The operator dashboard as drawn: the office and a branch, whose buttons open their licences and the office's renewal. */
@RunWith(RobolectricTestRunner::class)
class OperatorDashboardScreenTest {
    val rule = createComposeRule()
    val tmp = TemporaryFolder()

    // The compose rule starts a bare ComponentActivity, which the app's manifest does not declare
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(tmp).around { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @Test
    fun theOfficeAndABranchOpenTheirLicences() = OperatorBackend(tmp.root, "200-01").use { op ->
        op.write("${op.v}/operator-info.GET.json", """{"hamlaID":7,"hamlaName":"Al Noor Hajj","buildingName":"Tower","street":"Street 5","area":"Rigga","ownerName":"Saeed","awqafBranchName":"Dubai branch","emailID":"noor@example.com","phone":"04 123","headOfficeRenewBlocked":false,
            "branches":[{"branchAID":12,"hamlaID":7,"branchName":"Deira office","emirateID":1,"cityID":2,"awBranchID":3,"building":"B1","street":"S2","area":"Deira","employeeName":"Huda","latitude":"0","longitude":"0","status":"Active","entDate":"2024-01-01","branchRenewBlocked":false}]}""")
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)
        val routes = mutableListOf<String>()
        // The device is online: its network offers the internet.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // The screen's background takes the app's colour setting from its own view model.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CommonViewModel(op.settings) as T
        })[CommonViewModel::class.java]
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                VelleZaTheme {
                    HajjOperatorDashboardScreen(onRouteClick = { routes += it }, onComposing = {}, model = model)
                }
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Deira office").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Al Noor Hajj").assertExists()

        val details = rule.onAllNodesWithText("Operator detail")
        val renew = rule.onAllNodesWithText("Renew")
        details[0].performClick()
        details[1].performScrollTo().performClick()
        renew[0].performScrollTo().performClick()
        assertEquals(
            listOf(
                "hajjoperatorlicenses/7?branchid=",
                "hajjoperatorlicenses/7?branchid=12",
                "hajjoperatorrenewlicense/7?applicationtype=M&branchid=",
            ),
            routes
        )
    }
}
