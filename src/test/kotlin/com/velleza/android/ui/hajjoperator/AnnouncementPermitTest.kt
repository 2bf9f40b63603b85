/*
 * Drives the operator's announcement-permit screens through their view models against
 * OperatorBackend; each test writes its response files before building a model.
 * AnnouncementPermitViewModel first loads the operator details into loadState. It then pages the
 * permit list on each loadMore and sets endReached after the last page; updateEditMode(true)
 * restarts from the first page. IssueAnnouncementPermitViewModel loads its type and media masters,
 * checks one field per event into its errors, and SubmitAnnouncementPermitLambda posts the form,
 * with an incomplete form not posted. A refused operator-access call leaves both models in
 * LoadState.Error.
 */
package com.velleza.android.ui.hajjoperator

import com.velleza.android.R
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.AdvertisementTextChanged
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.OtherPublishingMediaChanged
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.PublishingCompanyChanged
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.SubmitAnnouncementPermitLambda
import com.velleza.android.util.UiState
import kotlinx.coroutines.runBlocking
import com.velleza.android.until
import com.velleza.android.util.LoadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Announcement permits: the permits of the operator page by page, and the new request's masters and rules. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementPermitTest {
    /**
     * Each test gets its own temporary folder as the backend's data root, so response files
     * written by one test are not seen by another.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun thePermitsOfTheOperatorLoad() = OperatorBackend(tmp.root, "200-03").use { op ->
        op.write("${op.v}/advertisement-list/7.GET.json", """{"pageSize":20,"totalCount":1,"data":[{"advertisementAID":31,"hamlaID":7,"advertisementTypeName":"Newspaper","applicationStatus":"Approved","referenceNumber":"AD-31"}]}""")
        // Building the model starts its loading, so the test waits on loadState instead of calling
        // a load method.
        val model = AnnouncementPermitViewModel(op.repository, op.sso)
        until { model.loadState.value == LoadState.Completed }
        // hamlaName comes from the operator-info response that OperatorBackend writes for every
        // test; the list file's path ends in 7, which is that response's hamlaID.
        assertEquals("Al Noor Hajj", model.operatorDetailsState.value!!.hamlaName)

        // The list asks for its first page once it shows.
        model.loadMore()
        until { model.announcementPermitsState.value.isNotEmpty() }
        // single() also checks that the one-row page was not appended twice.
        assertEquals("AD-31", model.announcementPermitsState.value.single().referenceNumber)
    }

    @Test
    fun theListEndsAfterItsLastPage() = OperatorBackend(tmp.root, "200-03").use { op ->
        // 25 permits in pages of 20: the second page is the last
        val model = twentyFivePermits(op)
        model.loadMore()
        // The end is decided by page count, not by rows. With totalCount 25 and pageSize 20 there
        // are 2 pages, so after page 1 endReached is still false even though only one row has
        // arrived.
        until { model.announcementPermitsState.value.size == 1 }
        assertFalse(model.endReached.value)
        model.loadMore()
        until { model.announcementPermitsState.value.size == 2 }
        // Rows are appended in page order, AD-1 then AD-2.
        assertEquals(listOf("AD-1", "AD-2"), model.announcementPermitsState.value.map { it.referenceNumber })
        assertTrue(model.endReached.value)
    }

    @Test
    fun aPulledListPagesOnFromItsFirstPage() = OperatorBackend(tmp.root, "200-03").use { op ->
        val model = twentyFivePermits(op)
        model.loadMore()
        until { model.announcementPermitsState.value.size == 1 }
        model.loadMore()
        until { model.endReached.value }

        // Pulling the list reloads its first page; the second page follows it again.
        model.updateEditMode(true)
        // The reload replaces the list instead of appending to it, so the size drops back to 1 and
        // endReached is reset.
        until { model.announcementPermitsState.value.size == 1 }
        assertFalse(model.endReached.value)
        model.loadMore()
        until { model.announcementPermitsState.value.size == 2 }
        // The next loadMore asks for page 2 again, not page 3, so the page counter restarted with
        // the reload.
        assertEquals(listOf("AD-1", "AD-2"), model.announcementPermitsState.value.map { it.referenceNumber })
    }

    /** 25 permits in pages of 20 (each page holds one, AD-<page>), and the permits' model once it has loaded. */
    private fun twentyFivePermits(op: OperatorBackend): AnnouncementPermitViewModel {
        // The backend fills the {query:page} placeholder from the request's page parameter, so
        // page n answers with one permit, AD-n. The dollar sign is escaped to keep it out of
        // Kotlin's string templates.
        op.write("${op.v}/advertisement-list/7.GET.json", """{"pageSize":20,"totalCount":25,"data":[{"advertisementAID":${'$'}{query:page},"hamlaID":7,"referenceNumber":"AD-${'$'}{query:page}"}]}""")
        val model = AnnouncementPermitViewModel(op.repository, op.sso)
        // Waits for the operator details so that paging starts from a loaded model.
        until { model.loadState.value == LoadState.Completed }
        return model
    }

    @Test
    fun aRefusedAccessEndsTheLoading() = OperatorBackend(tmp.root, "200-03").use { op ->
        op.write("${op.v}/operator-access.POST.json", """{"isSuccess":false}""")
        val model = IssueAnnouncementPermitViewModel(op.repository, op.survey, op.sso)
        // Waiting for anything other than Loading, not for Error itself, makes an unexpected
        // Completed fail the assertion instead of timing out.
        until { model.loadingState.value != LoadState.Loading }
        assertEquals(LoadState.Error, model.loadingState.value)
        val list = AnnouncementPermitViewModel(op.repository, op.sso)
        // The list model also ends in Error from the same refused access.
        until { list.loadState.value == LoadState.Error }
    }

    @Test
    fun aNewRequestLoadsItsMastersAndChecksItsFields() = OperatorBackend(tmp.root, "200-03").use { op ->
        op.write("${op.v}/advertisement-masters.GET.json", """{"advertisementTypes":[{"advertisementTypeID":1,"advertisementTypeName":"Text"},{"advertisementTypeID":2,"advertisementTypeName":"Printed"}],
            "mediaTypes":[{"advertisementMediaTypeID":1,"advertisementMediaTypeName":"Newspaper"},{"advertisementMediaTypeID":4,"advertisementMediaTypeName":"Other"}]}""")
        // The media type IDs are 1 and 4, so the code below picks the Other entry by its list
        // position (index 1), not by ID.
        val model = IssueAnnouncementPermitViewModel(op.repository, op.survey, op.sso)
        until { model.options.mediaTypes.value.size == 2 }
        // Destructuring takes the first two types in response order: Text first, Printed second.
        val (text, printed) = model.options.advertisementTypes.value

        // A text announcement needs its text; a printed one needs a media type and no text.
        model.form.advertisementType.value = text
        assertFalse(model.isMediaTypeRequired())
        // A single space counts as missing text for a text announcement.
        model.validateField(AdvertisementTextChanged(" "))
        // errors is read once and checked after later events, so the model updates these same
        // error holders in place.
        val errors = model.errors
        assertEquals(R.string.required_field, errors.advertisementText.value)
        model.form.advertisementType.value = printed
        assertTrue(model.isMediaTypeRequired())
        // For a printed announcement the same empty text clears the error, since no text is asked
        // for.
        model.validateField(AdvertisementTextChanged(""))
        assertNull(errors.advertisementText.value)

        // "Other" media needs its name; the publishing company is always asked for.
        model.form.mediaType.value = model.options.mediaTypes.value[1]
        model.validateField(OtherPublishingMediaChanged(""))
        assertEquals(R.string.required_field, errors.otherPublishingMedia.value)
        model.form.mediaType.value = model.options.mediaTypes.value[0]
        model.validateField(OtherPublishingMediaChanged(""))
        assertNull(errors.otherPublishingMedia.value)
        model.validateField(PublishingCompanyChanged(""))
        assertEquals(R.string.required_field, errors.publishingCompany.value)
        // One missing required field is enough to make isComplete false.
        assertFalse(errors.isComplete())

        // Submitting the incomplete form sends nothing.
        runBlocking { SubmitAnnouncementPermitLambda(model)() }
        // posted returns the request bodies the backend received at that path.
        assertTrue(op.backend.posted("${op.v}/advertisement-request").isEmpty())

        // A text announcement in a newspaper, filled in: it is sent for the operator and the user.
        op.write("${op.v}/advertisement-request.POST.json", """{"isSuccess":true,"message":"Request received","refnumber":"AD-77"}""")
        model.form.advertisementType.value = text
        model.form.advertisementText.value = "Hajj 2025 packages"
        model.form.publishingCompany.value = "Daily News"
        runBlocking { SubmitAnnouncementPermitLambda(model)() }
        assertEquals(UiState.Success, model.submitStateFlow.value)
        assertEquals("Request received", model.submitMessage.value)
        val sent = op.backend.posted("${op.v}/advertisement-request").single()
        // hamlaID 7 and ssoUserID 42 come from the operator details and the stored user, not from
        // the form. The body itself is the failure message.
        assertTrue(sent, sent.contains("\"hamlaID\":7") && sent.contains("\"ssoUserID\":42") && sent.contains("Daily News"))
        // The form starts again empty.
        assertEquals("", model.form.advertisementText.value)
    }
}
