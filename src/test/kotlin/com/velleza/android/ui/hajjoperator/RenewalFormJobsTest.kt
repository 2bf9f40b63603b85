/*
 * Drives the licence renewal form's job objects directly: InitialLoadCoroutine, RenewalCallback,
 * AttachmentUriHandler and LicenseAttachmentsListBuilder, all against the file backend.
 * PickedFileProvider gives picked content Uris a PDF type. Robolectric's content resolver hands
 * back the temporary file's bytes for the registered Uri. The edit test loads the form, submits
 * without a file, uploads the file and then submits. The view test counts list items per mode and
 * checks that a missing application id leaves the screen. Each test cancels the model's
 * viewModelScope at the end so background work stops.
 */
package com.velleza.android.ui.hajjoperator

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.cancel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.R
import com.velleza.android.until
import com.velleza.android.ui.hajjoperator.renewalform.AttachmentUriHandler
import com.velleza.android.ui.hajjoperator.renewalform.InitialLoadCoroutine
import com.velleza.android.ui.hajjoperator.renewalform.LicenseAttachmentsListBuilder
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel
import com.velleza.android.ui.hajjoperator.renewalform.RenewalCallback
import com.velleza.android.ui.hajjoperator.renewalform.RenewalFormMode
import com.velleza.android.util.UiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picked PDF, as the system file picker hands it over (a content Uri with its type). */
class PickedFileProvider : ContentProvider() {
    /**
     * Every Uri reports the PDF type; query, insert, delete and update do nothing.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/pdf"
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** The renewal form's jobs as its screens run them: edit (load, attach, submit) and view. */
@RunWith(RobolectricTestRunner::class)
class RenewalFormJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * One required, editable attachment row with no date fields; aid 11 and hamlaID 7 are used by
     * the load, upload and submit paths below.
     */
    private val application = """{"aid":11,"applType":"B","hamlaID":7,"hamlaName":"Al Noor Hajj","licenseYear":2024,"attachmentData":[
        {"aid":1,"applicationID":11,"siNo":1,"docType":"Trade licence","docDescription":"Trade licence","isEditable":true,"isRequired":true,"isIssueDateVisible":false,"isExpiryDateVisible":false}]}"""

    @Test
    fun editModeLoadsTheLicenceAndSubmitsTheRenewalWithItsAttachment() = OperatorBackend(tmp.root, "200-01").use { op ->
        op.write("${op.v}/renew-request-details/11.GET.json", application)
        // The upload path is keyed by the operator id 7 from the application.
        op.write("${op.v}/upload-file/7.POST.json", """{"message":"ok","fileurl":"https://files.example/licence.pdf","fileName":"licence.pdf"}""")
        op.write("${op.v}/renew-license-request.POST.json", """{"isSuccess":true,"message":"Renewal request sent","refnumber":"RN-11"}""")
        val model = LicenseRenewalViewModel(op.repository, op.survey, op.sso)
        var left = false
        // Invoking the job runs the load; its leave callback must not fire when the id loads.
        runBlocking { InitialLoadCoroutine("11", model, RenewalFormMode.Editable) { left = true }() }
        assertFalse(left)
        assertEquals(RenewalFormMode.Editable, model.formModeFlow.value)
        assertEquals("Al Noor Hajj", model.uiStateFlow.value.hamlaName)
        // A required row with no file starts with the file_required message.
        assertEquals(R.string.file_required, model.attachments.attachments[0].attachmentLocal.value)

        // Submitting without the required file sends nothing.
        RenewalCallback(model, 4)()
        // The submit stops at validation, so the status stays Idle and nothing is posted.
        assertEquals(UiState.Idle, model.loadStatus.value)
        assertTrue(op.backend.posted("${op.v}/renew-license-request").isEmpty())

        // The picked file is uploaded under the operator's id and fills the row.
        val pdf = tmp.newFile("licence.pdf").apply { writeText("%PDF-1.4 licence") }
        // The provider is registered under the authority the picked Uri uses.
        Robolectric.setupContentProvider(PickedFileProvider::class.java, "renewal.files")
        val picked = Uri.parse("content://renewal.files/licence.pdf")
        // The resolver returns the temporary file's bytes when the picked Uri is opened.
        shadowOf(op.context.contentResolver).registerInputStream(picked, pdf.inputStream())
        val progress = mutableStateOf<Int?>(null)
        AttachmentUriHandler(0, 0, mutableStateOf(model.uiStateFlow.value), model, model.uiStateFlow.value.attachments!![0], progress)(picked)
        // The upload runs in the background, so the test waits until the row holds its URL.
        until { model.uiStateFlow.value.attachments!![0].attachmentUrl != null }
        // Progress reads 100 once the upload is done.
        assertEquals(100, progress.value)
        // The progress hides half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertNull(progress.value)
        assertEquals("licence.pdf", model.uiStateFlow.value.attachments!![0].attachment)
        assertNull(model.attachments.attachments[0].attachmentLocal.value)
        // Exactly one upload was posted under operator 7.
        assertEquals(1, op.backend.posted("${op.v}/upload-file/7").size)
        // The pick's own check runs 350 ms later (debounced, off the main thread); let it finish and
        // its state change reach the main thread before going on.
        Thread.sleep(500)
        // Runs the main-thread tasks queued by the debounced check before the row's message is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.attachments.attachments[0].attachmentLocal.value)

        // Action 4 submits the renewal, now that the required file is present.
        RenewalCallback(model, 4)()
        until { model.loadStatus.value == UiState.Success }
        // On success the server's message is kept in errorTitleState.
        assertEquals("Renewal request sent", model.errorTitleState.value)
        val sent = op.backend.posted("${op.v}/renew-license-request").single()
        // The posted request carries the uploaded file's URL and name.
        assertTrue(sent, sent.contains("https://files.example/licence.pdf") && sent.contains("licence.pdf"))
        model.viewModelScope.cancel()
    }

    @Test
    fun viewModeShowsTheLicenceWithoutTheSubmitFooter() = OperatorBackend(tmp.root, "200-01").use { op ->
        op.write("${op.v}/renew-request-details/11.GET.json", application)
        val model = LicenseRenewalViewModel(op.repository, op.survey, op.sso)
        runBlocking { InitialLoadCoroutine("11", model, RenewalFormMode.Viewable) {}() }
        assertEquals(RenewalFormMode.Viewable, model.formModeFlow.value)
        assertEquals(listOf("Trade licence"), model.uiStateFlow.value.attachments!!.map { it.docType })

        // The attachments page lists the rows, and the submit footer only when the form is editable.
        fun itemsFor(mode: RenewalFormMode): Int {
            // The scope counts rows instead of composing them: item and stickyHeader add one each,
            // and items adds its count.
            var items = 0
            val scope = object : LazyListScope {
                override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { items++ }
                override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) { items += count }
                @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
                override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { items++ }
            }
            // The builder only adds entries to the scope, so it can run here without composition.
            LicenseAttachmentsListBuilder(model, mutableStateOf(model.uiStateFlow.value), model.attachments, mutableStateOf(mode), op.context)(scope)
            return items
        }
        // View mode gives one entry, for the single attachment row.
        assertEquals(1, itemsFor(RenewalFormMode.Viewable))
        // Edit mode adds one more entry, the submit footer, giving 2.
        assertEquals(2, itemsFor(RenewalFormMode.Editable))

        // With no application id the screen leaves at once.
        var left = false
        // A null id calls the leave callback at once.
        runBlocking { InitialLoadCoroutine(null, model, RenewalFormMode.Viewable) { left = true }() }
        assertTrue(left)
        model.viewModelScope.cancel()
    }
}
