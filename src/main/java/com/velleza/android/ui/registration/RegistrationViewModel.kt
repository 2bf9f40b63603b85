/*
 * Holds the registration screen's state: the selected type as a StateFlow that starts at
 * Individual, plus one Compose state for each form. Both form states are built once, when the
 * model is created, from the injected repositories. Each setter replaces its value whole, with no
 * merging or checks, so callers must pass a full updated state.
 */
package com.velleza.android.ui.registration

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.velleza.android.ui.components.form.Gender
import com.velleza.android.ui.registration.RegistrationType.Individual

import kotlinx.coroutines.flow.MutableStateFlow

import app.auth.data.CountryRepository
import app.data.repository.PrayerTimeCityRepository

class RegistrationViewModel(
    countryRepository: CountryRepository,
    prayerTimeCityRepository: PrayerTimeCityRepository,
) : ViewModel() {

    /**
     * Setting the same type again emits nothing, because a StateFlow skips a value equal to its
     * current one.
     */
    internal val registrationTypeFlow = MutableStateFlow<RegistrationType>(Individual)
    val registrationType = registrationTypeFlow

    /**
     * Both forms exist side by side from the start, so changing the type never discards data
     * already entered.
     */
    internal val individualFormState = mutableStateOf(
        IndividualRegistrationState(
            countryRepository, true, "", "", Gender.Male, "", null, 1, "", "", "", "", ""
        )
    )
    val individualForm = individualFormState

    /**
     * `organizationTypes` must not be empty, or `first()` throws when the model is created.
     */
    internal val corporateFormState = mutableStateOf(
        CorporateRegistrationState(
            prayerTimeCityRepository, "", false, OrganizationTypes.organizationTypes.first(), null,
            "", "", "", "", "", "", "", "", "", "", ""
        )
    )
    val corporateForm = corporateFormState

    fun setCorporateState(second: CorporateRegistrationState) {
        corporateFormState.value = second
    }

    fun setIndividualState(second: IndividualRegistrationState) {
        individualFormState.value = second
    }

    fun setRegistrationType(second: RegistrationType) {
        registrationTypeFlow.value = second
    }
}
