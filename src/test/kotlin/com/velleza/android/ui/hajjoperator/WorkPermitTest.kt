/*
 * Tests the campaign worker permit models against the file backend. WorkPermitViewModel lists the
 * operator's employees. IssueWorkPermitViewModel loads jobs and the account, checks fields,
 * registers an employee by Emirates ID, checks the OTP, looks up the employee's details and saves
 * them. employeesAndJobs writes two employees and two jobs. The backend's service code decides
 * what loads: with 200-04 both models complete, while with 300-01 the list stays Loading and the
 * issue form still completes. Suspend steps run inside runBlocking, and each state is checked
 * right after its call returns.
 */
package com.velleza.android.ui.hajjoperator

import com.velleza.android.R
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.JobSelected
import com.velleza.android.ui.hajjoperator.workpermit.issue.EmiratesIdChanged
import com.velleza.android.ui.hajjoperator.workpermit.issue.MobileChanged
import com.velleza.android.until
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import com.velleza.android.ui.hajjoperator.workpermit.issue.LookupEmployee
import com.velleza.android.ui.hajjoperator.workpermit.issue.SaveEmployeeAction
import com.velleza.android.ui.hajjoperator.workpermit.issue.SubmitWorkPermitAction
import com.velleza.android.ui.hajjoperator.workpermit.issue.submitPermit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import java.io.File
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
    /**
     * A fresh folder per test keeps answer files from carrying over between tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes answers for operator 7: two employees, one approved and one still editable, and the
     * jobs Guide (4) and Cook (5).
     */
    private fun OperatorBackend.employeesAndJobs() {
        write("$v/employees/7.GET.json", """{"pageSize":20,"totalCount":2,"data":[
            {"empAID":1,"hamlaID":7,"name":"Khalid","nationality":"UAE","applicationStatus":"Approved","job":"Guide","editAllowed":false},
            {"empAID":2,"hamlaID":7,"name":"Yusuf","nationality":"Egypt","applicationStatus":"New","job":"Cook","editAllowed":true}]}""")
        write("$v/jobs.GET.json", """[{"jobAID":4,"job":"Guide","officialOnly":false},{"jobAID":5,"job":"Cook","officialOnly":false}]""")
    }

    @Test
    fun theEmployeesOfTheOperatorAreListed() = OperatorBackend(tmp.root, "200-04").use { op ->
        op.employeesAndJobs()
        // The list model is built without the survey that the issue model takes.
        val model = WorkPermitViewModel(op.repository, op.sso)
        until { model.uiState.value == LoadState.Completed }
        assertEquals("Al Noor Hajj", model.operatorDetailsState.value!!.hamlaName)
        // The names come back in the order of the answer.
        assertEquals(listOf("Khalid", "Yusuf"), model.permitListState.value.map { it.name })
    }

    @Test
    fun aRefusedAccessEndsTheLoading() = OperatorBackend(tmp.root, "200-04").use { op ->
        op.write("${op.v}/operator-access.POST.json", """{"isSuccess":false}""")
        val list = WorkPermitViewModel(op.repository, op.sso)
        val model = IssueWorkPermitViewModel(op.repository, op.survey, op.sso)
        // Both models must reach Error, so neither stays loading.
        until { list.uiState.value == LoadState.Error && model.loadState.value == LoadState.Error }
    }

    @Test
    fun anOtherServiceSeesNoPermitsAndTheIssueFormChecksItsFields() = OperatorBackend(tmp.root, "300-01").use { op ->
        op.employeesAndJobs()
        // The account holds no service of the operator group (200): the list never loads.
        val list = WorkPermitViewModel(op.repository, op.sso)

        // The issue form does not depend on the service code: it completes even under 300-01.
        val model = IssueWorkPermitViewModel(op.repository, op.survey, op.sso)
        until { model.loadState.value == LoadState.Completed }
        // The list model never leaves Loading and gets no operator details.
        assertEquals(LoadState.Loading, list.uiState.value)
        assertNull(list.operatorDetailsState.value)
        assertEquals(listOf("Guide", "Cook"), model.jobListState.jobs.value.map { it.job })
        // orgID 7 comes from the account details the backend holds.
        assertEquals(7L, model.employeeForm.accountDetails.value!!.orgID)

        val errors = model.validation
        // A blank of one space counts as empty.
        model.validateInput(EmiratesIdChanged(" "))
        assertEquals(R.string.emirates_id_empty, errors.employeeEmiratesId.value)
        model.validateInput(MobileChanged(""))
        assertEquals(R.string.mobile_empty, errors.mobile.value)
        // UAE mobile numbers only, with or without the country code.
        model.validateInput(MobileChanged("0531234567"))
        assertEquals(R.string.invalid_mobile_format, errors.mobile.value)
        model.validateInput(MobileChanged("+971551234567"))
        assertNull(errors.mobile.value)
        // No job selected gives required_field; picking any job clears it.
        model.validateInput(JobSelected(null))
        assertEquals(R.string.required_field, errors.jobInHamla.value)
        model.validateInput(JobSelected(model.jobListState.jobs.value.first()))
        assertNull(errors.jobInHamla.value)
    }

    @Test
    fun anEmployeeIsRegisteredWithItsCodeThenSaved() = OperatorBackend(tmp.root, "200-04").use { op ->
        op.employeesAndJobs()
        val v = op.v
        val model = IssueWorkPermitViewModel(op.repository, op.survey, op.sso)
        until { model.loadState.value == LoadState.Completed }
        val form = model.employeeForm

        runBlocking {
            // Registering the Emirates ID sends a code to the employee and asks for it.
            op.write("$v/register-employee.POST.json", """{"isSuccess":true,"fullName":"Yusuf","eidn":"784-2","aid":2}""")
            // The Emirates ID is set directly on the form, skipping the input handler's check.
            form.employeeEmiratesId.value = "784-2"
            // Registration posts the ID with operatorID 7, shows the OTP field and keeps the
            // returned name.
            model.SubmitWorkPermitAction()
            assertTrue(form.showOtp.value)
            assertEquals("Yusuf", form.registerResponse.value!!.fullName)
            val register = op.backend.posted("$v/register-employee").single()
            assertTrue(register, register.contains("784-2") && register.contains("\"operatorID\":7"))

            // A wrong code is refused with the server's message.
            op.write("$v/validate-otp-hamla-employee.GET.json", """{"isSuccess":false,"title":"The code is not valid"}""")
            form.otp.value = "0000"
            // The refused code sets actionState to Error and shows the answer's title.
            model.submitPermit()
            assertEquals(UiState.Error, model.actionState.value)
            assertEquals("The code is not valid", model.dialogMessage.value)
            op.write("$v/validate-otp-hamla-employee.GET.json", """{"isSuccess":true}""")
            form.otp.value = "1234"
            model.submitPermit()
            // An accepted code sets isSaving, which opens the employee form.
            assertTrue(model.isSaving.value)

            // The employee's details fill the form, the passport expiry as a date.
            op.write("$v/employee-details.GET.json", """{"isSuccess":true,"data":{"empAID":2,"name":"Yusuf","nationality":"Egypt","ppNo":"A123","ppExpDate":"2030-05-01T00:00:00","jobID":5,"workingCompnay":"Camp","jobAtCompany":"Cook","mobile":"0501234567","isNational":false,"editAllowed":true,
                "ppFileUrl":"https://files.example/pp.pdf","visaFileUrl":"https://files.example/visa.pdf","eidFileUrl":"https://files.example/eid.pdf","contarctFileUrl":"https://files.example/c.pdf","ppFile":"pp.pdf","visaFile":"visa.pdf","eidFile":"eid.pdf","contarctFile":"c.pdf"}}""")
            // The ppExpDate "2030-05-01T00:00:00" becomes the date "2030-05-01", and jobID 5 is
            // matched to Cook in the loaded jobs.
            LookupEmployee(model, "784-2")
            assertEquals("A123", form.passportNumber.value)
            assertEquals("2030-05-01", form.passportExpiryDate.value)
            assertEquals("Cook", form.jobInHamla.value!!.job)

            // A wrong mobile number keeps the employee from being saved.
            form.mobile.value = "12345"
            // "12345" fails the mobile check, so nothing is posted to save-employee.
            model.SaveEmployeeAction()
            assertEquals(R.string.invalid_mobile_format, model.validation.mobile.value)
            assertTrue(op.backend.posted("$v/save-employee").isEmpty())

            op.write("$v/save-employee.POST.json", """{"isSuccess":true,"message":"Employee saved","refnumber":"WP-2"}""")
            form.mobile.value = "0551234567"
            // With a valid number the save posts once, reports Success and shows the server's
            // message.
            model.SaveEmployeeAction()
            assertEquals(UiState.Success, model.actionState.value)
            assertEquals("Employee saved", model.dialogMessage.value)
            val saved = op.backend.posted("$v/save-employee").single()
            // The body carries the looked-up passport number, the new mobile and the job id.
            assertTrue(saved, saved.contains("\"ppNo\":\"A123\"") && saved.contains("0551234567") && saved.contains("\"jobID\":5"))
            // The form starts again empty.
            assertEquals("", form.passportNumber.value)
        }
    }

    @Test
    fun anEmployeeTypedInWithoutALookupIsSavedWithTheFormValues() = OperatorBackend(tmp.root, "200-04").use { op ->
        op.employeesAndJobs()
        val v = op.v
        // No lookup happens in this test, so the form values below are the only source of the
        // saved body.
        val model = IssueWorkPermitViewModel(op.repository, op.survey, op.sso)
        until { model.loadState.value == LoadState.Completed }
        op.write("$v/save-employee.POST.json", """{"isSuccess":true,"message":"Employee saved","refnumber":"WP-3"}""")
        with(model.employeeForm) {
            // The fields are set directly, as after typing and uploading, without calling
            // validateInput.
            passportNumber.value = "B456"
            passportExpiryDate.value = "2031-01-01"
            jobInHamla.value = model.jobListState.jobs.value.last()
            placeOfWork.value = "Camp"
            jobTitle.value = "Cook"
            mobile.value = "0551234567"
            // the documents are uploaded already
            listOf(ppFileUrl, visaFileUrl, eidFileUrl, contarctFileUrl).forEach { it.value = "https://files.example/doc.pdf" }
        }
        // SaveEmployeeAction is a suspend call, run here to completion before its state is read.
        runBlocking { model.SaveEmployeeAction() }
        assertEquals(UiState.Success, model.actionState.value)
        val saved = op.backend.posted("$v/save-employee").single()
        // jobID 5 comes from the last loaded job, Cook.
        assertTrue(saved, saved.contains("\"ppNo\":\"B456\"") && saved.contains("0551234567") && saved.contains("\"jobID\":5"))
    }
}
