/*
 * Holds what the user types or picks in the building-masjid form, each value in its own Compose
 * state so an edit recomposes only that value's readers. Text starts empty, selections start null,
 * the user ID starts at 0L and the terms box starts unchecked.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Masjid

/**
 * The properties are var, so a whole state holder can be swapped out. Readers that captured the
 * old holder keep reading it, while setting .value updates every reader of that holder.
 */
data class BuildingMasjidInputState(
    var fullName: MutableState<String> = mutableStateOf(""),
    var email: MutableState<String> = mutableStateOf(""),
    var mobile: MutableState<String> = mutableStateOf(""),
    var contactMethod: MutableState<Masjid.ContactMethod?> = mutableStateOf(null),
    var paymentMethod: MutableState<Masjid.PaymentMethod?> = mutableStateOf(null),
    var city: MutableState<Masjid.MosqueLandCity?> = mutableStateOf(null),
    var area: MutableState<Masjid.MosqueLandArea?> = mutableStateOf(null),
    var land: MutableState<Masjid.MosqueLand?> = mutableStateOf(null),
    var selectedPrayerCapacity: MutableState<String?> = mutableStateOf(null),
    var ssoUserId: MutableState<Number> = mutableStateOf(0L),
    var agreeTerms: MutableState<Boolean> = mutableStateOf(false),
) {
    override fun toString(): String =
        "BuildingMasjidInput(fullName=" + fullName + ", email=" + email + ", mobile=" + mobile + ", contactMethod=" + contactMethod + ", paymentMethod=" + paymentMethod + ", city=" + city + ", area=" + area + ", land=" + land + ", selectedPrayerCapacity=" + selectedPrayerCapacity + ", ssoUserId=" + ssoUserId + ", agreeTerms=" + agreeTerms + ")"
}
