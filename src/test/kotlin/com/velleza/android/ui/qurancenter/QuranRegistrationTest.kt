/*
 * Tests Quran-centre registration against a local BackendStandIn that serves JSON files named
 * after a path and its HTTP method. Most tests go through withForm, which builds the registration
 * view model over a StandInApp. The tests drive the model through its events, continuations and
 * validateField, then read its form, error and lookup state and the AlertStateHolder. One test
 * instead launches MainActivity against a class-wide backend that starts before the application
 * does. Another test covers the type selection's student-portal visibility.
 */
package com.velleza.android.ui.qurancenter

import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.MasterApi
import app.api.QuranCenterApi
import app.api.StudentPortalApi
import app.api.PaymentServiceApi
import app.data.repository.AlertStateHolder
import app.data.repository.MasterAuthRepository
import app.data.repository.PaymentRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.QuranCenterRepository
import app.data.repository.AuthConfigRepository
import app.data.repository.UserDetailsPreferenceWriter
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.R
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.data.entities.Sso
import com.velleza.android.until
import com.velleza.android.start.prepareEnglishUser
import com.velleza.android.start.shell
import config.ApiDefaults
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.velleza.android.util.Error
import com.velleza.android.util.FatalError
import com.velleza.android.util.SuccessMessage
import com.velleza.android.data.entities.Master
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files
import java.time.LocalDate

/** Quran-centre registration: the form's lookup lists from the backend stand-in, the field checks, a registration sent or failing to reach the server, the type selection, and a beneficiary registered in the running app. */
@RunWith(RobolectricTestRunner::class)
class QuranRegistrationTest {
    /**
     * Gives each test a fresh temporary folder, which holds both the backend's data and the
     * StandInApp's files.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Uses the IO dispatcher with a SupervisorJob, so one failing child does not cancel the
     * others. It is handed to each StandInApp.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Cancelled after every test, so nothing launched in it outlives the test.
     */
    @After
    fun end() = scope.cancel()

    /**
     * Wraps the FirebaseRemoteConfig instance with SettingsRegistry's defaults. It is lazy, so
     * only the student-portal test creates it.
     */
    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    /**
     * Lazy, so the data folder is made inside this test's temporary root only when first needed.
     */
    private val data by lazy { tmp.newFolder("data") }
    /**
     * Writes a response file under the data folder, creating its parent directories first.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * Port 0 lets the system pick a free port, and use closes the backend when the body returns or
     * throws. The body runs with the backend as receiver, so a test can call close() on it partway
     * through. The third argument is the StandInApp's users repository.
     */
    private fun withForm(body: BackendStandIn.(QuranRegistrationViewModel, AlertStateHolder, AuthConfigRepository) -> Unit) =
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            val retrofit = app.retrofit
            val settings = app.settings
            val alerts = AlertStateHolder()
            // Built by hand with an empty SavedStateHandle. Its repositories share the
            // StandInApp's Retrofit client, so every request goes to this backend.
            val vm = QuranRegistrationViewModel(
                app.survey, QuranCenterRepository(app.context, settings, retrofit.create(QuranCenterApi::class.java)), settings,
                MasterAuthRepository(settings, retrofit.create(MasterApi::class.java)), alerts, app.sso, SavedStateHandle()
            )
            // The body gets the same AlertStateHolder the model was given, so it sees every alert
            // the model raises.
            backend.body(vm, alerts, app.users)
            // The form's own loads end with the test, not in the next one after its server has gone.
            vm.viewModelScope.cancel()
        }

    @Test
    fun aBeneficiaryIsFoundThenConfirmedByItsCode() {
        // The shared path prefix for the Quran-centre endpoints, with the API version taken from
        // ApiDefaults.
        val q = "v${ApiDefaults.apiVersion}/quran-center"
        // In a raw string ${'$'} is a literal dollar, so the file holds a query:EID placeholder.
        // The eidn assertion below expects it to come back as the Emirates ID that was requested.
        write("$q/verify-registration.GET.json", """{"aid":8,"isSuccess":true,"fullNameEnglish":"Son","eidn":"${'$'}{query:EID}"}""")
        // The otp query value becomes isSuccess, so entering "false" or "true" as the code selects
        // the failing or the passing answer.
        write("$q/validate-otp.GET.json", """{"aid":8,"isSuccess":${'$'}{query:otp},"title":"Wrong code","refnumber":"R-8"}""")
        withForm { vm, alerts, _ ->
            // No Emirates ID: its message shows and nothing is asked.
            runBlocking { LoadUserContinuation(vm) }
            // With no beneficiary ID, the lookup stops at the required-ID error.
            assertEquals(R.string.beneficiary_eid_required, vm.errorState.beneficiaryEmiratesId.value)
            assertEquals(false, vm.formState.showOtp.value)

            // A signed-in user and a 15-digit ID are set before the second lookup.
            vm.formState.ssoUser.value = Sso.UserDetails(userAutoID = 3L)
            vm.formState.beneficiaryEmiratesId.value = "784199012345671"
            runBlocking { LoadUserContinuation(vm) }
            assertEquals(true, vm.formState.showOtp.value)
            // The eidn returned by the backend equals the ID that was entered.
            assertEquals("784199012345671", (vm.formState.beneficiary.value as QuranCenter.BeneficiaryResponse).eidn)

            // A wrong code shows the backend title; the right one moves on with the beneficiary.
            var confirmed: String? = null
            vm.formState.otp.value = "false"
            runBlocking { BeneficiaryOtpVerification(vm) { confirmed = it }.submit() }
            // The failing answer's title becomes an Error alert, and the confirm callback is not
            // called.
            assertEquals(Error("Wrong code"), alerts.alertState.value)
            assertNull(confirmed)
            vm.formState.otp.value = "true"
            runBlocking { BeneficiaryOtpVerification(vm) { confirmed = it }.submit() }
            // The passing answer hands the beneficiary's Emirates ID to the callback.
            assertEquals("784199012345671", confirmed)
        }
    }

    /**
     * Runs the whole app with AwqafApplication on a 2400dp-high screen. That keeps most of the
     * long form on screen, since the test never scrolls.
     */
    @Test
    @Config(application = AwqafApplication::class, qualifiers = "w360dp-h2400dp")
    fun aBeneficiaryCheckedByCodeIsRegisteredWithTheirDetails() {
        val q = "v${ApiDefaults.apiVersion}/quran-center"
        // Files go into appData, the folder of the class-wide backend the app was pointed at
        // before it started.
        fun serve(path: String, text: String) = File(appData, path).apply { parentFile!!.mkdirs() }.writeText(text)
        serve("$q/beneficiary-registrations.GET.json", "[]")
        // The birth date and nationality id 2 given here are what the sent registration is checked
        // for at the end.
        serve("$q/verify-registration.GET.json", """{"aid":8,"isSuccess":true,"fullNameEnglish":"Omar","eidn":"${'$'}{query:EID}","nationalityId":2,
            "birthDate":"2015-04-05T00:00:00","genderId":1,"mobileNo":"0501234567","email":"omar@example.org"}""")
        serve("$q/validate-otp.GET.json", """{"aid":8,"isSuccess":true,"title":"Confirmed"}""")
        serve("$q/check-quran-center-registration-availability.GET.json", """{"status":true}""")
        serve("v${ApiDefaults.apiVersion}/masters/nations.GET.json", """[{"natAID":2,"nationName":"Egypt"}]""")
        serve("v${ApiDefaults.apiVersion}/masters/gender.GET.json", """[{"genderTypeID":1,"genderType":"Male"}]""")
        serve("$q/quran-center-types.GET.json", """[{"aid":1,"centerTypeEn":"At a centre"}]""")
        serve("$q/quran-center-branches.GET.json", """[{"bR_CODE":1,"bR_NAME":"Abu Dhabi"}]""")
        serve("$q/quran-center-areas.GET.json", """[{"areA_CODE":5,"areA_NAME":"Khalifa City"}]""")
        serve("$q/quran-centers.GET.json", """[{"aid":11,"cntR_NAME":"Al Noor"}]""")
        serve("$q/quran-center-registration-v2s1.POST.json", """{"aid":9,"isSuccess":true,"title":"Registered as Q-9","refnumber":"Q-9"}""")
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        // Signs in an English-speaking parent. The beneficiary's own details come from the lookup
        // instead.
        prepareEnglishUser(app, Sso.UserDetails(userAutoID = 42, fullNameEn = "Parent", eidNumber = "784198012345671"))
        // With auto-advance off, the clock moves only in the 100 ms steps that each shown check
        // takes.
        compose.mainClock.autoAdvance = false
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        fun shown(text: String) = compose.mainClock.advanceTimeBy(100).let { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        // Waits for the text to appear, then clicks the last of the nodes that carry it.
        fun tap(text: String) { until { shown(text) }; compose.onAllNodes(hasText(text)).onLast().performClick() }
        // A lambda, so the text fields are queried again each time the form changes.
        val fields = { compose.onAllNodes(hasSetTextAction()) }
        // Opens beneficiary registration through the shell's drawer action once compose is idle.
        compose.runOnIdle { screen.shell().onDrawerAction("quranregistrationbeneficiary") }

        // Get OTP without an ID shows its error; typing the ID clears it and the beneficiary is looked up.
        tap("Get OTP")
        until { shown("Beneficiary Emirates ID is required") }
        // The first text field takes the beneficiary's Emirates ID.
        fields()[0].performTextInput("784201512345671")
        until { !shown("Beneficiary Emirates ID is required") }
        tap("Get OTP")
        // A blank code is refused; 1234 opens the form for the beneficiary.
        until { shown("Submit OTP") }
        // Typing and then clearing leaves a blank code, which makes the error text awaited next
        // appear.
        fields().onLast().performTextInput("1")
        fields().onLast().performTextClearance()
        until { shown("Select option") }
        // Submit stays disabled while the code is blank.
        compose.onNode(hasText("Submit OTP")).assertIsNotEnabled()
        fields().onLast().performTextInput("1234")
        tap("Submit OTP")
        // The birth date 2015-04-05T00:00:00 is displayed as 05/04/2015, day first.
        for (shownValue in listOf("Omar", "Egypt", "784201512345671", "05/04/2015")) until { shown(shownValue) }

        // With the rest filled in, Register sends the beneficiary and shows the reference.
        compose.onNode(hasSetTextAction() and hasText("Other phone", substring = true)).performTextInput("0507654321")
        // Each dropdown is opened by its label, and then its served option is picked.
        for ((field, choice) in listOf("Learning method" to "At a centre", "Branch" to "Abu Dhabi", "Area" to "Khalifa City", "Quran centre" to "Al Noor")) {
            tap(field); tap(choice)
        }
        // The last toggleable node on the form is switched on before Register.
        compose.onAllNodes(isToggleable()).onLast().performClick()
        tap("Register")
        until { shown("Registered as Q-9") }
        // posted returns the bodies sent to that path, and single requires that exactly one was
        // sent.
        val sent = appBackend.posted("$q/quran-center-registration-v2s1").single()
        // The sent JSON holds the looked-up name and ID, the birth date cut to its date part, and
        // nationality id 2 from the served nation.
        assertTrue(sent, listOf("\"fullName\":\"Omar\"", "\"idNo\":\"784201512345671\"", "\"dateofBirth\":\"2015-04-05\"", "\"nationalityID\":2").all { it in sent })
        screen.close()
    }

    @Test
    fun formListsLoadAndFieldsAreChecked() {
        val q = "v${ApiDefaults.apiVersion}/quran-center"
        write("$q/quran-center-branches.GET.json", """[{"bR_CODE":1,"bR_NAME":"Abu Dhabi"}]""")
        write("$q/quran-center-types.GET.json", """[{"aid":1,"centerTypeEn":"At a centre"},{"aid":3,"centerTypeEn":"Live online"}]""")
        write("$q/quran-center-live-type.GET.json", """[{"lvTypeAid":1,"lvTypeName":"Group"}]""")
        write("$q/quran-center-live-time-slot.GET.json", """[{"timeSlotID":2,"timeDesc":"Evening"}]""")
        write("$q/special-cases.GET.json", """[{"pdTypeAid":4,"pdTypeDescEn":"Other"}]""")
        write("$q/terms-and-conditions/1.GET.json", """{"termsAndConditions":"Be on time"}""")
        write("$q/quran-center-areas.GET.json", """[{"areA_CODE":5,"areA_NAME":"Khalifa City","brancH_ID":${'$'}{query:branchID}}]""")
        write("v${ApiDefaults.apiVersion}/masters/gender.GET.json", """[{"genderTypeID":1,"genderType":"Male"}]""")
        withForm { vm, _, _ ->
            // Opening the form loads its choices.
            until { vm.lookupState.branches.value.isNotEmpty() && vm.lookupState.learningMethods.value.isNotEmpty() && vm.termsAndConditions.value != null }
            until { vm.lookupState.liveTypes.value.isNotEmpty() && vm.lookupState.liveTimeslots.value.isNotEmpty() && vm.lookupState.specialCases.value.isNotEmpty() }
            // The branch's bR_NAME field is read back as branchName.
            assertEquals("Abu Dhabi", (vm.lookupState.branches.value.single() as QuranCenter.Branch).branchName)
            assertEquals("Be on time", vm.termsAndConditions.value)

            // Picking a branch loads its areas.
            vm.formState.branch.value = vm.lookupState.branches.value.single()
            // Areas are loaded by the BranchSelectedEvent sent to the model's event channel.
            // Setting the form field alone is not what the test relies on.
            vm.events.trySend(BranchSelectedEvent(vm.formState.branch.value as QuranCenter.Branch))
            until { vm.lookupState.areas.value.isNotEmpty() }
            // The area's brancH_ID comes from the branchID query, here branch code 1, so branchId
            // reads 1.
            assertEquals(1L, (vm.lookupState.areas.value.single() as QuranCenter.Area).branchId)

            // Emirates ID: required, then 784 and 15 digits with optional dashes.
            vm.validateField(EmiratesIdChangedEvent(""))
            assertEquals(R.string.beneficiary_eid_required, vm.errorState.emiratesId.value)
            // Well-formed but not starting with 784, so it is invalid.
            vm.validateField(EmiratesIdChangedEvent("123-1990-1234567-1"))
            assertEquals(R.string.emirates_id_invalid, vm.errorState.emiratesId.value)
            vm.validateField(EmiratesIdChangedEvent("784-1990-1234567-1"))
            assertNull(vm.errorState.emiratesId.value)
            // Mobile: a UAE mobile prefix is needed.
            vm.validateField(MobileChangedEvent("0531234567"))
            // A number starting 053 is refused, while +971 followed by 50 is accepted.
            assertEquals(R.string.mobile_number_invalid, vm.errorState.mobile.value)
            vm.validateField(MobileChangedEvent("+971501234567"))
            assertNull(vm.errorState.mobile.value)
            // Name: digits and markup characters are refused.
            vm.validateField(FullNameChangedEvent("Ali 2"))
            // "Ali 2" fails because of its digit.
            assertEquals(R.string.patient_name_invalid, vm.errorState.fullName.value)
            // Date of birth must lie in the past.
            vm.validateField(DateOfBirthChangedEvent(LocalDate.now().toString()))
            // Today does not count as past, so it fails, while 2010-05-01 passes.
            assertEquals(R.string.select_date, vm.errorState.dateOfBirth.value)
            vm.validateField(DateOfBirthChangedEvent("2010-05-01"))
            assertNull(vm.errorState.dateOfBirth.value)

            // The centre is required for learning at a centre, the live timeslot for live learning.
            vm.validateField(QuranCenterSelectedEvent(null))
            // With no learning method chosen, the centre is required and the timeslot is not.
            assertEquals(R.string.select_option, vm.errorState.quranCenter.value)
            vm.validateField(LiveTimeslotSelectedEvent(null))
            assertNull(vm.errorState.liveTimeslotId.value)
            // Picking the type with aid 3, "Live online" in the served list, reverses both rules.
            vm.formState.learningMethod.value = (vm.lookupState.learningMethods.value as List<QuranCenter.LearningMethod>).first { it.aid == 3L }
            vm.validateField(QuranCenterSelectedEvent(null))
            assertNull(vm.errorState.quranCenter.value)
            vm.validateField(LiveTimeslotSelectedEvent(null))
            assertEquals(R.string.select_option, vm.errorState.liveTimeslotId.value)
            // Terms must be accepted.
            vm.validateField(AgreeTermsChangedEvent(false))
            // Unticked terms fail with the select-option message.
            assertEquals(R.string.select_option, vm.errorState.agreeTerms.value)
        }
    }

    @Test
    fun registrationIsCheckedThenSentAndTheFormCleared() {
        val q = "v${ApiDefaults.apiVersion}/quran-center"
        write("$q/quran-center-registration-v2s1.POST.json", """{"aid":9,"isSuccess":true,"title":"Registered","refnumber":"Q-9"}""")
        withForm { vm, alerts, _ ->
            // A blank name stops the registration before anything is sent.
            runBlocking { RegistrationSubmitContinuation(vm) }
            // The name is checked first, and no success alert is raised.
            assertEquals(R.string.patient_name_required, vm.errorState.fullName.value)
            assertEquals(false, alerts.alertState.value is SuccessMessage)

            fill(vm)
            runBlocking { RegistrationSubmitContinuation(vm) }
            // The success alert carries the response's title.
            assertEquals("Registered", (alerts.alertState.value as SuccessMessage).message)
            // After a confirmed registration the form starts again.
            assertEquals("", vm.formState.fullName.value)
        }
    }

    @Test
    fun aRegistrationThatCannotReachTheServerShowsWhy() {
        withForm { vm, alerts, _ ->
            fill(vm)
            // The form's lookups are answered (only its event collector runs on) before the server goes away.
            until { vm.viewModelScope.coroutineContext.job.children.count() == 1 }
            // Calls close() on the backend, the withForm receiver, so the registration's request
            // cannot connect.
            close()
            runBlocking { RegistrationSubmitContinuation(vm) }
            val shown = (alerts.alertState.value as Error).message
            // The shown message goes into the assertion text, so a failure reports what was shown.
            assertTrue("$shown", shown!!.startsWith("Failed to connect"))
            // Unlike a confirmed registration, a failed one leaves the form filled in.
            assertEquals("Ali", vm.formState.fullName.value)
        }
    }

    /**
     * Fills every field the registration checks with valid values, and sets a signed-in user.
     */
    private fun fill(vm: QuranRegistrationViewModel) = with(vm.formState) {
        fullName.value = "Ali"
        nationality.value = Master.Nation(natAID = 7, nationName = "Egypt")
        emiratesId.value = "784-1990-1234567-1"
        mobile.value = "0501234567"
        dateOfBirth.value = "2012-03-04"
        gender.value = Master.Gender(1, "Male")
        email.value = "ali@example.org"
        otherPhone.value = "0507654321"
        learningMethod.value = QuranCenter.LearningMethod(aid = 1)
        branch.value = QuranCenter.Branch(branchCode = 1, branchName = "Abu Dhabi")
        area.value = QuranCenter.Area(areaCode = 5)
        quranCenter.value = QuranCenter.QuranCenterDetail(aid = 11, centerName = "Al Noor")
        agreeTerms.value = true
        ssoUser.value = Sso.UserDetails(userAutoID = 3L)
    }

    @Test
    fun openingTheSelfFormChecksAvailabilityThenFillsItFromTheSignedInUser() {
        val q = "v${ApiDefaults.apiVersion}/quran-center"
        write("$q/check-quran-center-registration-availability.GET.json", """{"status":true}""")
        write("v${ApiDefaults.apiVersion}/masters/gender.GET.json", """[{"genderTypeID":1,"genderType":"Male"},{"genderTypeID":2,"genderType":"Female"}]""")
        withForm { vm, _, user ->
            runBlocking {
                // Writes a signed-in user's details into the users store through
                // UserDetailsPreferenceWriter, cast to the transform type that edit takes.
                @Suppress("UNCHECKED_CAST")
                user.dataStore.edit(UserDetailsPreferenceWriter(
                    Sso.UserDetails(fullNameEn = "Maryam", fullNameAr = "Maryam", gender = 2, dob = "2011-02-03T00:00:00", eidNumber = "784201112345671", mobileNumber = "0501112222", email = "m@example.org"), null
                ) as suspend (MutablePreferences) -> Unit)
            }
            // Waits for both genders to load, so the user's gender 2 can be matched to one of
            // them.
            until { vm.lookupState.genders.value.size == 2 }
            // What the screen does when it opens: the type, then the availability check and the user's details.
            vm.setRegistrationType(RegistrationType.Self, null, false)
            until { vm.formState.fullName.value == "Maryam" && !vm.loading.value }
            assertEquals(RegistrationType.Self, vm.formState.registrationType.value)
            assertEquals("784201112345671", vm.formState.emiratesId.value)
            // Only the date part of the birth date is kept.
            assertEquals("2011-02-03", vm.formState.dateOfBirth.value)
            // Gender id 2 resolves to the loaded "Female" entry.
            assertEquals("Female", (vm.formState.gender.value as Master.Gender).genderType)
        }
    }

    @Test
    fun aFailedAvailabilityCheckShowsTheServersMessage() {
        val q = "v${ApiDefaults.apiVersion}/quran-center"
        write("$q/check-quran-center-registration-availability.GET.json", """{"message":"Try later"}""")
        // The headers file makes the backend answer with status 503 and the JSON body.
        write("$q/check-quran-center-registration-availability.GET.json.headers", "Status: 503")
        withForm { vm, alerts, _ ->
            runBlocking { vm.checkAvailability() }
            // The body's message becomes the Error alert, and loading is turned off again.
            assertEquals(Error("Try later"), alerts.alertState.value)
            assertEquals(false, vm.loading.value)
        }
    }

    @Test
    fun aClosedRegistrationKeepsItsMessageOnceTheUserIsFilledIn() {
        val q = "v${ApiDefaults.apiVersion}/quran-center"
        // A status of false with a returnMessage means registration is closed.
        write("$q/check-quran-center-registration-availability.GET.json", """{"status":false,"returnMessage":"Registration is closed"}""")
        write("v${ApiDefaults.apiVersion}/masters/gender.GET.json", """[{"genderTypeID":2,"genderType":"Female"}]""")
        withForm { vm, alerts, user ->
            runBlocking {
                @Suppress("UNCHECKED_CAST")
                user.dataStore.edit(UserDetailsPreferenceWriter(
                    Sso.UserDetails(fullNameEn = "Layla", fullNameAr = "Layla", gender = 2, dob = "2011-02-03T00:00:00", eidNumber = "784201112345671"), null
                ) as suspend (MutablePreferences) -> Unit)
            }
            vm.setRegistrationType(RegistrationType.Self, null, false)
            until { vm.formState.fullName.value == "Layla" && !vm.loading.value }
            // The closed message remains as a FatalError after the user's details are filled in.
            assertEquals(FatalError("Registration is closed"), alerts.alertState.value)
        }
    }

    @Test
    fun typeSelectionShowsTheStudentPortalOnlyWhenTheBackendSaysSo() {
        // Uses config's API version rather than ApiDefaults. The whole response body is the EID
        // query value.
        write("v${config.getApiVersion()}/quran-center/student-portal-visible-on-mobile.GET.json", "${'$'}{query:EID}" )
        BackendStandIn(data.toPath()).start(0).use { backend ->
            val app = StandInApp(backend, tmp.root, scope)
            // Builds the repository over the student-portal and payment APIs and the remote
            // config.
            val repo = PaymentRepository(app.settings, app.retrofit.create(StudentPortalApi::class.java), app.retrofit.create(PaymentServiceApi::class.java), config)
            val vm = QuranRegistrationTypeSelectionViewModel(repo)
            // An eidNumber of "true" comes back as the body and is read as visible. The later
            // "false" hides the portal again.
            RegistrationTypeSelectionEidLambda(vm, Sso.UserDetails(eidNumber = "true"))()
            until { vm.state.value.isVisible && !vm.state.value.isLoading }
            RegistrationTypeSelectionEidLambda(vm, Sso.UserDetails(eidNumber = "false"))()
            until { !vm.state.value.isVisible && !vm.state.value.isLoading }
        }
    }

    companion object {
        // The app reads the stand-in's address as it starts, so the whole-app test's stand-in runs before it.
        private val appData: File = Files.createTempDirectory("data").toFile()
        private lateinit var appBackend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // pointApp runs in @BeforeClass, so the app starts already aimed at this backend.
            appBackend = BackendStandIn(appData.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            appBackend.close()
            // Removes the class-wide data folder after its backend is closed.
            appData.deleteRecursively()
        }
    }
}
