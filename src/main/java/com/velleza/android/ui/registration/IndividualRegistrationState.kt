/*
 * Holds one snapshot of the individual registration form plus the repository whose database
 * supplies the country list.
 */
package com.velleza.android.ui.registration

import com.velleza.android.data.entities.Country
import com.velleza.android.ui.components.form.Gender
import kotlinx.coroutines.flow.Flow
import app.auth.data.CountryRepository
import state.FormState

data class IndividualRegistrationState(
    val countryRepository: CountryRepository,
    val isActive: Boolean,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val dateOfBirth: String,
    var nationality: Country?,
    val residency: Int,
    val emiratesId: String,
    val mobile: String,
    val email: String,
    val password: String,
    val repeatPassword: String,
) : FormState() {
  /**
   * Read again from the repository's database for every instance, copies included. It is left out
   * of equals because it is declared in the body.
   */
  @Suppress("UNCHECKED_CAST")
  val countries: Flow<List<Country>> = countryRepository.database.countriesFlow as Flow<List<Country>>
}
