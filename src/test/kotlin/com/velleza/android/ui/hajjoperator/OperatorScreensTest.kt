package com.velleza.android.ui.hajjoperator

import android.net.Uri
import android.webkit.WebResourceRequest
import com.velleza.android.ui.hajj.PaymentResultCallback
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitActions
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitInputHandler
import com.velleza.android.until
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The payment screen's gateway redirect and the work permit screen's OTP steps, as the screens wire them. */
@RunWith(RobolectricTestRunner::class)
class OperatorScreensTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theGatewayRedirectSubmitsTheCheckoutAndShowsTheUnpaidStatus() = OperatorBackend(tmp.root, "200-01").use { op ->
        val model = HajjOperatorLoginViewModel(op.repository, op.survey, op.sso)
        until { model.uiState.value == LoadState.Completed }
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        var left = false
        // The route's transaction, operator and application ids, as HajOperatorPaymentRoute passes them.
        val client = HajjOperatorWebViewClient(0, PaymentResultCallback(scope, { left = true }, model, "1", "7", "11", op.context))

        // Other pages of the gateway load in the web view.
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://portal.example/Pay.aspx")))
        assertTrue(client.shouldOverrideUrlLoading(null, request("https://portal.example/Response.aspx?checkoutId=checkout-1&orderId=5")))
        assertTrue(left)
        until { op.backend.posted("v1/PaymentGateway/UpdateFinalStatus/Update").isNotEmpty() }
        assertTrue(op.backend.posted("v1/PaymentGateway/UpdateFinalStatus/Update").single().contains("checkout-1"))
        // The payment stand-in takes no payment: the final status is unpaid and its message is shown.
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The payment was not made", ShadowToast.getTextOfLatestToast())
        scope.cancel()
    }

    @Test
    fun theOtpStepsOfTheIssueScreenRegisterTheEmployee() = OperatorBackend(tmp.root, "200-04").use { op ->
        val v = op.v
        op.write("$v/jobs.GET.json", """[{"jobAID":4,"job":"Guide","officialOnly":false}]""")
        op.write("$v/register-employee.POST.json", """{"isSuccess":true,"fullName":"Yusuf","eidn":"784-2","aid":2,"mobileNo":"0501234567"}""")
        op.write("$v/validate-otp-hamla-employee.GET.json", """{"isSuccess":false,"title":"The code is not valid"}""")
        val model = IssueWorkPermitViewModel(op.repository, op.survey, op.sso)
        until { model.loadState.value == LoadState.Completed }
        val form = model.employeeForm

        // The Emirates ID field, then "Generate OTP": the code is sent and its field shows.
        WorkPermitInputHandler(form, model, 0)("784-2")
        WorkPermitActions(model, 2)()
        until { form.showOtp.value }
        assertTrue(op.backend.posted("$v/register-employee").single().contains("784-2"))
        assertEquals("0501234567", form.registerResponse.value!!.mobileNo)

        // A wrong code is refused with the server's message and the form stays on the OTP step.
        WorkPermitInputHandler(form, model, 1)("0000")
        WorkPermitActions(model, 4)()
        until { model.actionState.value == UiState.Error }
        assertEquals("The code is not valid", model.dialogMessage.value)
        assertFalse(model.isSaving.value)
        WorkPermitActions(model, 0)()

        // The right code opens the employee form (isSaving); "Cancel" would clear the ID and code.
        op.write("$v/validate-otp-hamla-employee.GET.json", """{"isSuccess":true}""")
        WorkPermitInputHandler(form, model, 1)("1234")
        WorkPermitActions(model, 4)()
        until { model.isSaving.value }
        assertEquals("784-2", form.employeeEmiratesId.value)
        WorkPermitActions(model, 3)()
        assertEquals("", form.otp.value)
        assertFalse(form.showOtp.value)
    }
}
