/*
 * Exercises LicenseRenewalViewModel against OperatorBackend under service code 200-01.
 * loadApplicants reads a submitted application into uiStateFlow and builds one attachment row per
 * attachmentData entry, each with its own error holders. handleEvent takes field events that
 * address a row by index and set or clear one of those errors. submitRenewal posts the form and
 * reports through loadStatus and errorTitleState. errorTitleState carries the server's message on
 * success and its joined error text on a 400 response.
 */
package com.velleza.android.ui.hajjoperator

import com.velleza.android.R
import com.velleza.android.ui.hajjoperator.renewalform.FieldErrorResult
import com.velleza.android.ui.hajjoperator.renewalform.FieldInvalidResult
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel
import com.velleza.android.ui.hajjoperator.renewalform.UriAttachmentResult
import com.velleza.android.ui.hajjoperator.renewalform.submitRenewal
import com.velleza.android.util.UiState
import java.io.File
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

/** The licence renewal form: a submitted application is read into the form with its attachment rows and their checks. */
@RunWith(RobolectricTestRunner::class)
class LicenceRenewalTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun anApplicationFillsTheFormAndItsRequiredAttachmentsAreChecked() = OperatorBackend(tmp.root, "200-01").use { op ->
        op.write("${op.v}/renew-request-details/11.GET.json", """{"aid":11,"applType":"B","hamlaID":7,"hamlaName":"Al Noor Hajj","emirateName":"Dubai","brArea":"Deira","licenseYear":2024,"attachmentData":[
            {"aid":1,"applicationID":11,"siNo":1,"docType":"Trade licence","docDescription":"Trade licence","isEditable":true,"isRequired":true,"isIssueDateVisible":true,"isExpiryDateVisible":true},
            {"aid":2,"applicationID":11,"siNo":2,"docType":"Lease","attachment":"lease.pdf","attachmentUrl":"https://files.example/lease.pdf","isEditable":true,"isRequired":true,"isIssueDateVisible":false},
            {"aid":3,"applicationID":11,"siNo":0,"docType":"Other","isEditable":true,"isRequired":false}]}""")
        val model = LicenseRenewalViewModel(op.repository, op.survey, op.sso)
        // loadApplicants suspends until the form is filled, so the state is read right after it
        // without polling.
        runBlocking { model.loadApplicants("11") }

        val form = model.uiStateFlow.value
        assertEquals("Al Noor Hajj", form.hamlaName)
        assertEquals("B", form.applType)
        // licenseYear arrives as the number 2024 and is held as text in the form.
        assertEquals("2024", form.licenseYear)
        assertEquals(listOf("Trade licence", "Lease", "Other"), form.attachments!!.map { it.docType })
        // The form state and model.attachments hold the same three rows, in server order.
        assertEquals(3, model.attachments.attachments.size)

        // A required row with no file on the server gets its error at once; the row with a file does not.
        assertEquals(R.string.file_required, model.attachments.attachments[0].attachmentLocal.value)
        assertNull(model.attachments.attachments[1].attachmentLocal.value)
        // The open file error on row 0 is enough to make isValid false.
        assertFalse(model.attachments.isValid)

        // Dates are asked for only on editable, required rows that show them; the added row (siNo 0)
        // needs its category, the numbered rows do not.
        model.handleEvent(FieldInvalidResult(0, ""))
        assertEquals(R.string.err_attachment_issue_date_required, model.attachments.attachments[0].issueDate.value)
        // Row 1 hides its issue date, so the same empty value sets no error.
        model.handleEvent(FieldInvalidResult(1, ""))
        assertNull(model.attachments.attachments[1].issueDate.value)
        // FieldErrorResult carries a row index and a category. A blank category counts as empty on
        // the added row.
        model.handleEvent(FieldErrorResult(2, " "))
        assertEquals(R.string.err_attachment_category_required, model.attachments.attachments[2].docDescription.value)
        model.handleEvent(FieldErrorResult(0, ""))
        assertNull(model.attachments.attachments[0].docDescription.value)

        // Picking a file clears nothing until it is a file of an allowed type.
        model.handleEvent(UriAttachmentResult(null, 0))
        assertEquals(R.string.file_required, model.attachments.attachments[0].attachmentLocal.value)
        // A filled date clears the date error set earlier on row 0.
        model.handleEvent(FieldInvalidResult(0, "2024-01-01"))
        assertNull(model.attachments.attachments[0].issueDate.value)
        assertTrue(model.attachments.attachments[1].isEmpty)
    }

    @Test
    fun aRenewalIsSentAndARefusalShowsTheServersMessage() = OperatorBackend(tmp.root, "200-01").use { op ->
        op.write("${op.v}/renew-request-details/11.GET.json", """{"aid":11,"applType":"B","hamlaID":7,"hamlaName":"Al Noor Hajj","licenseYear":2024,"attachmentData":[]}""")
        val model = LicenseRenewalViewModel(op.repository, op.survey, op.sso)
        runBlocking {
            model.loadApplicants("11")
            // Written after the load, so it affects only the submission; together with the headers
            // file below, the backend answers with status 400.
            op.write("${op.v}/renew-license-request.POST.json", """{"title":"Missing documents","errors":{"attachments":["The trade licence is required"]}}""")
            // The .headers file sets the response status; deleting it later brings back the
            // default status.
            File(op.data, "${op.v}/renew-license-request.POST.json.headers").writeText("Status: 400\n")
            submitRenewal(model) {}
            assertEquals(UiState.Error, model.loadStatus.value)
            // errorTitleState joins the title and each error message with no separator.
            assertEquals("Missing documentsThe trade licence is required", model.errorTitleState.value)

            File(op.data, "${op.v}/renew-license-request.POST.json.headers").delete()
            op.write("${op.v}/renew-license-request.POST.json", """{"isSuccess":true,"message":"Renewal request sent","refnumber":"RN-11"}""")
            submitRenewal(model) {}
            assertEquals(UiState.Success, model.loadStatus.value)
            // On success the server's message goes into the same errorTitleState.
            assertEquals("Renewal request sent", model.errorTitleState.value)
            // last() is used because the refused request was posted to the same path first.
            val sent = op.backend.posted("${op.v}/renew-license-request").last()
            // aid is sent as the quoted string 11, the id passed to loadApplicants, not as a
            // number.
            assertTrue(sent, sent.contains("\"aid\":\"11\"") && sent.contains("Al Noor Hajj"))
        }
    }
}
