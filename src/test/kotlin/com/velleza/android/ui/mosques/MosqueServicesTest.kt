package com.velleza.android.ui.mosques

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api.MasjidApi
import app.api.CorporateSsoApi
import app.api.PreachingApi
import app.auth.data.AnalyticsLogger
import app.data.repository.MasjidRepository
import app.data.repository.CorporateSsoRepository
import app.data.repository.PreachingRepository
import app.data.repository.SettingsStore
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.R
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Masjid
import com.velleza.android.ui.buildingmasjid.BuildingMasjidFieldHandler
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel
import com.velleza.android.ui.buildingmasjid.SubmitBuildingMasjidJob
import com.velleza.android.ui.buildingmasjid.EmailChangedEvent
import com.velleza.android.ui.buildingmasjid.FullNameChangedEvent
import com.velleza.android.ui.buildingmasjid.MobileChangedEvent
import com.velleza.android.ui.condolences.CondolencesViewModel
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackMobileEvent
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackNameEvent
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackSearchEvent
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel
import com.velleza.android.ui.mosquefeedback.submitFeedback
import com.velleza.android.ui.mosquelesson.MosqueLesson
import com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel
import com.velleza.android.ui.preaching.MosqueLecturesLoader
import com.velleza.android.ui.preaching.PreachingViewModel
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.ui.preachingrequest.TextInputReset
import com.velleza.android.ui.preachingrequest.TextInputSubmit
import com.velleza.android.ui.preachingrequest.submitPreachingRequest
import com.velleza.android.until
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import kotlinx.coroutines.runBlocking
import config.ApiDefaults
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.backend.BackendStandIn
import java.io.File
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.UserDetailsPreferenceWriter
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.preachingrequest.PreachingRequestAction
import com.velleza.android.ui.preachingrequest.ResetLectureAction
import com.velleza.android.ui.preachingrequest.lecture.LectureSelectionListener
import com.velleza.android.ui.preachingrequest.loadAccountDetails
import com.velleza.android.ui.preachingrequest.preachingRequestAccessCheck
import java.time.LocalDate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velleza.android.ComposeScreen
import com.velleza.android.ui.preachingrequest.RemarksPage

/** The mosque services and preaching, each through its view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MosqueServicesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Version prefix for every answer path written below.
     */
    private val v = "v${ApiDefaults.apiVersion}"
    private lateinit var data: File
    private lateinit var backend: BackendStandIn
    private lateinit var app: StandInApp
    private lateinit var retrofit: Retrofit
    private lateinit var settings: SettingsStore
    /**
     * The getter reads the Robolectric application context on each use.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Creates the parent folders and writes one canned answer.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * The Firebase service binding is set up before the Firebase app is initialized, so the
     * session service can be bound when Firebase starts.
     */
    @Before
    fun start() {
        // Firebase's session service answers as on a device, since the remarks page runs in an activity.
        org.robolectric.Shadows.shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(
            android.content.ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"),
            android.os.Messenger(android.os.Handler(android.os.Looper.getMainLooper())).binder
        )
        // Creating a second default FirebaseApp throws, so initialization is skipped when an app
        // already exists; AnalyticsLogger needs one.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        data = tmp.newFolder("data")
        backend = BackendStandIn(data.toPath()).start(0)
        app = StandInApp(backend, tmp.root, scope)
        retrofit = app.retrofit
        settings = app.settings
    }

    @After
    fun stop() {
        backend.close()
        scope.cancel()
    }

    private fun masjidRepository() = MasjidRepository(settings, retrofit.create(MasjidApi::class.java))

    @Test
    fun nearestMosquesAreSearchedAroundTheLocationAndAgainForANewDistance() {
        // The braces in the path are left as written, and one file answers the search for any
        // coordinates, as the URL check below shows.
        write(
            "$v/masajid/mosques-by-coordinates-and-distance/{lat}/{lon}.GET.json",
            """[{"msjID":7,"lng_MsjName":"Sheikh Zayed Mosque","lng_AreaDesc":"Al Rawdah","distance":850},
               {"msjID":9,"lng_MsjName":"Al Noor Mosque","lng_AreaDesc":"Al Khalidiya","distance":1900}]"""
        )
        val model = NearestMasjidViewModel(masjidRepository())
        // The coordinates go into the path; the distance is a query parameter, and the first
        // search uses 1000.
        model.getNearestMasjids(24.45, 54.37)
        until { model.masjids.value.size == 2 }
        assertEquals("Sheikh Zayed Mosque", model.masjids.value[0].lngMsjName)
        assertTrue(backend.requests().any { it.contains("mosques-by-coordinates-and-distance/24.45/54.37?distance=1000") })
        // The loading flag is back to false once the results are in.
        assertEquals(false, model.loadingState.value)

        // The slider gives kilometres; the search is made again in metres.
        model.onDistanceChanged(5f)
        // A slider value of 5 gives distance=5000 in a new request.
        until { backend.requests().any { it.contains("distance=5000") } }

        // A mosque is a favourite once, however often it is added, and leaves on removal.
        val mosque = model.masjids.value[1]
        // The second add of the same mosque leaves one entry, so searchResults holds id 9 once.
        model.addToFavorites(mosque)
        model.addToFavorites(mosque)
        assertEquals(listOf(9), model.searchResults.value)
        model.removeFromFavorites(mosque)
        // Removing the mosque leaves an empty list, not a null value.
        assertEquals(emptyList<Int>(), model.searchResults.value)
    }

    @Test
    fun aDistanceChosenRightAfterTheLocationStillSearchesThere() {
        write(
            "$v/masajid/mosques-by-coordinates-and-distance/{lat}/{lon}.GET.json",
            """[{"msjID":7,"lng_MsjName":"Sheikh Zayed Mosque","lng_AreaDesc":"Al Rawdah","distance":850}]"""
        )
        val model = NearestMasjidViewModel(masjidRepository())
        // The user moves the slider as soon as the location is known.
        model.getNearestMasjids(24.45, 54.37)
        // The distance changes before the first search has answered, so the new search must still
        // use the coordinates given just before.
        model.onDistanceChanged(2f)
        // The request with distance=2000 must carry the same coordinates as the first search.
        until { backend.requests().any { it.contains("mosques-by-coordinates-and-distance/24.45/54.37?distance=2000") } }
    }

    @Test
    fun preachingListsTheFirstBranchsLecturesOfTheMonthAndReloadsForAnotherMonth() {
        // One city, branch 3, which the view model takes as its default branch.
        write("$v/masajid/cities.GET.json", """[{"awBranchID":3,"branchName":"أبوظبي","branchNameEn":"Abu Dhabi"}]""")
        // Lecture files are keyed by branch and by the first and last day of a month, so each
        // month needs its own file.
        write(
            "$v/religious-lectures/mosque-lectures-list/3/2018-07-01/2018-07-31.GET.json",
            """[{"detID":1,"msjName":"Al Noor Mosque","subject":"Patience","empName":"Sheikh Ahmed"}]"""
        )
        write(
            "$v/religious-lectures/mosque-lectures-list/3/2018-08-01/2018-08-31.GET.json",
            """[{"detID":2,"msjName":"Al Noor Mosque","subject":"Gratitude"},{"detID":3,"msjName":"Al Rahma Mosque","subject":"Mercy"}]"""
        )
        // The view model needs both repositories: the masjid one for cities and the preaching one
        // for lectures.
        val model = PreachingViewModel(masjidRepository(), PreachingRepository(settings, retrofit.create(PreachingApi::class.java)))
        until { model.formState.value.mosqueLectures.isNotEmpty() }
        // The branch was chosen from the cities without any user action.
        assertEquals(3L, model.uiState.branch.value?.awBranchID)
        assertEquals("Patience", model.formState.value.mosqueLectures.single().subject)

        // Changing the month alone does not reload; the loader below has to be launched.
        model.uiState.month.value = 8
        // MosqueLecturesLoader is launched as the coroutine block on the view model's own scope,
        // as the screen does.
        model.viewModelScope.launch(block = MosqueLecturesLoader(model))
        until { model.formState.value.mosqueLectures.size == 2 }
        // The new month's lectures replace the earlier list rather than being added to it.
        assertEquals(listOf("Gratitude", "Mercy"), model.formState.value.mosqueLectures.map { it.subject })
    }

    @Test
    fun buildingAMosqueLoadsItsListsAndChecksTheContactFields() {
        // These lists and the terms load in parallel when the view model is created.
        write("$v/masajid/customer-contact-methods.GET.json", """[{"customerContactMethodID":1,"contactMethod":"Phone"}]""")
        write("$v/masajid/customer-payment-methods.GET.json", """[{"customerPaymentMethodID":2,"paymentMethod":"Cash"}]""")
        write("$v/masajid/mosque-land-cities.GET.json", """[{"awBranchID":3,"branchNameEn":"Abu Dhabi"}]""")
        write("$v/masajid/terms-and-conditions/1.GET.json", """{"termsAndConditions":"Be truthful."}""")
        val sso = app.sso
        val model = BuildingMasjidViewModel(masjidRepository(), settings, app.survey, sso, SavedStateHandle())
        // All four loads must finish before the terms and the field checks are looked at.
        until {
            model.masjidState.contactMethods.value.isNotEmpty() && model.masjidState.paymentMethods.value.isNotEmpty() &&
                model.masjidState.cities.value.isNotEmpty() && model.terms.value != null
        }
        assertEquals("Be truthful.", model.terms.value)

        val errors = model.fieldErrors
        // An empty full name gives the required error.
        model.validateField(FullNameChangedEvent(""))
        assertEquals(R.string.error_full_name_required, errors.fullName.value)
        // A name containing a digit gives the invalid-name error instead.
        model.validateField(FullNameChangedEvent("Ali 2"))
        assertEquals(R.string.error_invalid_full_name, errors.fullName.value)
        model.validateField(FullNameChangedEvent("Ali Hassan"))
        // A valid name clears the error to null.
        assertNull(errors.fullName.value)

        // This number is refused, while the international form of a number below is accepted.
        model.validateField(MobileChangedEvent("0531234567"))
        assertEquals(R.string.error_invalid_mobile, errors.mobile.value)
        model.validateField(MobileChangedEvent("+971501234567"))
        assertNull(errors.mobile.value)

        // An address with no domain part is refused.
        model.validateField(EmailChangedEvent("ali@"))
        assertEquals(R.string.error_invalid_email, errors.email.value)
        model.validateField(EmailChangedEvent("ali@example.com"))
        assertNull(errors.email.value)
    }

    @Test
    fun aMosqueBuildingRequestGoesFromCityAreaAndLandToItsReferenceNumber() {
        write("$v/masajid/customer-contact-methods.GET.json", """[{"customerContactMethodID":1,"contactMethod":"Phone"}]""")
        write("$v/masajid/customer-payment-methods.GET.json", """[{"customerPaymentMethodID":2,"paymentMethod":"Cash"}]""")
        write("$v/masajid/mosque-land-cities.GET.json", """[{"awBranchID":3,"branchNameEn":"Abu Dhabi"}]""")
        write("$v/masajid/mosque-land-areas/3.GET.json", """[{"officeID":1,"areaID":5,"areaDescEn":"Khalifa City"}]""")
        write(
            "$v/masajid/MosqueLands.GET.json",
            """[{"landID":11,"landNumber":"L-11","capacityDescription":">1000"},{"landID":12,"landNumber":"L-12","capacityDescription":"500"}]"""
        )
        // The success message text in this answer is what messageTextState must show.
        write("$v/masajid/mosque-build-request.POST.json", """{"id":1,"isSuccess":true,"message":"Request received","refnumber":"BM-77"}""")
        val sso = app.sso
        val model = BuildingMasjidViewModel(masjidRepository(), settings, app.survey, sso, SavedStateHandle())
        // The terms are not awaited here, since this test sends the form without using them.
        until { model.masjidState.cities.value.isNotEmpty() && model.masjidState.contactMethods.value.isNotEmpty() && model.masjidState.paymentMethods.value.isNotEmpty() }
        // Applies a value to the numbered form field as the screen's callbacks do: 5 takes the
        // city, 6 the area, 7 a capacity, 8 the land, 0 to 4 the name, mobile, email, contact and
        // payment methods, and 9 the terms box.
        fun set(field: Int, value: Any?) = BuildingMasjidFieldHandler(model.formState, model, field).invoke(value)

        // Sending an empty form only marks the fields.
        runBlocking { SubmitBuildingMasjidJob(model).run() }
        // Each required field gets its own error: the name, the land and the terms.
        assertEquals(R.string.error_full_name_required, model.fieldErrors.fullName.value)
        assertEquals(R.string.error_land_required, model.fieldErrors.landId.value)
        assertEquals(R.string.error_required, model.fieldErrors.agreeTerms.value)
        assertTrue(backend.posted("$v/masajid/mosque-build-request").isEmpty())

        // The city brings its areas, the area its lands; the smallest capacity is chosen first.
        set(5, model.masjidState.cities.value.single())
        // The areas are loaded for city branch 3 after the city is chosen.
        until { model.masjidState.areas.value.isNotEmpty() }
        set(6, model.masjidState.areas.value.single())
        until { model.masjidState.filteredLands.value.isNotEmpty() }
        // The capacities are listed with "500" before ">1000".
        assertEquals(listOf("500", ">1000"), model.masjidState.prayerCapacities.value)
        // The filter starts on the first capacity, so only land 12, capacity "500", is offered.
        assertEquals(listOf(12L), model.masjidState.filteredLands.value.map { it.landID })
        set(7, ">1000")
        // Choosing ">1000" switches the offered land to 11.
        assertEquals(listOf(11L), model.masjidState.filteredLands.value.map { it.landID })
        set(8, model.masjidState.filteredLands.value.single())
        set(0, "Ali Hassan")
        set(1, "050 123 4567")
        set(2, "ali@example.com")
        set(3, model.masjidState.contactMethods.value.single())
        set(4, model.masjidState.paymentMethods.value.single())
        set(9, true)
        // The mobile typed with spaces is stored without them, and the body below carries that
        // form.
        assertEquals("0501234567", model.formState.mobile.value)

        // With every field set, the same job now posts the request.
        runBlocking { SubmitBuildingMasjidJob(model).run() }
        assertEquals(UiState.Success, model.loadState.value)
        // The message comes from the server's answer text.
        assertEquals("Request received", model.messageTextState.value)
        val sent = backend.posted("$v/masajid/mosque-build-request").single()
        // The body carries the land from the capacity filter, the stored mobile and the payment
        // method's id.
        assertTrue(sent, sent.contains("\"landID\":11") && sent.contains("\"mobileNumber\":\"0501234567\"") && sent.contains("\"customerPaymentMethodID\":2"))
    }

    @Test
    fun mosqueFeedbackLoadsItsListsAndChecksNameMobileAndDetails() {
        // The city defaults to this branch, 3.
        write("$v/masajid/cities.GET.json", """[{"awBranchID":3,"branchNameEn":"Abu Dhabi"}]""")
        write("$v/masajid/mosque-request-types.GET.json", """[{"reqTypeAID":1,"requestTypeDescEn":"Feedback"}]""")
        write("$v/masajid/mosque-maintenance-types.GET.json", """[{"mntTypeID":4,"maintItemTypeEn":"Lighting"}]""")
        val model = MosqueFeedbackViewModel(masjidRepository(), AnalyticsLogger(Firebase.analytics), SavedStateHandle())
        // The test reads the backing _formFlow directly and waits for all three lists.
        until {
            model._formFlow.value.cities.isNotEmpty() && model._formFlow.value.requestTypes.isNotEmpty() &&
                model._formFlow.value.maintenanceTypes.isNotEmpty()
        }
        assertEquals(3L, model.input.city.value?.awBranchID)

        // The name field's event checks the name, the mobile field's the number.
        model.onEvent(MosqueFeedbackMobileEvent(""))
        // A MosqueFeedbackMobileEvent is checked into validation.name; the expected values are raw
        // resource ids.
        assertEquals(2131886881, model.validation.name.value)
        model.onEvent(MosqueFeedbackMobileEvent("Ali <b>"))
        assertEquals(2131886650, model.validation.name.value)
        model.onEvent(MosqueFeedbackMobileEvent("Ali"))
        // A plain name clears the name error.
        assertNull(model.validation.name.value)
        // A MosqueFeedbackNameEvent is checked into validation.mobile: a short number fails and a
        // full one passes.
        model.onEvent(MosqueFeedbackNameEvent("12345"))
        assertEquals(2131886906, model.validation.mobile.value)
        model.onEvent(MosqueFeedbackNameEvent("0551234567"))
        assertNull(model.validation.mobile.value)
        model.onEvent(MosqueFeedbackSearchEvent(" "))
        // Blank details (a single space) set the details error through MosqueFeedbackSearchEvent.
        assertEquals(2131886375, model.validation.details.value)

        // An empty details field keeps the request from being sent; a filled form is sent.
        write("$v/masajid/create-new-masajid-request.POST.json", """{"id":31,"isSuccess":true}""")
        // Name and mobile are written straight into the inputs, bypassing the events.
        model.input.name.value = "Ali"
        model.input.mobile.value = "0551234567"
        runBlocking { model.submitFeedback(context) }
        // With details, mosque and types still unset, submitFeedback posts nothing.
        assertTrue(backend.posted("$v/masajid/create-new-masajid-request").isEmpty())
        // Setting the mosque, details and both types completes the form.
        model.input.selectedMosqueId.value = 7L
        model.input.details.value = "The lights at the entrance are out."
        model.input.requestType.value = model._formFlow.value.requestTypes.single()
        model.input.maintenanceType.value = model._formFlow.value.maintenanceTypes.single()
        runBlocking { model.submitFeedback(context) }
        // The success alert gives the request's number.
        assertEquals(UiState.Success, model.uiState.value)
        // The message joins the success text and the reference number from the answer's id, on two
        // lines.
        assertEquals("Request sent successfully\nReference number: 31", model.message.value)
        val sent = backend.posted("$v/masajid/create-new-masajid-request").single()
        // The body names the mosque, the caller and the maintenance type.
        assertTrue(sent, sent.contains("\"msjID\":7") && sent.contains("\"callerName\":\"Ali\"") && sent.contains("\"mntTypeID\":4"))
        // The form starts again empty.
        assertEquals("", model.input.details.value)
    }

    @Test
    fun aLectureRequestIsFilledFromTheOrganizationAndSentWithItsLecture() {
        // The masters answer fills every option list of the lecture form, one entry each.
        write(
            "$v/religious-lectures/all-masters.GET.json",
            """{"organizationTypes":[{"orgTypeID":1,"orgTypeDesc":"Centre"}],
               "cities":[{"cityAID":1,"cityName":"Abu Dhabi","latitude":"24.4","longitude":"54.3"}],
               "audienceTypes":[{"audTypeID":2,"audTypeDesc":"Youth"}],"languages":[{"langAID":1,"languageName":"Arabic"}],
               "programTypes":[{"prgTypeAID":3,"prgTypeName":"Lecture"}],"planTypes":[{"planTypeID":4,"planTypeName":"Other"}]}"""
        )
        // The organisation details give the organisation, its type and the coordinator that
        // prefill the form.
        write(
            "$v/religious-lectures/organization-details.GET.json",
            """{"orgID":9,"orgType":1,"cityID":1,"orgName":"Al Noor Centre","contactPerson":"Omar","mobileNum":"0501234567"}"""
        )
        // The answer's message becomes errorMessage on success.
        write("$v/religious-lectures/create-lecturing-request.POST.json", """{"message":"Received","refnumber":"PR-5"}""")
        val sso = app.sso
        // Signing in with the preaching service code lets the account details load.
        signIn("700-01")
        val model = PreachingRequestViewModel(
            PreachingRepository(settings, retrofit.create(PreachingApi::class.java)), settings, sso, app.survey, SavedStateHandle()
        )
        // The signed-in user's corporate account fills the form's user and organisation.
        runBlocking { loadAccountDetails(model) }
        // The coordinator comes from the organisation details, and the cities from the masters.
        until { model.formDefaults.coordinatorName1.value == "Omar" && model.formOptions.value.cities.isNotEmpty() }
        assertEquals("Al Noor Centre", model.formDefaults.orgName.value)
        // The organisation type is matched to the masters' type by id 1.
        assertEquals(1, model.formDefaults.orgType.value?.aId)

        // Without a city, audience and the rest, nothing is sent.
        model.submitPreachingRequest()
        // The validation result is awaited through the city error.
        until { model.formFieldStates.city.value != null }
        // Waits a short while so that a POST, if one were sent, would be recorded before the
        // check.
        Thread.sleep(300)
        assertTrue(backend.posted("$v/religious-lectures/create-lecturing-request").isEmpty())

        // A single snapshot of the loaded options is used to fill the form.
        val options = model.formOptions.value
        // copy replaces the first lecture with the chosen city, audience, language, program and
        // plan types.
        model.forms[0] = model.forms[0].copy(
            city = options.cities.single(), targetAudience = options.targetAudiences.single(), language = options.languages.single(),
            programType = options.programTypes.single(), planType = options.planTypes.single(),
        )
        // Location, attendance and title are state holders, so they are written in place.
        model.forms[0].lectureLocation.value = "Hall 2"
        model.forms[0].approximateAttendance.value = "120"
        model.forms[0].otherPlanTitle.value = "Family ties"
        // The form is complete now, so this submission posts.
        model.submitPreachingRequest()
        until { model.submitStatus.value == UiState.Success }
        // On success, errorMessage holds the server's message.
        assertEquals("Received", model.errorMessage.value)
        val sent = backend.posted("$v/religious-lectures/create-lecturing-request").single()
        // The attendance is sent as the number 120, and the location under the key locaitonDet as
        // it stands.
        assertTrue(sent, sent.contains("\"awqafUserID\":42") && sent.contains("\"orgID\":9") && sent.contains("\"audPresence\":120") && sent.contains("\"locaitonDet\":\"Hall 2\"") && sent.contains("\"subject\":\"Family ties\""))
    }

    @Test
    fun theLectureRequestChecksTheCoordinatorAndTheSignedOutPagesWait() {
        val sso = app.sso
        val model = PreachingRequestViewModel(
            PreachingRepository(settings, retrofit.create(PreachingApi::class.java)), settings, sso, app.survey, SavedStateHandle()
        )
        // A blank coordinator name sets the empty-name error on coordinatorNameOne.
        model.applyValidation(TextInputReset(" "))
        assertEquals(R.string.error_coordinator_name_empty, model.formFieldStates.coordinatorNameOne.value)
        // A mobile in this form is refused for the coordinator phone.
        model.applyValidation(TextInputSubmit("0531234567"))
        assertEquals(R.string.error_coordinator_phone_invalid, model.formFieldStates.coordinatorPhoneOne.value)
        // The same kind of number with the 00971 prefix is accepted.
        model.applyValidation(TextInputSubmit("00971581234567"))
        assertNull(model.formFieldStates.coordinatorPhoneOne.value)
        // The default lecture date (tomorrow) passes; a date in the past is refused.
        model.validateAll()
        // The default lecture date passes validateAll, while the city is still missing.
        assertNull(model.formFieldStates.lectureDate.value)
        assertEquals(R.string.error_city_empty, model.formFieldStates.city.value)
        // (A new state: the default lecture's states are shared by every form.)
        model.forms[0] = model.forms[0].copy(lectureDate = mutableStateOf("01/01/2020"))
        // The copy brings a date in the past, which validateAll now rejects.
        model.validateAll()
        assertEquals(R.string.date_before, model.formFieldStates.lectureDate.value)

        // Condolences wait for a signed-in user: with none, the page keeps loading.
        val condolences = CondolencesViewModel(settings, sso, app.survey, SavedStateHandle())
        // Gives the condolences model time to find a user; without one, it stays Loading.
        Thread.sleep(200)
        assertEquals(LoadState.Loading, condolences.loadState.value)

        // The mosque lessons: eighty, in order.
        assertEquals(80, MosqueLesson.lessons.size)
        // Index 10 holds this lesson's English title.
        assertEquals("ABLUTION", (MosqueLesson.lessons[10] as MosqueLesson).titleEn)
    }

    @Test
    fun theLectureFormLeavesItsSpinnerAndSaysWhyWhenTheMastersAnswerAnError() {
        // An error answer with a title, served with status 400 through the headers file.
        write("$v/religious-lectures/all-masters.GET.json", """{"title":"Service unavailable"}""")
        write("$v/religious-lectures/all-masters.GET.json.headers", "Status: 400\n")
        // The masters load starts when the view model is built.
        val model = lectureModel()
        // The page spins while isLoading; the answer ends it, and the error alert gives its title.
        until { !model.isLoading.value }
        // The error status is set together with the end of loading.
        assertEquals(UiState.Error, model.submitStatus.value)
        // The error text is the answer's title.
        assertEquals("Service unavailable", model.errorMessage.value)
    }

    @Test
    fun creatingAnOrganizationOpensItsFormForTheSignedInUser() {
        // Writes the masters and organisation answers, then stores the corporate sign-in.
        lectureMasters()
        signIn("700-01")
        // The form shows once the signed-in user and the master lists are loaded (the screen spins while Loading).
        val model = com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel(
            PreachingRepository(settings, retrofit.create(PreachingApi::class.java)),
            CorporateSsoRepository(settings, retrofit.create(CorporateSsoApi::class.java)), app.sso
        )
        // Completed is reached only after both the signed-in user and the master lists have
        // loaded.
        until { model.screenState.value == LoadState.Completed }
        // The SSO user is the one signIn stored.
        assertEquals("omar@example.org", model.formState.ssoUser.value?.email)
        // The masters file holds one city.
        assertEquals(1, model.masterData.cities.value.size)
    }

    @Test
    fun aFailedLoadOfTheOrganisationTypesAndCitiesIsShownAsAnError() {
        // No religious-lectures/all-masters here, so the organisation types and cities fail to load.
        signIn("700-01")
        // Built with both the preaching and the corporate SSO repositories.
        val model = com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel(
            PreachingRepository(settings, retrofit.create(PreachingApi::class.java)),
            CorporateSsoRepository(settings, retrofit.create(CorporateSsoApi::class.java)), app.sso
        )
        // Waits for any state other than Loading, so the test ends whether the load succeeds or
        // fails.
        until { model.screenState.value != LoadState.Loading }
        assertEquals(LoadState.Error, model.screenState.value)
        // A fixed message, not the server's text, since no answer file exists.
        assertEquals("Unable to load organization types and cities", model.errorMessage.value)
    }

    /**
     * Writes the masters and the organisation details that several lecture tests share.
     */
    private fun lectureMasters() {
        write(
            "$v/religious-lectures/all-masters.GET.json",
            """{"organizationTypes":[{"orgTypeID":1,"orgTypeDesc":"Centre"}],
               "cities":[{"cityAID":1,"cityName":"Abu Dhabi","latitude":"24.4","longitude":"54.3"}],
               "audienceTypes":[{"audTypeID":2,"audTypeDesc":"Youth"}],"languages":[{"langAID":1,"languageName":"Arabic"}],
               "programTypes":[{"prgTypeAID":3,"prgTypeName":"Lecture"}],"planTypes":[{"planTypeID":4,"planTypeName":"Other"}]}"""
        )
        // Organisation 9 of type 1, with a coordinator and mobile, which prefill the form.
        write(
            "$v/religious-lectures/organization-details.GET.json",
            """{"orgID":9,"orgType":1,"cityID":1,"orgName":"Al Noor Centre","contactPerson":"Omar","mobileNum":"0501234567"}"""
        )
    }

    /** A corporate login with [serviceCode] for organisation 9 by the signed-in user 42. */
    private fun signIn(serviceCode: String) = runBlocking {
        // Stores a corporate account for organisation 9 with the given service code, and the
        // signed-in user 42.
        app.sso.saveCorporateDetails(
            CorporateSso.CorporateDetailsResponse(
                accountDetails = CorporateSso.AccountDetails(loginType = "Corporate", orgID = 9, serviceCode = serviceCode)
            )
        )
        // The user details writer is passed to edit as its transform, which needs this unchecked
        // cast.
        @Suppress("UNCHECKED_CAST")
        app.sso.preferences.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 42, email = "omar@example.org"), null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * A fresh lecture view model; its masters load starts as soon as it is built.
     */
    private fun lectureModel() = PreachingRequestViewModel(
        PreachingRepository(settings, retrofit.create(PreachingApi::class.java)), settings, app.sso, app.survey, SavedStateHandle()
    )

    @Test
    fun theCorporateAccountsOrganisationFillsTheLectureRequestAndOthersAreSentToTheCorporateLogin() {
        lectureMasters()
        // Without a corporate login for the preaching service the form never opens, and the check
        // sends the user to the corporate login for 700-01.
        val redirects = mutableListOf<String>()
        // With no corporate login for the service, the check only calls its redirect callback.
        preachingRequestAccessCheck({ redirects += it }, {}, mutableStateOf(null))
        // The redirect names service code 700-01 and comes back to the preaching request.
        assertEquals("corporatelogin?servicecode=700-01&goto=preachingrequest", redirects.single())
        // Before sign-in the form's masters load, and no organisation is asked for.
        val signedOut = lectureModel()
        // The masters load without any sign-in.
        until { signedOut.formOptions.value.cities.isNotEmpty() }
        // Waits long enough for a stray organisation request to show up in the recorded requests.
        Thread.sleep(300)
        assertTrue(backend.requests().none { it.contains("organization-details") })
        // A corporate login for another service, 600-01.
        signIn("600-01")
        val other = lectureModel()
        runBlocking { loadAccountDetails(other) }
        // With the wrong service code, the account details leave the model Loading.
        assertEquals(LoadState.Loading, other.loadState.value)

        // Signing in again with the preaching code replaces the stored account.
        signIn("700-01")
        val model = lectureModel()
        runBlocking { loadAccountDetails(model) }
        // The right service code completes loading, with the organisation and user ids from the
        // stored account.
        assertEquals(LoadState.Completed, model.loadState.value)
        assertEquals(9L, model.formDefaults.orgId.value)
        assertEquals(42L, model.formDefaults.ssoUserId.value)
        // The organisation is the signed-in user's: asked for with the user's id and email.
        until { backend.requests().any { it.contains("organization-details?aWQAFUserID=42&email=omar%40example.org") } }
        // No organisation request was made without this user's id and email.
        assertTrue(backend.requests().none { it.contains("organization-details") && !it.contains("aWQAFUserID=42&email=omar%40example.org") })
        // The organisation's name and type fill in asynchronously after the request.
        until { model.formDefaults.orgName.value == "Al Noor Centre" && model.formDefaults.orgType.value?.aId == 1 }
        assertEquals("Omar", model.formDefaults.coordinatorName1.value)
    }

    @Test
    fun choosingAPlanTypeLoadsItsTitlesAndPicksTheTitleOfTheLectureDate() {
        lectureMasters()
        // The placeholders stand for the plan year and language; plan type 4 is in the path.
        write("$v/religious-lectures/preach-plan-titles/{planYear}/4/{lang}.json", """[{"planID":11,"title":"Mercy"},{"planID":12,"title":"Family ties"}]""")
        // The subject id for plan type 4 on the chosen date is 12.
        write("$v/religious-lectures/subject-id/4/2030-03-05.json", "12")
        val model = lectureModel()
        until { model.formOptions.value.planTypes.isNotEmpty() && model.formOptions.value.cities.isNotEmpty() }

        // The date is written day/month/year, and the subject lookup uses the same date as
        // year-month-day.
        model.forms[0] = model.forms[0].copy(lectureDate = mutableStateOf("05/03/2030"))
        // Choosing the plan type through the listener starts the load of its titles and the
        // subject for the date.
        LectureSelectionListener(model.forms[0], model.forms, 0, model, 4).invoke(model.formOptions.value.planTypes.single())
        // Waits until a plan title has been picked for the first form.
        until { model.forms[0].planTitle != null }
        assertEquals(listOf("Mercy", "Family ties"), model.formOptions.value.planTitles.map { it.name })
        // The picked title is the one with planID 12, the subject id for the date.
        assertEquals("Family ties", model.forms[0].planTitle?.name)
        assertEquals(4, model.forms[0].planType?.aId)
    }

    @Test
    fun aSecondLectureIsAddedForTheNextDayAndOnlyTheSavedLectureIsSent() {
        // Sets up the masters, the POST answer and the corporate sign-in before the model is
        // built.
        lectureMasters()
        write("$v/religious-lectures/create-lecturing-request.POST.json", """{"message":"Received","refnumber":"PR-6"}""")
        signIn("700-01")
        val model = lectureModel()
        // Waits for the options and the organisation's coordinator.
        until { model.formOptions.value.cities.isNotEmpty() && model.formDefaults.coordinatorName1.value == "Omar" }
        val options = model.formOptions.value
        // Formats a date as two-digit day and month and a four-digit year, as the form stores it.
        fun day(date: LocalDate) = "%02d/%02d/%d".format(date.dayOfMonth, date.monthValue, date.year)
        // A date three days ahead passes the not-in-past check.
        val date = LocalDate.now().plusDays(3)
        model.forms[0] = model.forms[0].copy(
            lectureDate = mutableStateOf(day(date)),
            city = options.cities.single(), targetAudience = options.targetAudiences.single(), language = options.languages.single(),
            programType = options.programTypes.single(), planType = options.planTypes.single(),
            lectureLocation = mutableStateOf("Hall 2"), approximateAttendance = mutableStateOf("80"),
            otherPlanTitle = mutableStateOf("Patience"),
        )

        // Adding checks the lecture, keeps it as a saved one and opens a copy for the next day.
        PreachingRequestAction(model, 0)()
        // Adding keeps the checked lecture and opens a second form.
        assertEquals(2, model.forms.size)
        // The new copy becomes the selected form.
        assertEquals(1, model.selectedIndex.value)
        // The copy's date is one day after the saved lecture's.
        assertEquals(day(date.plusDays(1)), model.forms[1].lectureDate.value)

        // Sending leaves the open copy out, and the form starts again with one lecture.
        model.formDefaults.ssoUserId.value = 42L
        // Ids are set directly, since this test does not load the account details.
        model.formDefaults.orgId.value = 9L
        // Called with 7, the action sends the request.
        PreachingRequestAction(model, 7)()
        until { model.submitStatus.value == UiState.Success }
        assertEquals("Received", model.errorMessage.value)
        val sent = backend.posted("$v/religious-lectures/create-lecturing-request").single()
        // Only the saved lecture's date is sent; the open copy's date is absent.
        assertTrue(sent, sent.contains("\"actDate\":\"${day(date)}\"") && !sent.contains(day(date.plusDays(1))))
        // The coordinator comes from the organisation details, and the subject from the other plan
        // title.
        assertTrue(sent, sent.contains("\"coordinatorName1\":\"Omar\"") && sent.contains("\"subject\":\"Patience\""))
        // After sending, the form is left with one lecture.
        assertEquals(1, model.forms.size)
    }

    /** A preaching form whose first lecture is filled in full from the backend's lists, on 05/03/2030 at 20:00. */
    private fun modelWithAFilledLecture(): PreachingRequestViewModel {
        // The masters are written before the model is built, so the options load.
        lectureMasters()
        val model = lectureModel()
        // Waits for the option lists to fill before they are picked.
        until { model.formOptions.value.cities.isNotEmpty() }
        val options = model.formOptions.value
        // Every field that the checks need is set, so adding the lecture succeeds.
        model.forms[0] = model.forms[0].copy(
            lectureDate = mutableStateOf("05/03/2030"), lectureTime = mutableStateOf("20:00"),
            city = options.cities.single(), targetAudience = options.targetAudiences.single(), language = options.languages.single(),
            programType = options.programTypes.single(), planType = options.planTypes.single(),
            lectureLocation = mutableStateOf("Hall 2"), approximateAttendance = mutableStateOf("80"),
            otherPlanTitle = mutableStateOf("Patience"),
        )
        // The filled lecture is at index 0, still unsaved.
        return model
    }

    @Test
    fun aSavedLectureIsRemovedAndTheOpenOneStaysSelected() {
        // Starts from the filled lecture in the only form.
        val model = modelWithAFilledLecture()
        // The lecture is saved and a copy for the next day is open: [saved, open], the open one selected.
        PreachingRequestAction(model, 0)()

        // The saved lecture's card's Remove (its scroll to the top is skipped: the scope is cancelled).
        ResetLectureAction(model, 0, CoroutineScope(Job().apply { cancel() }), LazyListState())()
        // Removing the saved lecture leaves just the open copy.
        assertEquals(1, model.forms.size)
        // The selection moves down to index 0, where the open copy now sits.
        assertEquals(0, model.selectedIndex.value)
        // The remaining form is the copy dated the next day.
        assertEquals("06/03/2030", model.forms[0].lectureDate.value)
    }

    @Test
    fun editingTheAddedLectureLeavesTheSavedOneAsItWas() {
        // Starts from the filled lecture.
        val model = modelWithAFilledLecture()
        // Index 0 is now the saved lecture and index 1 the open copy.
        PreachingRequestAction(model, 0)()

        // The open copy's fields are typed into (as its form writes them); the saved lecture keeps its own.
        model.forms[1].lectureLocation.value = "Hall 7"
        model.forms[1].lectureTime.value = "18:30"
        // The copy holds its own states, so writing them leaves the saved lecture unchanged.
        assertEquals("Hall 2", model.forms[0].lectureLocation.value)
        assertEquals("20:00", model.forms[0].lectureTime.value)
    }

    /**
     * JUnit applies both rules for each test, whatever their place in the class.
     */
    @get:Rule
    val screen = ComposeScreen()

    /**
     * Shows only the remarks page, with the lecture model and the current focus manager.
     */
    @Test
    fun theRemarksPagesFieldIsTitledRemarksAndFillsTheRequestsRemarks() {
        // No sign-in is needed; the model alone backs the page.
        val model = lectureModel()
        screen.show { RemarksPage(model, {}, LocalFocusManager.current) }
        val ui = screen.compose
        // Focused and empty, the field titled Remarks asks for them; what is typed is the request's remarks.
        ui.onNodeWithText("Remarks").performClick()
        // Advancing the clock lets the focused field show its hint.
        ui.mainClock.advanceTimeBy(500)
        // The hint appears only while the field is focused and empty.
        ui.onNodeWithText("Write your remarks").assertExists()
        ui.onNodeWithText("Remarks").performTextInput("Parking at the back")
        // Typed text goes straight into formDefaults.remarks.
        assertEquals("Parking at the back", model.formDefaults.remarks.value)
    }
}
