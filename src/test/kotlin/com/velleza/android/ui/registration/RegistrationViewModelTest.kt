package com.velleza.android.ui.registration

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.data.LocalSource
import app.data.repository.CountryDao
import app.data.repository.PrayerTimeCitiesQuery
import com.velleza.android.data.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up: the form starts on the individual type, the corporate form on the first organisation type, and each form keeps its input across type switches. */
@RunWith(RobolectricTestRunner::class)
class RegistrationViewModelTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun eachFormKeepsItsInputWhenTheTypeIsSwitched() {
        val vm = RegistrationViewModel(LocalSource(CountryDao(db.appDatabaseRef)), PrayerTimeCitiesQuery(db.prayerTimeMarker))
        assertEquals(RegistrationType.Individual, vm.registrationType.value)
        assertEquals("AWQAF Branches", vm.corporateForm.value.organizationType.nameEn)

        vm.setIndividualState(vm.individualForm.value.copy(firstName = "Amina", emiratesId = "784"))
        vm.setRegistrationType(RegistrationType.Corporate)
        vm.setCorporateState(vm.corporateForm.value.copy(organizationName = "Library"))
        vm.setRegistrationType(RegistrationType.Individual)

        assertEquals("Amina", vm.individualForm.value.firstName)
        assertEquals("784", vm.individualForm.value.emiratesId)
        assertEquals("Library", vm.corporateForm.value.organizationName)
    }
}
