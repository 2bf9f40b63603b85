/*
 * Exercises the pilgrim's Hajj view models, cards, campaign search and detail, and the
 * registration form, against reply files under a temporary folder that BackendStandIn serves.
 * withApp builds one StandInApp per test and bundles the repositories and services the view models
 * need into App. Most tests call suspend methods under runBlocking and then read the view model's
 * state flows, while work started without suspending is waited on with until. Results are checked
 * on those flows and on the request bodies the backend recorded through posted. One test calls
 * RegistrationValidation directly and starts no backend.
 */
package com.velleza.android.ui.hajj

import com.velleza.android.StandInApp
import app.api.HajjApi
import app.api.MasterApi
import app.auth.data.AnalyticsLogger
import app.auth.data.SsoSessionRepository
import app.auth.data.SurveyService
import app.data.repository.HajjRepository
import app.data.repository.MasterAuthRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.SettingsStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.hajj.registration.userform.AgreeTermsChanged
import com.velleza.android.ui.hajj.registration.userform.RelationIdChanged
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel
import com.velleza.android.ui.hajj.registration.userform.EmailChanged
import com.velleza.android.ui.hajj.registration.userform.RegistrationValidation
import com.velleza.android.ui.hajj.registration.userform.OtherMadhabChanged
import com.velleza.android.ui.hajj.registration.userform.MobileChanged
import com.velleza.android.ui.hajj.registration.userform.mahramMurafiqOptions
import com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel
import com.velleza.android.ui.hajj.campaign.DetailUrlLambda
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailCallback
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel
import com.velleza.android.ui.hajj.campaign.detail.loadCampaignDetail
import com.velleza.android.ui.hajj.campaign.detail.submitCampaign
import com.velleza.android.util.UiState
import com.velleza.android.ui.hajj.card.HajjCardViewModel
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeCardAction
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel
import com.velleza.android.until
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File

/** The pilgrim's Hajj jobs (cards, campaigns, registration) through HajjRepository and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HajjPilgrimTest {
    /**
     * A fresh folder per test holds the reply files and the StandInApp root, so no reply leaks
     * into another test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; end cancels the whole scope
     * after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    /**
     * Built on first use inside a test, with the registry defaults set; getApiVersion gives the v
     * segment of every reply path and posted path.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    private val data by lazy { tmp.newFolder("data") }
    /**
     * Writes a reply at data/v<api version>/hajj/<path> after making parent folders; writing the
     * same path again replaces it, which the campaign test uses to change the search result.
     */
    private fun write(path: String, text: String) =
        File(data, "v${config.getApiVersion()}/hajj/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * A plain holder: every field is built once in withApp from the same StandInApp, so the
     * repositories share its settings and reach the same backend.
     */
    private class App(val hajj: HajjRepository, val settings: SettingsStore, val sso: SsoSessionRepository, val analytics: AnalyticsLogger,
                      val master: MasterAuthRepository, val survey: SurveyService, val backend: BackendStandIn)

    /**
     * Starts the backend for one test; use closes it after the block even if an assertion fails,
     * and the block's result is returned.
     */
    private fun <T> withApp(block: (App) -> T): T = BackendStandIn(data.toPath()).start(0).use { backend ->
        val standIn = StandInApp(backend, tmp.root, scope)
        val retrofit = standIn.retrofit
        val settings = standIn.settings
        val sso = standIn.sso
        val context = standIn.context
        val survey = standIn.survey
        // HajjApi and MasterApi come from the same Retrofit, so HajjRepository and
        // MasterAuthRepository reach the same backend.
        block(App(HajjRepository(context, settings, retrofit.create(HajjApi::class.java), config), settings, sso, AnalyticsLogger(Firebase.analytics),
            MasterAuthRepository(settings, retrofit.create(MasterApi::class.java)), survey, backend))
    }

    @Test
    fun cardsLoadByHajjIdAndEmiratesId() {
        // The pilgrim card reply is named by Hajj id 15 and the employee card reply by Emirates
        // ID.
        write("hajj-card/15.GET.json", """{"hajID":15,"hajUID":4401,"fullName":"Pilgrim","ksaPermitNo":"P-77","hajCardUrl":"https://cards.example/15"}""")
        write("employee-card/784199012345671.GET.json", """{"empAID":3,"fullName":"Guide","job":"Guide","employeeCardUrl":"https://cards.example/e3"}""")
        withApp { app ->
            val card = HajjCardViewModel(app.hajj, app.settings)
            // loadCard suspends, so the card is set when runBlocking returns.
            runBlocking { card.loadCard(15) }
            assertEquals("P-77", card.card.value!!.ksaPermitNo)
            // Opening the card's page raises loading with the url; an unknown id shows no card.
            card.openUrl(card.card.value!!.hajCardUrl!!)
            assertTrue(card.loadingFlow.value)
            assertEquals("https://cards.example/15", card.urlFlow.value)
            // Id 16 has no reply file, and the earlier card must be cleared, not kept.
            runBlocking { card.loadCard(16) }
            assertNull(card.card.value)

            val employee = EmployeeHajCardViewModel(app.hajj, app.settings)
            runBlocking { employee.loadCard("784199012345671") }
            assertEquals("Guide", employee.card.value!!.job)
            // EmployeeCardAction is invoked directly with 1, the view model and the card's url;
            // the test expects the url then visible on the view model.
            EmployeeCardAction(1, employee, employee.card.value!!.employeeCardUrl).invoke()
            assertTrue(employee.isUrlVisible.value)
            assertEquals("https://cards.example/e3", employee.url.value)
        }
    }

    @Test
    fun campaignsLoadByFilterAndOpenTheirDetail() {
        // package-masters supplies the operator and package number lists; packages supplies one
        // page of results.
        write("package-masters.GET.json", """{"operators":[{"operatorID":3,"operatorName":"Al Noor"}],"packageNumbers":[{"packageNumberID":"7","packageNumber":"P7"}]}""")
        write("packages.GET.json", """{"pageSize":20,"totalCount":2,"data":[{"packageID":42,"hamlaName":"Al Noor"},{"packageID":43,"hamlaName":"Al Huda"}]}""")
        withApp { app ->
            val model = CampaignSelectionViewModel(app.hajj, app.analytics, app.sso)
            // Nothing is called before this wait, so the first load starts when the view model is
            // built.
            until { model.packagesState.value.packages.size == 2 }
            assertEquals("Al Noor", model.packagesState.value.packageMaster.operators.single().operatorName)
            // Two of two shown: no further page.
            assertFalse(model.searchState.hasMore.value)

            // Choosing an operator searches again from the first page.
            write("packages.GET.json", """{"pageSize":20,"totalCount":45,"data":[{"packageID":42,"hamlaName":"Al Noor"}]}""")
            // The rewritten reply gives totalCount 45 with pageSize 20 but one item, so after this
            // search page 1 is current and hasMore is true: 1 shown of 45.
            model.onOperatorSelected(Hajj.Operator(3, "Al Noor"))
            until { model.packagesState.value.packages.size == 1 }
            assertEquals(1L, model.searchState.currentPage.value)
            assertTrue(model.searchState.hasMore.value)

            // A package opens its detail for the pilgrim.
            var route: Any? = null
            // DetailUrlLambda builds the route from packageID 42 and the Hajj id 15 and hands it
            // to the callback, giving hajjcampaigndetail/42?hajid=15.
            DetailUrlLambda(model.packagesState.value.packages[0], { r: Any? -> route = r }, "15").invoke()
            assertEquals("hajjcampaigndetail/42?hajid=15", route)
            model.onResetClicked()
        }
    }

    /**
     * Every registration test builds the view model the same way, with a fresh SavedStateHandle.
     */
    private fun registration(app: App) =
        HajjRegistrationViewModel(app.hajj, app.settings, app.master, app.survey, Firebase.analytics, SavedStateHandle())

    @Test
    fun registrationThroughUaePassFillsTheFormAndCompletesIt() {
        // Dates come with a time part, and the form keeps only the date: 2020-01-05T00:00:00
        // becomes 2020-01-05.
        write("register-uaepass.POST.json", """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,"registerDetails":{"hajID":15,"hajUID":4401,"seasonID":5,
            |"mobile":"0501234567","email":"pilgrim@mail.ae","ppNo":"N1234567","ppIssueDate":"2020-01-05T00:00:00","ppExpDate":"2030-01-04T00:00:00",
            |"eidNumber":"784199012345671","uidNumber":"99","nameEn":"Pilgrim"}}""".trimMargin())
        // One madhab with id 1 is offered, so the list the test waits for has a single entry.
        write("madhabs.GET.json", """[{"id":1,"almathhab":"Maliki"}]""")
        write("complete-registration.POST.json", """{"isSuccess":true,"title":"Registered"}""")
        withApp { app ->
            val model = registration(app)
            // registerUaePassUser suspends until the reply is applied, so the form fields are read
            // straight after.
            runBlocking { model.registerUaePassUser(UaePassAuth.HajjUaePassUser(emiratesId = "784199012345671", uuid = "u-1", mobile = "0501234567", nationality = "AE")) }
            assertEquals("0501234567", model.formState.mobile.value)
            assertEquals("N1234567", model.formState.ppNo.value)
            assertEquals("2020-01-05", model.formState.ppIssueDate.value)
            assertEquals(4401L, model.registerDetailsState.value!!.hajUID)

            // No madhab chosen and not confirmed: the errors show and nothing is sent.
            var done: String? = null
            // The first submit has no madhab and confirm unset, so validation stops it before any
            // request is made.
            model.submitForm(onSuccess = { done = it }, onError = { done = "error $it" })
            until { model.formErrors.madhab.value != null }
            assertEquals(R.string.pick_madhab, model.formErrors.madhab.value)
            // posted gives the bodies sent to that path; an empty list means complete-registration
            // was never called.
            assertTrue(app.backend.posted("v${config.getApiVersion()}/hajj/complete-registration").isEmpty())
            // The madhab list loads separately, so the test waits for it and picks its only entry
            // before submitting again.
            until { model.optionLists.value.madhabs.isNotEmpty() }
            model.formState.madhab.value = model.optionLists.value.madhabs.single()
            model.formState.confirm.value = true
            model.submitForm(onSuccess = { done = it }, onError = { done = "error $it" })
            until { done != null }
            // onSuccess receives the title of the complete-registration reply.
            assertEquals("Registered", done)
            val sent = app.backend.posted("v${config.getApiVersion()}/hajj/complete-registration").single()
            // The body carries fields copied from the register-uaepass reply: passport number,
            // Emirates ID and seasonID 5.
            assertTrue(sent, sent.contains("\"ppNo\":\"N1234567\"") && sent.contains("\"eidNumber\":\"784199012345671\"") && sent.contains("\"seasonID\":5"))
        }
    }

    @Test
    fun theFamilyNumberTypedInIsSent() {
        write("register-uaepass.POST.json", """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,
            |"registerDetails":{"hajID":15,"hajUID":4401,"seasonID":5,"mobile":"0501234567","eidNumber":"784199012345671","familyNumber":1111}}""".trimMargin())
        write("complete-registration.POST.json", """{"isSuccess":true,"title":"Registered"}""")
        withApp { app ->
            val model = registration(app)
            runBlocking { model.registerUaePassUser(UaePassAuth.HajjUaePassUser(emiratesId = "784199012345671", uuid = "u-1", mobile = "0501234567", nationality = "AE")) }
            // Madhab and confirm are set directly, so the family number is the only thing the test
            // changes after the reply.
            model.formState.madhab.value = Hajj.Madhab(1, "Maliki")
            model.formState.confirm.value = true
            // onFamilyNumber takes text; the reply's familyNumber 1111 is replaced, and the body
            // carries 246810 as a number, not a string.
            model.onFamilyNumber("246810")
            var done: String? = null
            model.submitForm(onSuccess = { done = it }, onError = { done = "error $it" })
            until { done != null }
            assertEquals("Registered", done)
            val sent = app.backend.posted("v${config.getApiVersion()}/hajj/complete-registration").single()
            assertTrue(sent, sent.contains("\"familyNumber\":246810"))
        }
    }

    @Test
    fun termsMustBeAgreedAndTheDataUpdateFormLoadsByEmiratesId() {
        write("verify-identity/784199012345671.GET.json", """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,
            |"registerDetails":{"hajID":15,"hajUID":4401,"mobile":"0501234567","ppNo":"N1234567","eidNumber":"784199012345671","madhabID":2}}""".trimMargin())
        // Two madhabs, so the test can tell that the reply's madhabID 2 picks the second one.
        write("madhabs.GET.json", """[{"id":1,"almathhab":"Maliki"},{"id":2,"almathhab":"Shafii"}]""")
        withApp { app ->
            val model = registration(app)
            // The terms screen's button: not agreed is refused with its message, agreed passes.
            model.applyValidation(AgreeTermsChanged(false))
            // applyValidation sets the error before it returns, so the assertion needs no wait.
            assertEquals(R.string.form_invalid_confirm_string, model.formErrors.agreeTerms.value)
            model.applyValidation(AgreeTermsChanged(true))
            assertNull(model.formErrors.agreeTerms.value)
            // hajjdataupdate/{emiratesid}: the form opens filled with the pilgrim's registration.
            runBlocking { model.updateRegistration("784199012345671") }
            // updateRegistration suspends until the form is filled from the verify-identity reply
            // for that Emirates ID.
            assertEquals("0501234567", model.formState.mobile.value)
            assertEquals("N1234567", model.formState.ppNo.value)
            assertEquals(4401L, model.registerDetailsState.value!!.hajUID)
            // The madhab list comes after the details: the saved madhab is chosen when it comes.
            until { model.formState.madhab.value != null }
            // madhabID 2 from the reply picks the list entry with id 2 once the madhabs arrive.
            assertEquals("Shafii", model.formState.madhab.value!!.madhab)
            assertEquals(2, model.optionLists.value.madhabs.size)
        }
    }

    @Test
    fun aPilgrimWithNoPassportOnRecordCanRegister() {
        // The reply has no ppNo and no passport dates at all.
        write("register-uaepass.POST.json", """{"aid":1,"isSuccess":true,"message":"","errorNumber":0,
            |"registerDetails":{"hajID":15,"hajUID":4401,"mobile":"0501234567","eidNumber":"784199012345671"}}""".trimMargin())
        withApp { app ->
            val model = registration(app)
            runBlocking { model.registerUaePassUser(UaePassAuth.HajjUaePassUser(emiratesId = "784199012345671", uuid = "u-1", mobile = "0501234567", nationality = "AE")) }
            model.formState.madhab.value = Hajj.Madhab(1, "Maliki")
            model.formState.confirm.value = true
            // The form shows no passport fields, so none is asked for and Register stays enabled.
            model.validateForm()
            // The test expects no field error of any kind after validateForm.
            assertTrue(model.formErrors.isAllEmpty)
        }
    }

    @Test
    fun registrationFormChecks() {
        withApp { app ->
            val model = registration(app)
            val errors = model.formErrors
            // Mobile: required, then a UAE mobile with or without its prefix.
            model.applyValidation(MobileChanged(""))
            assertEquals(R.string.form_invalid_field_cannot_empty, errors.mobile.value)
            // A leading 05 alone does not pass: 0531234567 is refused, while +971501234567 passes.
            model.applyValidation(MobileChanged("0531234567"))
            assertEquals(R.string.form_invalid_phone, errors.mobile.value)
            model.applyValidation(MobileChanged("+971501234567"))
            assertNull(errors.mobile.value)
            // Email may be blank, but not malformed.
            model.applyValidation(EmailChanged(""))
            // A blank email gives no error, since email is optional.
            assertNull(errors.email.value)
            model.applyValidation(EmailChanged("pilgrim@"))
            assertEquals(R.string.form_invalid_email, errors.email.value)
            // The other-madhab text is needed only when the madhab is "other" (id 3).
            model.formState.madhab.value = Hajj.Madhab(1, "Maliki")
            model.applyValidation(OtherMadhabChanged(""))
            assertNull(errors.otherMadhab.value)
            // The madhab is set on formState first, because OtherMadhabChanged is checked against
            // the madhab chosen at that moment.
            model.formState.madhab.value = Hajj.Madhab(3, "Other")
            model.applyValidation(OtherMadhabChanged(""))
            assertEquals(R.string.pick_madhab, errors.otherMadhab.value)
            // A companion code may be blank without a companion, is required with one, and is six digits.
            model.formState.needMahramOrMurafiq.value = mahramMurafiqOptions.first { it.id == 1 }
            model.applyValidation(RelationIdChanged(""))
            assertNull(errors.companion.value)
            // With the option of id 2 the code becomes required, so the empty code now gets an
            // error.
            model.formState.needMahramOrMurafiq.value = mahramMurafiqOptions.first { it.id == 2 }
            model.applyValidation(RelationIdChanged(""))
            assertEquals(R.string.form_number_enter_hajjee, errors.companion.value)
            // 12a456 has six characters but holds a letter, so it fails with a different message
            // from the empty case.
            model.applyValidation(RelationIdChanged("12a456"))
            assertEquals(R.string.form_invalid_accompanymobile, errors.companion.value)
            model.resetState()
        }
    }

    @Test
    fun uploadedDocumentsMustBePdfOrImages() {
        // Uri.parse needs no real file; only the Uri, the MIME type and the extension reach the
        // checks.
        val file = Uri.parse("content://docs/cert.pdf")
        assertEquals(R.string.error_required, RegistrationValidation.validateRequiredDocument(null, null, null, true))
        assertNull(RegistrationValidation.validateRequiredDocument(null, null, null, false))
        // A pdf extension with a null MIME type is refused, and so is text/plain; only
        // application/pdf with pdf passes. The last argument decides whether a missing file is an
        // error.
        assertEquals(R.string.error_invalid_file_type, RegistrationValidation.validateRequiredDocument(file, null, "pdf", true))
        assertEquals(R.string.error_invalid_file_type, RegistrationValidation.validateRequiredDocument(file, "text/plain", "txt", true))
        assertNull(RegistrationValidation.validateRequiredDocument(file, "application/pdf", "pdf", true))
        // The optional check only asks for a file when it is not shown as optional.
        assertEquals(R.string.error_required, RegistrationValidation.validateOptionalDocument(null, null, null, false))
        assertNull(RegistrationValidation.validateOptionalDocument(null, null, null, true))
    }

    @Test
    fun aPackageIsChosenCheckedAndBooked() {
        // Package details are asked for in the app's language (an earlier test may have left either).
        locale.AppLinks.applyLanguage(androidx.test.core.app.ApplicationProvider.getApplicationContext(), com.velleza.android.util.Language.English)
        // The @lang=en in the file name matches the language just applied, so the detail request
        // finds this reply.
        write("package-details/42@lang=en.GET.json", """{"packageID":42,"hamlaID":9,"hamlaName":"Al Noor",
            |"packageFlightData":[{"flightDetailsID":3,"companyName":"Air","flightPrice":1500.25}],
            |"packageRoomData":[{"roomDetailsID":5,"price":700.25,"makkahRoomType":"Double"}]}""".trimMargin())
        // select-package answers with a message that ends up in the view model's message.
        write("select-package.POST.json", """{"aid":1,"isSuccess":true,"message":"Booked"}""")
        withApp { app ->
            val model = CampaignDetailViewModel(app.hajj, app.analytics)
            // loadCampaignDetail does not suspend here, so the test waits for the campaign before
            // reading it.
            model.loadCampaignDetail("15", 42)
            until { model.input.campaign.value != null }
            val campaign = model.input.campaign.value!!

            // Nothing chosen yet: flight, room and terms are each asked for, and nothing is sent.
            runBlocking { model.submitCampaign(CampaignDetailCallback(model, 1)) }
            assertEquals(R.string.validation_error_hajj_packages_flight, model.validation.selectedFlight.value)
            assertEquals(R.string.validation_error_hajj_packages_room, model.validation.selectedRoom.value)
            assertEquals(R.string.validaton_error_terms, model.validation.isTermsChecked.value)
            assertTrue(app.backend.posted("v${config.getApiVersion()}/hajj/select-package").isEmpty())

            model.input.selectedFlight.value = campaign.packageFlightData!!.single()
            model.input.selectedRoom.value = campaign.packageRoomData!!.single()
            // Invoked with 0 and true before submitting; with flight and room already set, this is
            // the step left to clear the terms error so the submit below completes.
            CampaignDetailCallback(model, 0).invoke(true)
            // 1500.25 + 700.25 = 2200.5, rounded half up.
            assertEquals(2201, model.calculateTotal())
            // The same callback with 1 is passed to submitCampaign, as in the first attempt.
            runBlocking { model.submitCampaign(CampaignDetailCallback(model, 1)) }
            // isComplete holding after the submit shows that no validation error is left.
            assertTrue(model.validation.isComplete())
            assertEquals(UiState.Success, model.uiState.value)
            assertEquals("Booked", model.message.value)
            val sent = app.backend.posted("v${config.getApiVersion()}/hajj/select-package").single()
            // hajID goes as the string "15" given to loadCampaignDetail, while room, flight and
            // the rounded total 2201 go as numbers.
            assertTrue(sent, sent.contains("\"hajID\":\"15\"") && sent.contains("\"roomDetailsID\":5") && sent.contains("\"flightDetailsID\":3") && sent.contains("\"totalPrice\":2201"))
        }
    }
}
