/*
 * Holds the building-masjid form's option lists as Compose state: contact and payment methods,
 * cities, areas, lands, a filtered land list and prayer capacities. Any composable that reads a
 * list recomposes when that list is replaced. Every list starts empty until a new list is
 * assigned.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.velleza.android.data.entities.Masjid

/**
 * Each field uses structural equality. Assigning a list equal in content to the current one, such
 * as a fresh empty list over an empty one, is not a change and triggers no recomposition.
 */
data class BuildingMasjidFormState(
    val contactMethods: MutableState<List<Masjid.ContactMethod>> = mutableStateOf(
        emptyList(),
        structuralEqualityPolicy()
    ),
    val paymentMethods: MutableState<List<Masjid.PaymentMethod>> = mutableStateOf(
        emptyList(),
        structuralEqualityPolicy()
    ),
    val cities: MutableState<List<Masjid.MosqueLandCity>> = mutableStateOf(
        emptyList(),
        structuralEqualityPolicy()
    ),
    val areas: MutableState<List<Masjid.MosqueLandArea>> = mutableStateOf(
        emptyList(),
        structuralEqualityPolicy()
    ),
    val lands: MutableState<List<Masjid.MosqueLand>> = mutableStateOf(
        emptyList(),
        structuralEqualityPolicy()
    ),
    val filteredLands: MutableState<List<Masjid.MosqueLand>> = mutableStateOf(
        emptyList(),
        structuralEqualityPolicy()
    ),
    val prayerCapacities: MutableState<List<String>> = mutableStateOf(
        emptyList(),
        structuralEqualityPolicy()
    ),
) {
    override fun toString(): String =
        "BuildingMasjidFormMaster(contactMethods=" + contactMethods + ", paymentMethods=" + paymentMethods + ", cities=" + cities + ", areas=" + areas + ", lands=" + lands + ", filterdLands=" + filteredLands + ", prayerCapacities=" + prayerCapacities + ")"
}
