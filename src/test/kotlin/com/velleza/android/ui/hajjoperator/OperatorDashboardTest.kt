/*
 * Tests the Hajj operator login view model against a file-backed backend. Each test opens an
 * OperatorBackend on the temporary folder with service code "200-01" and writes JSON answers under
 * op.v paths. It then builds HajjOperatorLoginViewModel from the backend's repository, survey and
 * sso, and checks the model's state and the bodies the backend recorded as posted. Answers written
 * before the model is built are seen by its initial load. Later writes change only what the next
 * call reads. The use block closes the backend when each test ends.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.runtime.mutableStateOf
import com.velleza.android.R
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.hajjoperator.login.LoginFieldCallback
import com.velleza.android.until
import com.velleza.android.util.LoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URLDecoder

/** The operator dashboard, its licences and a licence payment, which the payment stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner::class)
class OperatorDashboardTest {
    /**
     * A fresh folder per test keeps one test's answer files from reaching the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aClearedEmailFollowedAtOnceByThePasswordIsStillChecked() = OperatorBackend(tmp.root, "200-01").use { op ->
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)
        // Index 0 edits the email field and index 1 the password, as the email_empty assertion
        // below shows.
        LoginFieldCallback(model, 0).invoke("")
        LoginFieldCallback(model, 1).invoke("secret")
        // The check runs after a delay, so the test waits for the message instead of reading it at
        // once; it passes only if the password edit did not drop the email's pending check.
        until { model.loginValidation.email.value != null }
        assertEquals(R.string.email_empty, model.loginValidation.email.value)
    }

    @Test
    fun dashboardLicencesAndAnUnpaidPayment() = OperatorBackend(tmp.root, "200-01").use { op ->
        val v = op.v
        // The one licence has aid 11, hamlaID 7 and status id 3 ("Awaiting payment"); the pay and
        // edit assertions and the route ending below all depend on these values.
        op.write("$v/license-renew-list/7.GET.json", """{"pageSize":20,"totalCount":1,"data":[{"aid":11,"applicationTitle":"Renewal","applType":"B","branchToRenew":"Deira","applDate":"2024-01-02","hamlaID":7,"hamlaName":"Al Noor Hajj","awBranchID":3,"awqafBranchName":"Dubai branch","entDate":"2025-01-02","applicationStatus":"Awaiting payment","applStatusID":3,"returnCount":0,"licenseYear":"2024","branchIDToRenew":5}]}""")
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)

        // The corporate account holds the operator service: access is registered and the details load.
        until { model.uiState.value == LoadState.Completed }
        // The operator name is not written in this test, so it comes from the backend's own
        // operator answers.
        assertEquals("Al Noor Hajj", model.hajjOperatorDetails.value!!.hamlaName)
        // single() also fails if access was registered more than once during the load.
        val access = op.backend.posted("$v/operator-access").single()
        assertTrue(access, access.contains("\"operatorID\":7") && access.contains("Omar Operator"))

        // loadOperators, startPayment and submitHamlaUpdate are called in order here and each
        // result is read right after the call returns.
        runBlocking {
            // The licences of the operator: one awaits payment, so it offers pay and no edit.
            model.loadOperators("7", null)
            val licence = model.operators.value.single()
            assertTrue(licence.isPayButtonVisible())
            assertFalse(licence.isEditButtonVisible())

            // Paying opens the gateway page through the payment route; a branch licence costs 5000.
            val routes = mutableListOf<String>()
            val loading = mutableStateOf(true)
            // Success and error both append to routes, so routes.single() also proves that no
            // error was reported.
            model.startPayment(licence.applType, licence.hamlaID, licence.aid, CheckoutUrlCallback({ routes += it }, licence, loading)) { routes += "error $it" }
            val route = routes.single()
            // The trailing segments are the transaction id 1, operator id 7 and application id 11.
            assertTrue(route, route.startsWith("hajjoperatorpayment/") && route.endsWith("/1/7/11"))
            // The second segment carries the gateway page URL encoded, so it is decoded before it
            // is compared.
            assertEquals("${op.backend.url()}gateway/checkout.html", URLDecoder.decode(route.split("/")[1], "utf-8"))
            // The callback turns loading off once the route is known.
            assertFalse(loading.value)
            val checkout = op.backend.posted("v1/PaymentGateway/InitiateCheckout/Checkout").single()
            assertTrue(checkout, checkout.contains("\"serviceID\":2") && checkout.contains("\"totalAmount\":5000"))

            // The gateway takes no payment: the final status answers unpaid and the error is shown.
            val messages = mutableListOf<String>()
            // Only the failure callback fires, and it carries the server's message; a call to both
            // callbacks would give two entries.
            model.submitHamlaUpdate("1", "checkout-1", "", "7", { messages += "paid" }, { messages += "unpaid: $it" })
            assertEquals(listOf("unpaid: The payment was not made"), messages)
        }
    }

    @Test
    fun anOperatorAccessAnsweredUnsuccessfulIsNotASignIn() = OperatorBackend(tmp.root, "200-01").use { op ->
        op.write("${op.v}/operator-access.POST.json", """{"isSuccess":false}""")
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)
        // The body says isSuccess false, so loginWithSso answers false even though the request
        // itself succeeded.
        assertFalse(runBlocking { model.loginWithSso(7) })
    }

    @Test
    fun credentialLoginAcceptsAnOperatorAndRefusesAWrongPassword() = OperatorBackend(tmp.root, "200-01").use { op ->
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)
        op.write("${op.v}/operator-login.GET.json", """{"aid":9,"isSuccess":true,"message":"","errorNumber":0}""")
        model.email.value = "noor"
        model.password.value = "secret"
        // The aid of the login answer comes back as the Long 9.
        assertEquals(9L, runBlocking { model.verifyIdentity() })

        op.write("${op.v}/operator-login.GET.json", """{"title":"Wrong user name or password"}""")
        // The headers file gives the same path a 401 status; verifyIdentity then returns null
        // rather than throwing.
        File(op.data, "${op.v}/operator-login.GET.json.headers").writeText("Status: 401\n")
        assertNull(runBlocking { model.verifyIdentity() })

        // An emptied field gets its message after the debounce and the submit button turns off.
        com.velleza.android.ui.hajjoperator.login.LoginFieldCallback(model, 1).invoke("")
        // The message arrives only after the debounce, so the test waits for it.
        until { model.loginValidation.password.value != null }
        assertEquals(com.velleza.android.R.string.password_required, model.loginValidation.password.value)
    }
}
