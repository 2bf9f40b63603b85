/*
 * Holds one snapshot of the corporate registration form plus the repository that supplies its city
 * list; CorporateFieldSetter replaces it with edited copies.
 */
package com.velleza.android.ui.registration

import com.velleza.android.data.entities.PrayerTime
import kotlinx.coroutines.flow.Flow
import app.data.repository.PrayerTimeCityRepository
import state.FormState

data class CorporateRegistrationState(
    val prayerTimeCityRepository: PrayerTimeCityRepository,
    val organizationName: String,
    val isActive: Boolean,
    var organizationType: OrganizationType,
    var city: PrayerTime.PrayerTimeCity?,
    val area: String,
    val address: String,
    val lat: String,
    val lon: String,
    val coordinator1Name: String,
    val coordinator1Mobile: String,
    val coordinator2Name: String,
    val coordinator2Mobile: String,
    val email: String,
    val password: String,
    val repeatPassword: String,
) : FormState() {
  /**
   * Declared in the body, so it is read again on every construction and copy but ignored by
   * equals. The cast checks only that the value is a Flow, since element types are erased.
   */
  @Suppress("UNCHECKED_CAST")
  val cities: Flow<List<PrayerTime.PrayerTimeCity>> = prayerTimeCityRepository.cities as Flow<List<PrayerTime.PrayerTimeCity>>
}
