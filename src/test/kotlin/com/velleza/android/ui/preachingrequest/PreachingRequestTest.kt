package com.velleza.android.ui.preachingrequest

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api.PreachingApi
import app.data.repository.PrayerSettingsRepository
import app.data.repository.UserDetailsPreferenceWriter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.velleza.android.StandInApp
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.preachingrequest.lecture.LectureSelectionListener
import com.velleza.android.until
import com.velleza.android.util.LoadState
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
import java.time.LocalDate

/** The lecture request behind the corporate login, through its view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PreachingRequestTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val v = "v${ApiDefaults.apiVersion}/religious-lectures"
    private lateinit var data: File
    private lateinit var app: StandInApp

    private fun write(path: String, text: String) = File(data, "$v/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    // The masters are the ones of MosqueServicesTest: the view model's starting lists are one shared object.
    @Before
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
        data = tmp.newFolder("data")
        app = StandInApp(BackendStandIn(data.toPath()).start(0), tmp.root, scope)
        write(
            "all-masters.GET.json",
            """{"organizationTypes":[{"orgTypeID":1,"orgTypeDesc":"Centre"}],
               "cities":[{"cityAID":1,"cityName":"Abu Dhabi","latitude":"24.4","longitude":"54.3"}],
               "audienceTypes":[{"audTypeID":2,"audTypeDesc":"Youth"}],"languages":[{"langAID":1,"languageName":"Arabic"}],
               "programTypes":[{"prgTypeAID":3,"prgTypeName":"Lecture"}],"planTypes":[{"planTypeID":4,"planTypeName":"Other"}]}"""
        )
        write(
            "organization-details.GET.json",
            """{"orgID":9,"orgType":1,"cityID":1,"orgName":"Al Noor Centre","contactPerson":"Omar","mobileNum":"0501234567"}"""
        )
    }

    @After
    fun stop() {
        app.backend.close()
        scope.cancel()
    }

    private fun model() = PreachingRequestViewModel(
        PrayerSettingsRepository(app.settings, app.retrofit.create(PreachingApi::class.java)), app.settings, app.sso, app.survey,
        SavedStateHandle()
    )

    private fun signIn(serviceCode: String) = runBlocking {
        app.sso.saveCorporateDetails(
            CorporateSso.CorporateDetailsResponse(
                accountDetails = CorporateSso.AccountDetails(loginType = "Corporate", orgID = 9, serviceCode = serviceCode)
            )
        )
        @Suppress("UNCHECKED_CAST")
        app.users.dataStore.edit(UserDetailsPreferenceWriter(Sso.UserDetails(userAutoID = 42), null) as suspend (MutablePreferences) -> Unit)
    }

    @Test
    fun theCorporateAccountsOrganisationFillsTheFormAndOthersAreSentToTheCorporateLogin() {
        // Without a corporate login for the preaching service the form never opens, and the check
        // sends the user to the corporate login for 700-01.
        val redirects = mutableListOf<String>()
        preachingRequestAccessCheck({ redirects += it }, {}, mutableStateOf(null))
        assertEquals("corporatelogin?servicecode=700-01&goto=preachingrequest", redirects.single())
        signIn("600-01")
        val other = model()
        runBlocking { loadAccountDetails(other) }
        assertEquals(LoadState.Loading, other.loadState.value)

        signIn("700-01")
        val model = model()
        runBlocking { loadAccountDetails(model) }
        assertEquals(LoadState.Completed, model.loadState.value)
        assertEquals(9L, model.formDefaults.orgId.value)
        assertEquals(42L, model.formDefaults.ssoUserId.value)
        until { app.backend.requests().any { it.contains("organization-details") && it.contains("aWQAFUserID=9") } }
        until { model.formDefaults.orgName.value == "Al Noor Centre" && model.formDefaults.orgType.value?.aId == 1 }
        assertEquals("Omar", model.formDefaults.coordinatorName1.value)
    }

    @Test
    fun choosingAPlanTypeLoadsItsTitlesAndPicksTheTitleOfTheLectureDate() {
        write("preach-plan-titles/{planYear}/4/{lang}.json", """[{"planID":11,"title":"Mercy"},{"planID":12,"title":"Family ties"}]""")
        write("subject-id/4/2030-03-05.json", "12")
        val model = model()
        until { model.formOptions.value.planTypes.isNotEmpty() && model.formOptions.value.cities.isNotEmpty() }

        model.forms[0] = model.forms[0].copy(lectureDate = mutableStateOf("05/03/2030"))
        LectureSelectionListener(model.forms[0], model.forms, 0, model, 4).invoke(model.formOptions.value.planTypes.single())
        until { model.forms[0].planTitle != null }
        assertEquals(listOf("Mercy", "Family ties"), model.formOptions.value.planTitles.map { it.name })
        assertEquals("Family ties", model.forms[0].planTitle?.name)
        assertEquals(4, model.forms[0].planType?.aId)
    }

    @Test
    fun aSecondLectureIsAddedForTheNextDayAndTheSavedLectureIsSent() {
        write("create-lecturing-request.POST.json", """{"message":"Received","refnumber":"PR-6"}""")
        val model = model()
        until { model.formOptions.value.cities.isNotEmpty() && model.formDefaults.coordinatorName1.value == "Omar" }
        val options = model.formOptions.value
        val date = LocalDate.now().plusDays(3)
        model.forms[0] = model.forms[0].copy(
            lectureDate = mutableStateOf("%02d/%02d/%d".format(date.dayOfMonth, date.monthValue, date.year)),
            city = options.cities.single(), targetAudience = options.targetAudiences.single(), language = options.languages.single(),
            programType = options.programTypes.single(), planType = options.planTypes.single(),
            lectureLocation = mutableStateOf("Hall 2"), approximateAttendance = mutableStateOf("80"),
            otherPlanTitle = mutableStateOf("Patience"),
        )

        // Adding checks the lecture, keeps it as a saved one and opens a copy for the next day.
        PreachingRequestAction(model, 0)()
        assertEquals(2, model.forms.size)
        assertEquals(1, model.selectedIndex.value)
        val next = date.plusDays(1)
        assertEquals("%02d/%02d/%d".format(next.dayOfMonth, next.monthValue, next.year), model.forms[1].lectureDate.value)

        // Sending leaves the open copy out, and the form starts again with one lecture.
        model.formDefaults.ssoUserId.value = 42L
        model.formDefaults.orgId.value = 9L
        PreachingRequestAction(model, 7)()
        until { model.submitStatus.value == UiState.Success }
        assertEquals("Received", model.errorMessage.value)
        val sent = app.backend.posted("$v/create-lecturing-request").single()
        assertTrue(sent, sent.contains("\"actDate\":\"%02d/%02d/%d\"".format(date.dayOfMonth, date.monthValue, date.year)))
        assertTrue(sent, !sent.contains("%02d/%02d/%d".format(next.dayOfMonth, next.monthValue, next.year)))
        assertTrue(sent, sent.contains("\"coordinatorName1\":\"Omar\"") && sent.contains("\"subject\":\"Patience\""))
        assertEquals(1, model.forms.size)
    }
}
