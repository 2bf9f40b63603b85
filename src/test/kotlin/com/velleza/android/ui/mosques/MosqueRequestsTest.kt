package com.velleza.android.ui.mosques

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.api.MasjidApi
import app.auth.data.AnalyticsLogger
import app.data.repository.MasjidRepository
import app.data.repository.UserDetailsPreferenceWriter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.buildingmasjid.BuildingMasjidFieldHandler
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel
import com.velleza.android.ui.buildingmasjid.SubmitBuildingMasjidJob
import com.velleza.android.ui.buildingmasjid.UserInteraction
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackCallback
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel
import com.velleza.android.ui.mosquefeedback.RequestPageSubTypeData
import com.velleza.android.ui.mosquefeedback.RequestTypesSelected
import com.velleza.android.until
import com.velleza.android.util.UiState
import config.ApiDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File

/** The mosque feedback request and the mosque-building request, as their screens drive their view models. */
@RunWith(RobolectricTestRunner::class)
class MosqueRequestsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * All answer paths start with this version prefix.
     */
    private val v = "v${ApiDefaults.apiVersion}"
    private lateinit var data: File
    private lateinit var backend: BackendStandIn
    private lateinit var app: StandInApp

    /**
     * Creates the parent folders first, because the paths nest several levels under the version
     * folder.
     */
    private fun write(path: String, text: String) = File(data, path).apply { parentFile!!.mkdirs() }.writeText(text)

    @Before
    fun start() {
        data = tmp.newFolder("data")
        backend = BackendStandIn(data.toPath()).start(0)
        app = StandInApp(backend, tmp.root, scope)
        // Initializing a second default FirebaseApp throws, so this only runs when none exists
        // yet; the analytics logger needs one.
        if (FirebaseApp.getApps(app.context).isEmpty()) FirebaseApp.initializeApp(
            app.context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
    }

    @After
    fun stop() {
        backend.close()
        scope.cancel()
    }

    private fun masjidRepository() = MasjidRepository(app.settings, app.retrofit.create(MasjidApi::class.java))

    @Test
    fun aFeedbackRequestGoesFromTheCitysMosquesThroughItsTypesToItsNumber() {
        // The first city's branch id, 3, is the cityID that the mosque search below must send.
        write("$v/masajid/cities.GET.json", """[{"awBranchID":3,"branchNameEn":"Abu Dhabi"}]""")
        write("$v/masajid/mosque-request-types.GET.json", """[{"reqTypeAID":1,"lng_RequestType":"Maintenance"},{"reqTypeAID":2,"lng_RequestType":"Thanks"}]""")
        write("$v/masajid/mosque-maintenance-types.GET.json", """[{"mntTypeID":4,"lng_MaintenanceType":"Plumbing"}]""")
        // The single mosque, id 7, is the one selected and then sent in the request body.
        write("$v/masajid/list-masajid-by-searchkeys.GET.json", """[{"msjID":7,"msjNumber":"107","lng_MsjName":"Al Noor Mosque"}]""")
        // The id 31 in this answer becomes the reference number in the success message.
        write("$v/masajid/create-new-masajid-request.POST.json", """{"id":31,"isSuccess":true}""")
        // A fresh SavedStateHandle starts the form with no restored state.
        val model = MosqueFeedbackViewModel(masjidRepository(), AnalyticsLogger(Firebase.analytics), SavedStateHandle())

        // The screen opens on the search page; the first city's mosques are searched.
        model.loadRequest(0, null)
        // The request types load alongside the search, and the wait needs both types so that index
        // 1 exists later.
        until { model.formFlow.value.mosques.isNotEmpty() && model.formFlow.value.requestTypes.size == 2 }
        assertTrue(backend.requests().any { it.contains("list-masajid-by-searchkeys") && it.contains("cityID=3") })
        assertEquals(0, model.currentPage.value)

        // Choosing the mosque opens the request types; maintenance asks for its type before the details.
        model.selectMasjid(model.formFlow.value.mosques.single())
        // Selecting the mosque stores its id as a Long and moves the form to page 1.
        assertEquals(7L, model.input.selectedMosqueId.value)
        assertEquals(1, model.currentPage.value)
        // Request types and the sub-type step arrive through the events channel, so their effect
        // is awaited rather than read at once.
        model.events.trySend(RequestTypesSelected(model.formFlow.value.requestTypes[0]))
        until { model.input.requestType.value?.reqTypeAID == 1L }
        model.events.trySend(RequestPageSubTypeData())
        until { model.currentPage.value == 2 }
        // Sets the maintenance type, which the POST body later carries as mntTypeID 4.
        model.maintenanceTypeSelect(model.formFlow.value.maintenanceTypes.single())
        // After this callback runs, the form is on page 3, the details page.
        MosqueFeedbackCallback(model, 4).invoke()
        assertEquals(3, model.currentPage.value)
        // Back from the details returns to the maintenance types for maintenance, to the request types otherwise.
        model.requestTypeNavAction(model.input)
        // Back from the details with the maintenance type (id 1) selected returns to page 2.
        assertEquals(2, model.currentPage.value)
        // The second request type has no maintenance step, so back from the details goes to the
        // request types, page 1.
        model.input.requestType.value = model.formFlow.value.requestTypes[1]
        model.requestTypeNavAction(model.input)
        assertEquals(1, model.currentPage.value)
        // The maintenance type is restored so the submitted body has reqTypeID 1 together with
        // mntTypeID 4.
        model.input.requestType.value = model.formFlow.value.requestTypes[0]

        model.onNameChange("Ali")
        model.onMobileChange("0551234567")
        model.onDetailsChange("The taps in the ablution area leak.")
        // submitFeedback suspends, and runBlocking waits until the POST has been answered.
        runBlocking { model.submitFeedback(app.context) }
        assertEquals(UiState.Success, model.uiState.value)
        // The message ends with the id from the POST answer (31).
        assertTrue(model.message.value!!.endsWith(": 31"))
        val sent = backend.posted("$v/masajid/create-new-masajid-request").single()
        // The body is passed as the assertion message, so a failure prints what was sent.
        assertTrue(sent, sent.contains("\"msjID\":7") && sent.contains("\"reqTypeID\":1") && sent.contains("\"mntTypeID\":4") && sent.contains("\"callerPhNo\":\"0551234567\""))
        // The form starts again on the search page.
        assertEquals(0, model.currentPage.value)
        // After success, the inputs are cleared to empty strings, not to null.
        assertEquals("", model.input.name.value)
    }

    @Test
    fun theSignedInUserFillsTheBuildingRequestAndTheLandChosenByCapacityIsSent() {
        // These answers feed the contact and payment lists that fields 3 and 4 are set from below.
        write("$v/masajid/customer-contact-methods.GET.json", """[{"customerContactMethodID":1,"customerContactMethodEn":"Phone"}]""")
        write("$v/masajid/customer-payment-methods.GET.json", """[{"customerPaymentMethodID":2,"customerPaymentMethodEn":"Cash"}]""")
        write("$v/masajid/mosque-land-cities.GET.json", """[{"awBranchID":3,"branchNameEn":"Abu Dhabi"}]""")
        // The areas file is keyed by the city's branch id, 3, so it answers only after that city
        // is chosen.
        write("$v/masajid/mosque-land-areas/3.GET.json", """[{"officeID":1,"areaID":5,"areaDescEn":"Khalifa City"}]""")
        // Two lands with different capacity descriptions, so filtering by capacity picks out just
        // one.
        write("$v/masajid/MosqueLands.GET.json", """[{"landID":11,"capacityDescription":"500"},{"landID":12,"capacityDescription":">1000"}]""")
        write("$v/masajid/terms-and-conditions/1.GET.json", """{"termsAndConditions":"Be truthful."}""")
        // The building request's success answer carries a message and a reference number instead
        // of an id.
        write("$v/masajid/mosque-build-request.POST.json", """{"isSuccess":true,"message":"Request received","refnumber":"BM-78"}""")
        runBlocking {
            // The stored user has a name in both languages, an email and a mobile, and the view
            // model reads them when it starts.
            app.users.dataStore.edit(UserDetailsPreferenceWriter(
                Sso.UserDetails(userAutoID = 42L, fullNameEn = "Ali Hassan", fullNameAr = "علي حسن", email = "ali@example.com", mobileNumber = "0501234567"), null
            ) as suspend (MutablePreferences) -> Unit)
        }
        // The view model gets the SSO session, which is where the signed-in user's id and details
        // come from.
        val model = BuildingMasjidViewModel(masjidRepository(), app.settings, app.survey, app.sso, SavedStateHandle())

        // The request is behind login: the signed-in user's details fill the form.
        until { model.formState.ssoUserId.value == 42L && model.masjidState.cities.value.isNotEmpty() && model.terms.value != null }
        // The name is the one in the app's language when the user arrives.
        assertTrue(model.formState.fullName.value in listOf("Ali Hassan", "علي حسن"))
        // The email is filled from the stored user without being typed.
        assertEquals("ali@example.com", model.formState.email.value)

        // Applies a value to the form field with the given index, as the screen's field callbacks
        // do; field 5 is given the city here and field 6 the area.
        fun set(field: Int, value: Any?) = BuildingMasjidFieldHandler(model.formState, model, field).invoke(value)
        set(5, model.masjidState.cities.value.single())
        // Choosing the city starts the area load, which finishes asynchronously.
        until { model.masjidState.areas.value.isNotEmpty() }
        set(6, model.masjidState.areas.value.single())
        // The lands for the chosen area load asynchronously and then fill the filtered list.
        until { model.masjidState.filteredLands.value.isNotEmpty() }
        // The capacity chips, the land list and the terms box report through onUserInteraction.
        model.formState.selectedPrayerCapacity.value = ">1000"
        model.onUserInteraction(UserInteraction.PrayerCapacityChange)
        // With ">1000" selected, only land 12 has that capacity.
        assertEquals(listOf(12L), model.masjidState.filteredLands.value.map { it.landID })
        model.formState.land.value = model.masjidState.filteredLands.value.single()
        // The land change is reported in the same way, so the view model sees the chosen land.
        model.onUserInteraction(UserInteraction.LandChange)
        model.formState.agreeTerms.value = true
        model.onUserInteraction(UserInteraction.CheckboxChange)
        // Contact and payment methods load on their own, so they are awaited before fields 3 and 4
        // are set.
        until { model.masjidState.contactMethods.value.isNotEmpty() && model.masjidState.paymentMethods.value.isNotEmpty() }
        set(3, model.masjidState.contactMethods.value.single())
        set(4, model.masjidState.paymentMethods.value.single())

        // The job runs to completion inside runBlocking, including the POST and its answer.
        runBlocking { SubmitBuildingMasjidJob(model).run() }
        assertEquals(UiState.Success, model.loadState.value)
        val sent = backend.posted("$v/masajid/mosque-build-request").single()
        // The expected name is read back from the form, since the language in effect picks which
        // of the two names is used.
        assertTrue(sent, sent.contains("\"ssoUserID\":42") && sent.contains("\"landID\":12") && sent.contains("\"name\":\"${model.formState.fullName.value}\""))
    }
}
