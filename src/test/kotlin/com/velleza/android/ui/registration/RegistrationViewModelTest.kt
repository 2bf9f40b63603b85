/*
 * Tests RegistrationViewModel under Robolectric, over an in-memory Room database. The first test
 * drives the model's setters directly. The other two render the corporate or individual form
 * composable through the ComposeScreen rule, passing it the model's current form value and setter
 * so that taps in the UI write back into the model. Each test builds its model with model().
 */
package com.velleza.android.ui.registration

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.data.CountryRepository
import app.data.repository.CountryDao
import app.data.repository.PrayerTimeCityRepository
import app.data.dao.PrayerTimeDaoImpl
import com.velleza.android.ComposeScreen
import com.velleza.android.data.AppDatabase
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.until
import com.velleza.android.util.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up: the form starts on the individual type, the corporate form on the first organisation type, each form keeps its input across type switches, and the individual date-of-birth field is labelled as such. */
@RunWith(RobolectricTestRunner::class)
class RegistrationViewModelTest {
    @get:Rule
    val screen = ComposeScreen()
    /**
     * allowMainThreadQueries lets the corporate test insert its city row directly on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * JUnit makes a new instance for each test, so each test gets its own database, closed here.
     */
    @After
    fun close() = db.close()

    /**
     * Both repositories read the same database the test writes to, so rows inserted before this
     * call are what the model loads.
     */
    private fun model() = RegistrationViewModel(CountryRepository(CountryDao(db.countryDao)), PrayerTimeCityRepository(db.prayerTimeCityDao))

    @Test
    fun eachFormKeepsItsInputWhenTheTypeIsSwitched() {
        val vm = model()
        assertEquals(RegistrationType.Individual, vm.registrationType.value)
        // The corporate form already holds a default organisation type as soon as the model is
        // built.
        assertEquals("AWQAF Branches", vm.corporateForm.value.organizationType.nameEn)

        // copy keeps every other field of the form, so only the named fields change.
        vm.setIndividualState(vm.individualForm.value.copy(firstName = "Amina", emiratesId = "784"))
        // The corporate write happens while Corporate is selected, and the type is switched back
        // before the assertions, so the individual form must survive two switches.
        vm.setRegistrationType(RegistrationType.Corporate)
        vm.setCorporateState(vm.corporateForm.value.copy(organizationName = "Library"))
        vm.setRegistrationType(RegistrationType.Individual)

        assertEquals("Amina", vm.individualForm.value.firstName)
        assertEquals("784", vm.individualForm.value.emiratesId)
        assertEquals("Library", vm.corporateForm.value.organizationName)
    }

    @Test
    fun corporateFormTakesTheFirstCityAndTheChosenType() {
        (db.prayerTimeCityDao as PrayerTimeDaoImpl).insertAdapter.insert(listOf(
            PrayerTime.PrayerTimeCity(cityID = 10, emirate = 1, cityName = "Abu Dhabi", cityNameEn = "Abu Dhabi", latitude = 24.4, longitude = 54.3, enabled = true),
        ))
        // The city is inserted before the model is built, so the model's city load finds exactly
        // this one row.
        val vm = model()
        screen.show { Column { CorporateContent(vm.corporateForm.value, vm::setCorporateState, Language.English, LocalFocusManager.current) } }
        val compose = screen.compose

        // Once the cities load, the form holds the first one, not only shows it.
        until { compose.mainClock.advanceTimeBy(100); vm.corporateForm.value.city?.cityNameEn == "Abu Dhabi" }

        // A picked organisation type becomes the field's label.
        compose.onNodeWithText("AWQAF Branches").performClick()
        // Each until step moves the paused Compose clock by 100 ms, which lets the opened menu
        // show its "Government" option.
        until { compose.mainClock.advanceTimeBy(100); compose.onAllNodesWithText("Government").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Government").performClick()
        // The old label vanishing shows that the menu has closed and the field's label has been
        // replaced.
        until { compose.mainClock.advanceTimeBy(100); compose.onAllNodesWithText("AWQAF Branches").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Government").assertExists()
    }

    @Test
    fun theIndividualFormsDateOfBirthFieldSaysWhatItAsks() {
        val vm = model()
        // English is passed so that the label text checked below is the English one.
        screen.show { Column { IndividualContent(vm.individualForm.value, vm::setIndividualState, Language.English, LocalFocusManager.current) } }
        screen.compose.onNodeWithText("Date of birth").assertExists()
    }
}
