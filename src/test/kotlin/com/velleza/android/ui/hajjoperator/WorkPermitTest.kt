package com.velleza.android.ui.hajjoperator

import com.velleza.android.R
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.JobSelected
import com.velleza.android.ui.hajjoperator.workpermit.issue.TextInputEventOne
import com.velleza.android.ui.hajjoperator.workpermit.issue.TextInputEventThree
import com.velleza.android.until
import com.velleza.android.util.LoadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Campaign worker permits: the employees list, and the issue form's masters and field rules. */
@RunWith(RobolectricTestRunner::class)
class WorkPermitTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun OperatorBackend.employeesAndJobs() {
        write("$v/employees/7.GET.json", """{"pageSize":20,"totalCount":2,"data":[
            {"empAID":1,"hamlaID":7,"name":"Khalid","nationality":"UAE","applicationStatus":"Approved","job":"Guide","editAllowed":false},
            {"empAID":2,"hamlaID":7,"name":"Yusuf","nationality":"Egypt","applicationStatus":"New","job":"Cook","editAllowed":true}]}""")
        write("$v/jobs.GET.json", """[{"jobAID":4,"job":"Guide","officialOnly":false},{"jobAID":5,"job":"Cook","officialOnly":false}]""")
    }

    @Test
    fun theEmployeesOfTheOperatorAreListed() = OperatorBackend(tmp.root, "200-04").use { op ->
        op.employeesAndJobs()
        val model = WorkPermitViewModel(op.repository, op.sso)
        until { model.uiState.value == LoadState.Completed }
        assertEquals("Al Noor Hajj", model.operatorDetailsState.value!!.hamlaName)
        assertEquals(listOf("Khalid", "Yusuf"), model.permitListState.value.map { it.name })
    }

    @Test
    fun anOtherServiceSeesNoPermitsAndTheIssueFormChecksItsFields() = OperatorBackend(tmp.root, "200-01").use { op ->
        op.employeesAndJobs()
        // The account does not hold the work-permit service: nothing is asked of the backend.
        val list = WorkPermitViewModel(op.repository, op.sso)
        Thread.sleep(300)
        assertEquals(LoadState.Loading, list.uiState.value)
        assertEquals(emptyList<Any>(), op.backend.posted("${op.v}/operator-access"))

        val model = IssueWorkPermitViewModel(op.repository, op.survey, op.sso)
        until { model.loadState.value == LoadState.Completed }
        assertEquals(listOf("Guide", "Cook"), model.jobListState.jobs.value.map { it.job })
        assertEquals(7L, model.employeeForm.accountDetails.value!!.orgID)

        val errors = model.validation
        model.validateInput(TextInputEventOne(" "))
        assertEquals(R.string.emirates_id_empty, errors.employeeEmiratesId.value)
        model.validateInput(TextInputEventThree(""))
        assertEquals(R.string.mobile_empty, errors.mobile.value)
        // UAE mobile numbers only, with or without the country code.
        model.validateInput(TextInputEventThree("0531234567"))
        assertEquals(R.string.invalid_mobile_format, errors.mobile.value)
        model.validateInput(TextInputEventThree("+971551234567"))
        assertNull(errors.mobile.value)
        model.validateInput(JobSelected(null))
        assertEquals(R.string.required_field, errors.jobInHamla.value)
        model.validateInput(JobSelected(model.jobListState.jobs.value.first()))
        assertNull(errors.jobInHamla.value)
    }
}
